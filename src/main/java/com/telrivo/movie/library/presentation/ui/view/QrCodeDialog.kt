/*
 * Shows a fixed QR code drawable in a basic alert dialog while isShow is true. Dismissing only
 * calls onDialogDismiss, so the caller must set isShow to false to hide the dialog.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.telrivo.movie.library.R

@Composable
fun QrCodeDialog(isShow: Boolean, onDialogDismiss: () -> Unit, modifier: Modifier = Modifier) {
    if (isShow) {
        BasicAlertDialog(
            onDismissRequest = onDialogDismiss,
            modifier = modifier,
        ) {
            // The image has no content description and fills half of the dialog's available width
            // and height.
            Image(
                painter = painterResource(id = R.drawable.qr_code),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(IMAGE_SIZE_FRACTION)
            )
        }
    }
}

private const val IMAGE_SIZE_FRACTION = 0.5F
