package com.telrivo.movie.library.common.models

import androidx.compose.ui.graphics.Color

/**
 * The primary colours the app can be themed with.
 */
enum class Colors(val color: Color) {
    RED(Color(0xFFE53935)),
    ORANGE(Color(0xFFFB8C00)),
    GREEN(Color(0xFF43A047)),
    BLUE(Color(0xFF1E88E5)),
    PURPLE(Color(0xFF8E24AA))
}
