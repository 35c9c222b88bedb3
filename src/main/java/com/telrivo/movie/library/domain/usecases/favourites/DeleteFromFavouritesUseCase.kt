/*
 * Deletes a favourite by video id through the favourites repository and suspends until the
 * repository call returns.
 */
package com.telrivo.movie.library.domain.usecases.favourites

import com.telrivo.movie.library.domain.FavouritesRepository

import javax.inject.Inject

class DeleteFromFavouritesUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) {
    suspend operator fun invoke(videoId: String) {
        favouritesRepository.deleteFromFavourites(videoId)
    }
}
