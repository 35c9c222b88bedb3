/*
 * Loads the device's watch history on request, deletes single entries and exposes the site base
 * address for joining stored page paths. Nothing loads until getHistoryList is called, and a
 * delete triggers a fresh load.
 */
package com.telrivo.movie.library.presentation.screens.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import com.telrivo.movie.library.domain.usecases.local_history.DeleteVideoHistoryItemUseCase
import com.telrivo.movie.library.domain.usecases.local_history.GetVideoHistoryListUseCase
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
 * The watch history kept on the device; errors go to EventManager.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val getVideoHistoryListUseCase: GetVideoHistoryListUseCase,
    private val deleteVideoHistoryItemUseCase: DeleteVideoHistoryItemUseCase,
    private val eventManager: EventManager,
    dataStorePrefs: DataStorePrefs
) : ViewModel() {

    /**
     * Starts empty and not loading, which is what shows before getHistoryList runs.
     */
    private val _historyScreenState = MutableStateFlow(HistoryScreenState())
    val historyScreenState: StateFlow<HistoryScreenState> = _historyScreenState.asStateFlow()

    /** The site address that the history's page paths are joined to. */
    val baseUrl: StateFlow<String> = dataStorePrefs.baseUrl
        .stateIn(viewModelScope, SharingStarted.Eagerly, DataStorePrefs.DEFAULT_BASE_URL)

    /**
     * Each call launches another collection of the history flow in viewModelScope.
     */
    fun getHistoryList() {
        viewModelScope.launch {
            getVideoHistoryListUseCase().collect { response ->
                when (response) {
                    // Loading and Error keep the current list and only change the flag; Success
                    // replaces the whole state, with a null list taken as empty.
                    ApiResponse.Loading -> _historyScreenState.update { it.copy(isLoading = true) }
                    is ApiResponse.Error -> {
                        _historyScreenState.update { it.copy(isLoading = false) }
                        eventManager.sendEvent(response.errorMessage)
                    }
                    is ApiResponse.Success -> _historyScreenState.value =
                        HistoryScreenState(data = response.data.orEmpty())
                }
            }
        }
    }

    /** Deletes the row from the history, then loads the list again. */
    fun onButtonDeleteClicked(model: VideoHistoryModel) {
        // The reload starts only after the deletion returns, so it reads the table as the deletion
        // left it.
        viewModelScope.launch {
            deleteVideoHistoryItemUseCase(model)
            getHistoryList()
        }
    }
}
