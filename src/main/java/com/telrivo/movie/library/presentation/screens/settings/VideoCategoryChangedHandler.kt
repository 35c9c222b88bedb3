/*
 * Passes a selected video category to the view model's videoCategoryChanged, so the UI holds a
 * plain one-argument callback.
 */
package com.telrivo.movie.library.presentation.screens.settings

import com.telrivo.movie.library.common.models.VideoCategory

internal class VideoCategoryChangedHandler(private val settingsViewModel: SettingsViewModel) : (VideoCategory) -> Unit {
    override fun invoke(category: VideoCategory) {
        settingsViewModel.videoCategoryChanged(category)
    }
}
