package com.telrivo.movie.library.presentation.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.MaterialTheme
import com.telrivo.movie.library.common.models.Colors

/**
 * The app's dark theme; its primary colour is the one chosen in the settings. Text is light
 * on the dark background unless a container gives another colour.
 */
@Composable
fun MovieLibraryTheme(primaryColor: Colors, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = primaryColor.color,
            onPrimary = Color.White,
            background = backgroundColor,
            onBackground = onBackgroundColor,
            surface = backgroundColor,
            onSurface = onBackgroundColor
        )
    ) {
        CompositionLocalProvider(LocalContentColor provides onBackgroundColor, content = content)
    }
}
