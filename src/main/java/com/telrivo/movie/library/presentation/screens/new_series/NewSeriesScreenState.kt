package com.telrivo.movie.library.presentation.screens.new_series

import com.telrivo.movie.library.domain.models.NewSeriesModel

/**
 * The default state is not loading, with an empty list.
 */
data class NewSeriesScreenState(
    val isLoading: Boolean = false,
    val data: List<NewSeriesModel> = emptyList()
)
