/*
 * Returns a new Compose state holding false on every call, as a no-argument factory.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsQrCodeTextFocusedInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
