/*
 * Creates a new observable page-number state starting at 1, and each call returns a separate state
 * object.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object CurrentPageState : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(1)
}
