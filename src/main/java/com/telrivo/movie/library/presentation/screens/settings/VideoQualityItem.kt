/*
 * Renders the video quality row in a lazy list from the current quality state. Reading the state
 * here recomposes the row when it changes, and selections go through VideoQualityChangedHandler to
 * the view model.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.telrivo.movie.library.common.models.VideoQuality

internal class VideoQualityItem(
    private val settingsViewModel: SettingsViewModel,
    private val videoQuality: State<VideoQuality>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        VideoQuality(
            videoQuality = videoQuality.value,
            onPreferredVideoQualityChanged = VideoQualityChangedHandler(settingsViewModel)
        )
    }
}
