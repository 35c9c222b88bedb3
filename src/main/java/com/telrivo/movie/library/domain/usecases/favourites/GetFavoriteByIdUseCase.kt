/*
 * Returns the favourites repository's flow for one video id as it is. invoke does not suspend, so
 * it can be called outside a coroutine, and values arrive only by collecting the flow.
 */
package com.telrivo.movie.library.domain.usecases.favourites

import com.telrivo.movie.library.domain.FavouritesRepository
import com.telrivo.movie.library.domain.models.FavouritesModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFavoriteByIdUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) {
    operator fun invoke(videoId: String): Flow<FavouritesModel> {
        return favouritesRepository.getFavouriteById(videoId)
    }
}
