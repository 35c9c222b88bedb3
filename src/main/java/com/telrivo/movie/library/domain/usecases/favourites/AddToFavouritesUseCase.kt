/*
 * Hands a FavouritesModel straight to the favourites repository's addToFavourites. The suspend
 * invoke lets a coroutine add a favourite without holding the repository itself.
 */
package com.telrivo.movie.library.domain.usecases.favourites

import com.telrivo.movie.library.domain.FavouritesRepository
import com.telrivo.movie.library.domain.models.FavouritesModel

import javax.inject.Inject

class AddToFavouritesUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) {
    suspend operator fun invoke(favouritesModel: FavouritesModel) {
        favouritesRepository.addToFavourites(favouritesModel)
    }
}
