/*
 * Loads the films of the actor passed in the navigation arguments as soon as the view model is
 * created and publishes them as screen state; a failed load leaves an empty, non-loading list and
 * sends the error message to EventManager.
 */
package com.telrivo.movie.library.presentation.screens.films_with_actors

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.navArgs
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoByActorIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilmsWithActorsViewModel @Inject constructor(
    private val getListVideoByActorIdUseCase: GetListVideoByActorIdUseCase,
    private val eventManager: EventManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the navigation arguments: actorId keys the request and actorName is exposed
     * unchanged.
     */
    private val actorModel = savedStateHandle.navArgs<FilmsWithActorsNavArgs>().actorModel

    val actorName: String = actorModel.actorName

    /**
     * Starts loading so progress shows before the first response.
     */
    private val _filmsWithActorsScreenState = MutableStateFlow(FilmsWithActorsScreenState(isLoading = true))
    val filmsWithActorsScreenState: StateFlow<FilmsWithActorsScreenState> = _filmsWithActorsScreenState.asStateFlow()

    init {
        viewModelScope.launch {
            getListVideoByActorIdUseCase(actorModel.actorId).collect { response ->
                when (response) {
                    is ApiResponse.Loading -> _filmsWithActorsScreenState.value = FilmsWithActorsScreenState(isLoading = true)
                    is ApiResponse.Success -> _filmsWithActorsScreenState.value = FilmsWithActorsScreenState(data = response.data)
                    is ApiResponse.Error -> {
                        // The default state drops any earlier list as well as the loading flag.
                        _filmsWithActorsScreenState.value = FilmsWithActorsScreenState()
                        eventManager.sendEvent(response.errorMessage)
                    }
                }
            }
        }
    }
}
