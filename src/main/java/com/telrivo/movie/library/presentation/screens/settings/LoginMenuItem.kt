/*
 * Renders the login menu row in a lazy list from the current user info and authorization state.
 * Reading both values inside invoke ties the row to those states, so it recomposes when they
 * change. The button callback is a new LoginMenuClickAction built on each call, sharing this
 * item's view model, authorization state and dialog flag.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.telrivo.movie.library.domain.models.UserInfo

internal class LoginMenuItem(
    private val userInfo: State<UserInfo?>,
    private val isUserAuthorized: State<Boolean>,
    private val settingsViewModel: SettingsViewModel,
    private val showAuthorizationDialog: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LoginMenu(
            userInfo = userInfo.value,
            isAuthorized = isUserAuthorized.value,
            onButtonClicked = LoginMenuClickAction(settingsViewModel, isUserAuthorized, showAuthorizationDialog)
        )
    }
}
