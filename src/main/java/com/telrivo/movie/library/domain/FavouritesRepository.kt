package com.telrivo.movie.library.domain

import com.telrivo.movie.library.domain.models.FavouritesModel
import kotlinx.coroutines.flow.Flow

interface FavouritesRepository {
    suspend fun addToFavourites(favouritesModel: FavouritesModel)

    suspend fun deleteFromFavourites(videoId: String)

    fun getFavourites(): Flow<List<FavouritesModel>>

    /** Emits the favourite each time it is stored; nothing while it is not. */
    fun getFavouriteById(videoId: String): Flow<FavouritesModel>
}
