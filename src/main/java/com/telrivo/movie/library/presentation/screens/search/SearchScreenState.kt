/*
 * Immutable search screen state holding a loading flag and a video list that is null by default.
 */
package com.telrivo.movie.library.presentation.screens.search

import com.telrivo.movie.library.domain.models.VideoItemModel

data class SearchScreenState(
    val isLoading: Boolean = false,
    val listOfVideo: List<VideoItemModel>? = null
)
