package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size8dp

/**
 * A bold text button that reports to the caller, through onFocusChanged, whenever its focus state
 * changes.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun RectangleButton(
    text: String,
    onButtonClicked: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the focused colours are overridden; other states keep the ButtonDefaults colours.
    val buttonColors = ButtonDefaults.colors(
        focusedContainerColor = MaterialTheme.colorScheme.primary,
        focusedContentColor = MaterialTheme.colorScheme.onPrimary
    )
    val buttonShape = ButtonDefaults.shape(
        shape = RoundedCornerShape(size8dp)
    )
    // The focus callback is remembered keyed on onFocusChanged, so the same lambda instance is kept
    // across recompositions until the caller passes a different onFocusChanged.
    Button(
        onClick = onButtonClicked,
        modifier = modifier
            .padding(size16dp)
            .onFocusChanged(remember(onFocusChanged) {
                { focusState: FocusState ->
                    onFocusChanged(focusState.isFocused)
                }
            }),
        colors = buttonColors,
        shape = buttonShape,
        content = {
            Text(
                text = text,
                fontWeight = FontWeight.Bold
            )
        }
    )
}
