/*
 * Exposes the repository's flow of the whole favourites list without change. invoke is a plain
 * function, and the list is read by collecting the returned flow.
 */
package com.telrivo.movie.library.domain.usecases.favourites

import com.telrivo.movie.library.domain.FavouritesRepository
import com.telrivo.movie.library.domain.models.FavouritesModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFavoritesUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) {
    operator fun invoke(): Flow<List<FavouritesModel>> {
        return favouritesRepository.getFavourites()
    }
}
