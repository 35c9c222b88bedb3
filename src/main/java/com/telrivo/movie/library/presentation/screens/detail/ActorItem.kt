/*
 * Draws an actor's name as a text button that is transparent with white text until focused, when
 * it fills with the theme's primary color.
 */
package com.telrivo.movie.library.presentation.screens.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.presentation.ui.size4dp

/**
 * An actor of the detail page; a click opens the actor's films.
 */
@Composable
fun ActorItem(name: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Focus, not a click, changes the colors, so moving through a row of names highlights one name
    // at a time.
    Button(
        onClick = onClick,
        modifier = modifier.padding(horizontal = size4dp),
        colors = ButtonDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = Color.White,
            focusedContainerColor = MaterialTheme.colorScheme.primary,
            focusedContentColor = Color.White
        )
    ) {
        Text(text = name)
    }
}
