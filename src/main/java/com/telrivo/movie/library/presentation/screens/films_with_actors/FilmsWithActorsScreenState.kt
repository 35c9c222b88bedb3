package com.telrivo.movie.library.presentation.screens.films_with_actors

import com.telrivo.movie.library.domain.models.VideoItemModel

/**
 * The actor's films, with isLoading true while they load.
 */
data class FilmsWithActorsScreenState(
    val isLoading: Boolean = false,
    val data: List<VideoItemModel> = emptyList()
)
