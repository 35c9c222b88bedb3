/*
 * Passes a selected video quality to the view model's videoQualityChanged, serving as a
 * one-argument callback.
 */
package com.telrivo.movie.library.presentation.screens.settings

import com.telrivo.movie.library.common.models.VideoQuality

internal class VideoQualityChangedHandler(private val settingsViewModel: SettingsViewModel) : (VideoQuality) -> Unit {
    override fun invoke(quality: VideoQuality) {
        settingsViewModel.videoQualityChanged(quality)
    }
}
