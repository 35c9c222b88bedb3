/*
 * Fixed colours of the dark theme: the dialog and screen backgrounds and the light text drawn on
 * them.
 */
package com.telrivo.movie.library.presentation.ui.theme

import androidx.compose.ui.graphics.Color

val dialogBgColor = Color(0xFF2B2B30)
val backgroundColor = Color(0xFF1B1B1F)
val onBackgroundColor = Color(0xFFF2F2F2)
