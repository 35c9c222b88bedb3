/*
 * Room access to video_history: one suspend call inserts or overwrites a row, another deletes by
 * videoId, and both reads are Flows re-emitting on table changes.
 */
package com.telrivo.movie.library.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivo.movie.library.data.models.VideoHistoryDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVideoHistory(videoHistoryDbModel: VideoHistoryDbModel)

    @Query("DELETE FROM video_history WHERE videoId = :videoId")
    suspend fun deleteVideoHistoryById(videoId: String)

    /**
     * Emits null while no row matches the id.
     */
    @Query("SELECT * FROM video_history WHERE videoId = :videoId LIMIT 1")
    fun getVideoHistoryById(videoId: String): Flow<VideoHistoryDbModel?>

    @Query("SELECT * FROM video_history")
    fun getVideoHistoryList(): Flow<List<VideoHistoryDbModel>>
}
