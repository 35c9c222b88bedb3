/*
 * Passes a chosen color to the view model's primaryColorChanged, serving as a one-argument
 * callback.
 */
package com.telrivo.movie.library.presentation.screens.settings

import com.telrivo.movie.library.common.models.Colors

internal class PrimaryColorChangedHandler(private val settingsViewModel: SettingsViewModel) : (Colors) -> Unit {
    override fun invoke(color: Colors) {
        settingsViewModel.primaryColorChanged(color)
    }
}
