/*
 * Adapts the favourites DAO to the domain interface, converting between Room rows and
 * FavouritesModel on every write and on every emission of the read flows.
 */
package com.telrivo.movie.library.data.repository

import com.telrivo.movie.library.data.local.db.FavouritesDao
import com.telrivo.movie.library.data.models.toFavouritesDbModel
import com.telrivo.movie.library.data.models.toFavouritesModel
import com.telrivo.movie.library.domain.FavouritesRepository
import com.telrivo.movie.library.domain.models.FavouritesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The favourites kept in Room.
 */
class FavouritesRepositoryImpl @Inject constructor(
    private val favouritesDao: FavouritesDao
) : FavouritesRepository {

    override suspend fun addToFavourites(favouritesModel: FavouritesModel) =
        favouritesDao.addToFavourites(favouritesModel.toFavouritesDbModel())

    /**
     * Removes by id alone, so no full model is needed to delete.
     */
    override suspend fun deleteFromFavourites(videoId: String) = favouritesDao.deleteFromFavourites(videoId)

    /**
     * Each list the DAO flow emits is converted element by element; an empty list stays empty.
     */
    override fun getFavourites(): Flow<List<FavouritesModel>> =
        favouritesDao.getFavourites().map { list -> list.map { it.toFavouritesModel() } }

    /**
     * filterNotNull drops emissions for a missing row, so calling first() on this flow suspends
     * until the video is stored.
     */
    override fun getFavouriteById(videoId: String): Flow<FavouritesModel> =
        favouritesDao.getFavouriteVideoById(videoId).filterNotNull().map { it.toFavouritesModel() }
}
