/*
 * Immutable login flags for the settings screen; both are false by default.
 */
package com.telrivo.movie.library.presentation.screens.settings

data class SettingsScreenState(
    val loginLoadingState: Boolean = false,
    val isLoginSuccess: Boolean = false
)
