/*
 * Shows a dialog in which the user edits a site URL, starting from the value passed in, and hands
 * the edited text to the caller either on the save button or on the keyboard's Done action. The
 * caller decides whether the dialog is shown through isShow and gets dismiss events from the
 * cancel button and from dismiss requests. The dialog never hides itself, so the caller's
 * callbacks must turn isShow off. The edited text lives only while the dialog is shown, and focus
 * moves into the text field each time it opens.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.MaterialTheme

import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor
import com.telrivo.movie.library.presentation.ui.size18sp

/**
 * Both save paths pass the text exactly as typed, with no trimming, to onButtonConfirm.
 */
@Composable
fun ChangingSiteUrlDialog(
    isShow: Boolean,
    siteUrl: String,
    onButtonDismiss: () -> Unit,
    onButtonConfirm: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered outside the isShow branch, so the same requester survives hiding and reopening
    // and is attached to the new text field each time.
    val focusRequester = remember { FocusRequester() }
    // When isShow is false nothing below is composed, so the dialog, its edited text and the focus
    // effect all leave composition.
    if (isShow) {
        // Seeded from siteUrl only when the branch enters composition. A change to siteUrl while
        // the dialog is open is not picked up. Unsaved edits are dropped on close: with siteUrl
        // "a", typing "ab" and then cancelling, the next opening shows "a".
        var enteredUrl by remember { mutableStateOf(siteUrl) }
        // The same modifier is reused for the dialog, the title text and the text field, so
        // anything the caller puts in it applies to all three.
        AlertDialog(
            modifier = modifier.fillMaxWidth(),
            onDismissRequest = onButtonDismiss,
            confirmButton = {
                DialogButton(
                    title = stringResource(R.string.save_title),
                    isEnabled = true,
                    onButtonClick = {
                        onButtonConfirm(
                            enteredUrl
                        )
                    }
                )
            },
            dismissButton = {
                DialogButton(
                    title = stringResource(R.string.cancel_title),
                    isEnabled = true,
                    onButtonClick = onButtonDismiss
                )
            },
            title = {
                Text(
                    text = stringResource(R.string.site_url_title),
                    modifier = modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            },
            text = {
                val textStyle = TextStyle(fontSize = size18sp)
                val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                val keyboardActions = KeyboardActions(onDone = {
                    onButtonConfirm(enteredUrl)
                })
                TextField(
                    value = enteredUrl,
                    onValueChange = {
                        enteredUrl = it
                    },
                    modifier = modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onBackground,
                        unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                        focusedContainerColor = Color.DarkGray,
                        unfocusedContainerColor = Color.DarkGray,
                        cursorColor = MaterialTheme.colorScheme.onBackground,
                        focusedIndicatorColor = MaterialTheme.colorScheme.onBackground,
                        unfocusedIndicatorColor = MaterialTheme.colorScheme.onBackground
                    )
                )
            },
            containerColor = dialogBgColor,
            titleContentColor = MaterialTheme.colorScheme.onBackground,
            textContentColor = dialogBgColor,
            // With the platform's default width the text field is measured again and again in
            // this host and the dialog never settles.
            properties = DialogProperties(usePlatformDefaultWidth = false),
        )
        // Keyed on Unit and inside the isShow branch, so focus is requested once each time the
        // dialog appears, not on every recomposition. The dialog's content may not be attached yet,
        // and requestFocus then throws, so a failure is swallowed.
        LaunchedEffect(Unit) {
            // The requester is bound to the text field through its modifier, so a request that
            // succeeds puts the cursor in the URL field, ready for typing.
            runCatching { focusRequester.requestFocus() }
        }
    }
}
