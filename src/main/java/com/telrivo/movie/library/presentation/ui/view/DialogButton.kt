/*
 * Draws a rounded text button styled for dialogs, using the dialog background as the container and
 * the theme's onBackground color for the label. The caller supplies the label, the enabled state
 * and the click handler.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.MaterialTheme
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

@Composable
fun DialogButton(
    title: String,
    isEnabled: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes straight to the button. When isEnabled is false, TextButton
    // ignores clicks and uses the disabled colors that buttonColors supplies.
    TextButton(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(size10dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = dialogBgColor,
            contentColor = MaterialTheme.colorScheme.onBackground
        ),
    ) {
        Text(text = title)
    }
}
