package com.telrivo.movie.library.presentation.screens.history

import com.telrivo.movie.library.domain.models.VideoHistoryModel

/**
 * The default state is not loading, with an empty list.
 */
data class HistoryScreenState(
    val isLoading: Boolean = false,
    val data: List<VideoHistoryModel> = emptyList()
)
