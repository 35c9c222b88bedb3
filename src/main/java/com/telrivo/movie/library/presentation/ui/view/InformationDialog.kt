/*
 * Renders a TV-styled information dialog with a bold title, a message and one confirm button. The
 * caller's isShowed flag alone decides whether anything is composed, so the dialog keeps no state
 * of its own. A dismiss request and a press of the private ConfirmButton both call the same
 * onDismiss callback. The button label comes from
 * InformationDialogSingletons.understandButtonText.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size16sp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

/**
 * Shows a one-button dialog only while isShowed is true. The caller must set it false in
 * onDismiss, or the dialog stays open.
 */
@Composable
fun InformationDialog(
    title: String,
    message: String,
    isShowed: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isShowed) {
        // Turning off usePlatformDefaultWidth drops the platform's fixed dialog width, so the
        // passed modifier and the content decide the size.
        val properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )

        // The Material3 AlertDialog supplies the frame and background, while the button inside
        // comes from the TV Material library for focus handling; a back press or outside click
        // reaches onDismissRequest.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                ConfirmButton(
                    onButtonClick = onDismiss,
                )
            },
            modifier = modifier,
            text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title is centred with bottom padding to separate it from the message,
                    // which is justified instead.
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = size16dp),
                        fontSize = size18sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = message,
                        fontSize = size16sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Justify,
                    )
                }
            },
            containerColor = dialogBgColor,
            textContentColor = Color.White,
            properties = properties,
        )
    }
}

@Composable
private fun ConfirmButton(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container is white when idle and switches to the theme's primary colour on focus, so
    // D-pad focus is visible on the button.
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        colors = ButtonDefaults.colors(
            containerColor = Color.White,
            focusedContainerColor = MaterialTheme.colorScheme.primary,
        ),
        content = InformationDialogSingletons.understandButtonText,
    )
}
