/*
 * Renders the login dialog from flags the caller owns: the caller decides isShow and isLoading.
 * The typed text and the empty-field flag live in remembered state created inside the if block.
 * The Login click validates locally and passes only non-empty values up. Closing is left to the
 * caller, which must turn isShow false after onDismiss or a successful login.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.MaterialTheme
import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

/**
 * Asks for the site's login (e-mail or login name) and password while isShow is true; the fields
 * start empty each time it shows. Login with an empty field shows empty_fields_error_message
 * instead of calling onButtonLoginClicked; while isLoading the button is a spinner. The field
 * labels come from AuthorizationDialogSingletons: every other lambda of this file
 * captures a value.
 */
@Composable
fun AuthorizationDialog(
    isShow: Boolean,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onButtonLoginClicked: (login: String, password: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Leaving this block drops the three remembered states below, which is why a re-show starts
    // from empty text with no error.
    if (isShow) {
        var login by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        // Set only on a Login click, so no error appears while the user types. Typing does not
        // clear it; the next click with both fields filled does. The check is isEmpty, not
        // isBlank, so login "a" with password "" sets the error and skips the callback, while a
        // field of spaces passes.
        var isEmptyFieldsError by remember { mutableStateOf(false) }
        // onDismissRequest is always onDismiss, even while loading. Only the Cancel button is
        // disabled during loading, and Login is passed isEnabled = true in every state.
        AlertDialog(
            modifier = modifier,
            onDismissRequest = onDismiss,
            confirmButton = {
                DialogButtonWithLoadingIndicator(
                    title = stringResource(R.string.login_title),
                    isEnabled = true,
                    isLoading = isLoading,
                    onButtonClick = {
                        isEmptyFieldsError = login.isEmpty() || password.isEmpty()
                        if (!isEmptyFieldsError) onButtonLoginClicked(login, password)
                    }
                )
            },
            dismissButton = {
                DialogButton(
                    title = stringResource(R.string.cancel_title),
                    isEnabled = !isLoading,
                    onButtonClick = onDismiss
                )
            },
            title = {
                Text(
                    text = stringResource(R.string.authorization_title),
                    modifier = modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            },
            text = {
                Column(modifier = modifier.fillMaxWidth()) {
                    // Each keystroke replaces login as typed; nothing trims it, so "a " is sent
                    // with its trailing space.
                    TextField(
                        value = login,
                        onValueChange = { login = it },
                        modifier = modifier.fillMaxWidth(),
                        label = AuthorizationDialogSingletons.loginLabel,
                        singleLine = true
                    )
                    // PasswordVisualTransformation masks the characters only on screen; the state
                    // holds the plain text that is passed to onButtonLoginClicked.
                    TextField(
                        value = password,
                        onValueChange = { password = it },
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = size16dp),
                        label = AuthorizationDialogSingletons.passwordLabel,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true
                    )
                    // The message appears below the fields only after a failed click, as set in
                    // the confirm button's handler.
                    if (isEmptyFieldsError) {
                        Text(
                            text = stringResource(R.string.empty_fields_error_message),
                            modifier = modifier.padding(top = size16dp),
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            },
            containerColor = dialogBgColor,
            titleContentColor = MaterialTheme.colorScheme.onBackground,
            textContentColor = MaterialTheme.colorScheme.onBackground,
            // With the platform's default width the text fields are measured again and again in
            // this host and the dialog never settles.
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }
}
