/*
 * Renders the primary color row in a lazy list from the current color state. Reading the state
 * here recomposes the row when it changes, and each selection goes through
 * PrimaryColorChangedHandler to the view model.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.telrivo.movie.library.common.models.Colors

internal class PrimaryColorItem(
    private val settingsViewModel: SettingsViewModel,
    private val primaryColor: State<Colors>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PrimaryColor(
            primaryColor = primaryColor.value,
            onPrimaryColorChanged = PrimaryColorChangedHandler(settingsViewModel)
        )
    }
}
