/*
 * Creates a new observable search-text state that starts empty, and each call returns a separate
 * state object.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchStringState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
