/*
 * Centres a ready-made string in all the space it is given, in the onBackground colour with 18sp
 * semi-bold type; callers resolve the message text themselves.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.presentation.ui.size18sp

/**
 * The text shown in the middle of a screen whose list is empty.
 */
@Composable
fun EmptyListPlaceholder(text: String, modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the box takes all the space the
    // parent allows. Alignment.Center places the text in the middle both ways, and
    // TextAlign.Center keeps wrapped lines centred too.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = size18sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
    }
}
