package com.telrivo.movie.library.presentation.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.VoiceRecognizer
import com.telrivo.movie.library.common.utils.VoiceRecognizerState
import com.telrivo.movie.library.domain.usecases.parser.GetVideosByTitleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val voiceRecognizer: VoiceRecognizer,
    private val getVideosByTitleUseCase: GetVideosByTitleUseCase,
    private val eventManager: EventManager
) : ViewModel() {

    private val _searchScreenState = MutableStateFlow(SearchScreenState())
    val searchScreenState: StateFlow<SearchScreenState> = _searchScreenState.asStateFlow()

    val voiceState: StateFlow<VoiceRecognizerState> = voiceRecognizer.state

    /** The search under way; a newer one cancels it. */
    private var searchJob: Job? = null

    /** Searches the site's videos by title; page is the page number as the site takes it. */
    fun buttonSearchPressed(query: String, page: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getVideosByTitleUseCase(query, page).collect { response ->
                when (response) {
                    is ApiResponse.Loading -> _searchScreenState.value = _searchScreenState.value.copy(isLoading = true)
                    is ApiResponse.Success -> _searchScreenState.value = SearchScreenState(listOfVideo = response.data)
                    is ApiResponse.Error -> {
                        _searchScreenState.value = SearchScreenState(listOfVideo = emptyList())
                        eventManager.sendEvent(response.errorMessage)
                    }
                }
            }
        }
    }

    fun startListening() = voiceRecognizer.startListening()

    fun stopListening() = voiceRecognizer.stopListening()

    override fun onCleared() = voiceRecognizer.destroy()
}
