/*
 * Handles the login menu button. It reads the authorization state when clicked, not when built. An
 * authorized user is logged out; otherwise it sets the flag that shows the authorization dialog.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class LoginMenuClickAction(
    private val settingsViewModel: SettingsViewModel,
    private val isUserAuthorized: State<Boolean>,
    private val showAuthorizationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isUserAuthorized.value) {
            settingsViewModel.logout()
        } else {
            showAuthorizationDialog.value = true
        }
    }
}
