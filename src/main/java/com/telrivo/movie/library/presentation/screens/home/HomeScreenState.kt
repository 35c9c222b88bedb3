package com.telrivo.movie.library.presentation.screens.home

import com.telrivo.movie.library.domain.models.VideoItemModel

/**
 * What Home shows: a progress indicator while a list loads, then the list.
 */
data class HomeScreenState(
    val isLoading: Boolean = false,
    val data: List<VideoItemModel> = emptyList()
)
