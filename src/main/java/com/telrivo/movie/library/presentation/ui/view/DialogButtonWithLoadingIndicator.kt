/*
 * Shows either a small progress spinner or the same rounded dialog text button, chosen by
 * isLoading, so an action can give way to a spinner while work runs. While loading, onButtonClick
 * and isEnabled are unused, and the caller's modifier applies to the spinner's box instead of the
 * button.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.tv.material3.MaterialTheme
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

@Composable
fun DialogButtonWithLoadingIndicator(
    title: String,
    isEnabled: Boolean,
    isLoading: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isLoading takes precedence over isEnabled: if both are true, only the spinner is shown.
    if (isLoading) {
        // The box is 5% of the available height, so 40dp in an 800dp parent. The spinner then
        // takes 10% of the box's available width and height, which makes it 4dp tall there.
        Box(
            modifier = modifier.fillMaxHeight(0.05F),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize(0.1F),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    } else {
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
}
