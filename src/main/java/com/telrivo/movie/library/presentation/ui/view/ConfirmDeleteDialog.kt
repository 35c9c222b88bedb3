/*
 * Shows a yes/no delete confirmation dialog only while showDialogState is true, and hides itself
 * only when the caller clears that flag. The No button and any dismiss request both call
 * onButtonNoPressed, while Yes calls onButtonYesPressed. When the dialog enters composition, focus
 * moves to the Yes button through a shared FocusRequester.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

@Composable
fun ConfirmDeleteDialog(
    showDialogState: Boolean,
    onButtonYesPressed: () -> Unit,
    onButtonNoPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered outside the if, so the same requester survives hiding and reshowing and stays the
    // one attached to the Yes button.
    val requester = remember { FocusRequester() }

    // When false nothing is emitted and the LaunchedEffect leaves composition, so each new showing
    // restarts it and focuses Yes again.
    if (showDialogState) {

        // With usePlatformDefaultWidth false the dialog is not held to the platform's default
        // width and sizes from its content and modifier.
        AlertDialog(
            modifier = modifier,
            onDismissRequest = {
                onButtonNoPressed()
            },
            title = null,
            text = {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The caller's modifier is reused here with bottom padding added, so it
                    // applies to the dialog, the column and this text alike.
                    Text(
                        stringResource(R.string.title_delete_question),
                        modifier = modifier.padding(bottom = size16dp),
                        fontSize = size18sp,
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            dismissButton = {
                DialogButton(
                    title = stringResource(R.string.no_title),
                    isEnabled = true,
                    onButtonClick = {
                        onButtonNoPressed()
                    },
                )
            },
            confirmButton = {
                DialogButton(
                    stringResource(R.string.yes_title),
                    isEnabled = true,
                    onButtonClick = {
                        onButtonYesPressed()
                    },
                    modifier = Modifier.focusRequester(requester),
                )
            },
            containerColor = dialogBgColor,
            textContentColor = Color.White,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        )

        // Move focus to the confirm button once the dialog is shown
        LaunchedEffect(Unit) {
            // runCatching swallows any exception from requestFocus, such as when the requester is
            // not yet attached to the button; focus then stays where it was.
            runCatching { requester.requestFocus() }
        }

    }
}
