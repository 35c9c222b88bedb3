/*
 * Click callback whose only step is calling the view model's onButtonShowDialogClicked.
 */
package com.telrivo.movie.library.presentation.screens.settings

internal class SiteUrlClickHandler(private val settingsViewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        settingsViewModel.onButtonShowDialogClicked()
    }
}
