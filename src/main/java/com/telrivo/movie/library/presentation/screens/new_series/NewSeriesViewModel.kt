package com.telrivo.movie.library.presentation.screens.new_series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.domain.usecases.auth.DeleteWatchedVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The new episodes the site lists for the logged-in user; errors go to EventManager.
 */
@HiltViewModel
class NewSeriesViewModel @Inject constructor(
    private val getNewSeriesUseCase: GetNewSeriesUseCase,
    private val deleteWatchedVideoUseCase: DeleteWatchedVideoUseCase,
    private val eventManager: EventManager,
    dataStorePrefs: DataStorePrefs
) : ViewModel() {

    private val _screenState = MutableStateFlow(NewSeriesScreenState())
    val screenState: StateFlow<NewSeriesScreenState> = _screenState.asStateFlow()

    /** The site address that the episodes' page paths are joined to. */
    val baseUrl: StateFlow<String> = dataStorePrefs.baseUrl
        .stateIn(viewModelScope, SharingStarted.Eagerly, DataStorePrefs.DEFAULT_BASE_URL)

    fun getNewSeries() {
        viewModelScope.launch {
            getNewSeriesUseCase().collect { response ->
                when (response) {
                    ApiResponse.Loading -> _screenState.update { it.copy(isLoading = true) }
                    is ApiResponse.Error -> {
                        _screenState.update { it.copy(isLoading = false) }
                        eventManager.sendEvent(response.errorMessage)
                    }
                    is ApiResponse.Success -> _screenState.value = NewSeriesScreenState(data = response.data)
                }
            }
        }
    }

    /** Deletes the watched video on the site, then loads the list again. */
    fun onButtonDeleteClicked(dataId: String) {
        viewModelScope.launch {
            deleteWatchedVideoUseCase(dataId)
            getNewSeries()
        }
    }
}
