package com.telrivo.movie.library.presentation.screens.app_updates

/**
 * downloadingProgress is in percent, 0 to 100.
 */
data class DownloadState(
    val isDownloading: Boolean = false,
    val downloadingProgress: Float = 0f
)
