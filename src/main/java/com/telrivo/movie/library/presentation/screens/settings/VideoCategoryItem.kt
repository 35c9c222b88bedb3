/*
 * Renders the video category row in a lazy list from the current category state. Reading the state
 * here recomposes the row when it changes, and changes go through VideoCategoryChangedHandler to
 * the view model.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.telrivo.movie.library.common.models.VideoCategory

internal class VideoCategoryItem(
    private val settingsViewModel: SettingsViewModel,
    private val focusRequester: FocusRequester,
    private val videoCategory: State<VideoCategory>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        VideoCategory(
            videoCategory = videoCategory.value,
            onPreferredVideoCategoryChanged = VideoCategoryChangedHandler(settingsViewModel),
            modifier = Modifier.focusRequester(focusRequester)
        )
    }
}
