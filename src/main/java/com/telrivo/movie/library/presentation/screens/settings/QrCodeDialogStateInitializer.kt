/*
 * Returns a new Compose state starting at false on every call, as a factory for a dialog flag.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object QrCodeDialogStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
