/*
 * Renders the site URL row in a lazy list. Its button is wired to a SiteUrlClickHandler, so a
 * click reaches the view model.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SiteUrlItem(
    private val settingsViewModel: SettingsViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SiteUrl(
            onButtonShowDialogClicked = SiteUrlClickHandler(settingsViewModel)
        )
    }
}
