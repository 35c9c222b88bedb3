/*
 * Room access to the favourites table: suspend calls add or remove rows by videoId, and both
 * queries return Flows that emit again whenever the table changes.
 */
package com.telrivo.movie.library.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivo.movie.library.data.models.FavouritesDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouritesDao {

    /**
     * REPLACE overwrites a row with the same primary key instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToFavourites(favouritesDbModel: FavouritesDbModel)

    @Query("DELETE FROM favourites WHERE videoId = :videoId")
    suspend fun deleteFromFavourites(videoId: String)

    @Query("SELECT * FROM favourites")
    fun getFavourites(): Flow<List<FavouritesDbModel>>

    @Query("SELECT * FROM favourites WHERE videoId = :videoId LIMIT 1")
    fun getFavouriteVideoById(videoId: String): Flow<FavouritesDbModel?>
}
