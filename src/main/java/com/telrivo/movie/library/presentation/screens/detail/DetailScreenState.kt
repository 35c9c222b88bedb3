/*
 * Detail screen state, defaulting to not loading and no video details.
 */
package com.telrivo.movie.library.presentation.screens.detail

import com.telrivo.movie.library.domain.models.VideoDetailModel

data class DetailScreenState(
    val isLoading: Boolean = false,
    val detailInfo: VideoDetailModel? = null
)
