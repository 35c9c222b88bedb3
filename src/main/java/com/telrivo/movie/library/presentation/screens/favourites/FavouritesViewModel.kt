/*
 * Exposes the stored favourites and the site base address as state for the favourites screen, and
 * deletes a favourite on request.
 */
package com.telrivo.movie.library.presentation.screens.favourites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.domain.models.FavouritesModel
import com.telrivo.movie.library.domain.usecases.favourites.DeleteFromFavouritesUseCase
import com.telrivo.movie.library.domain.usecases.favourites.GetFavoritesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The stored favourites; the list follows the table, so a delete shows without a reload.
 */
@HiltViewModel
class FavouritesViewModel @Inject constructor(
    getFavouritesUseCase: GetFavoritesUseCase,
    private val deleteFromFavouritesUseCase: DeleteFromFavouritesUseCase,
    dataStorePrefs: DataStorePrefs
) : ViewModel() {

    /**
     * Eagerly starts collecting when the view model is created and keeps collecting until it is
     * cleared; the list is empty until the first emission.
     */
    val favouritesList: StateFlow<List<FavouritesModel>> = getFavouritesUseCase()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The site address that the favourites' page paths are joined to. */
    val baseUrl: StateFlow<String> = dataStorePrefs.baseUrl
        .stateIn(viewModelScope, SharingStarted.Eagerly, DataStorePrefs.DEFAULT_BASE_URL)

    /**
     * Only deletes; the shorter list arrives through favouritesList.
     */
    fun onButtonDeletePressed(videoId: String) {
        viewModelScope.launch {
            deleteFromFavouritesUseCase(videoId)
        }
    }
}
