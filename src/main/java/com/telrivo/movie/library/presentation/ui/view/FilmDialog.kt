/*
 * Shows a fixed-size modal dialog that lists the keys of a translation map as clickable rows, but
 * only while the caller's Boolean state is true. The caller owns that state. A back press or
 * outside tap reaches onDialogDismiss, and a row tap passes that row's key to
 * onTranslationItemClicked. After the dialog is composed, an effect tries to move focus onto the
 * list.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.Text

import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.size16sp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.size8dp
import com.telrivo.movie.library.presentation.ui.sizeEmpty
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

/**
 * The box keeps this size whatever the map holds, so long lists scroll inside the LazyColumn
 * instead of growing the dialog.
 */
private val DIALOG_WIDTH = 300.dp
private val DIALOG_HEIGHT = 200.dp

@Composable
fun FilmDialog(
    isDialogShow: State<Boolean>,
    translations: Map<String, String>,
    onTranslationItemClicked: (String) -> Unit,
    onDialogDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When the state is false nothing is composed and the remembered FocusRequester is dropped, so
    // each reopening gets a fresh one.
    if (isDialogShow.value) {
        val focusRequester = remember { FocusRequester() }
        Dialog(onDismissRequest = onDialogDismiss) {
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(size10dp))
                    .background(dialogBgColor)
                    .padding(
                        horizontal = sizeEmpty,
                        vertical = size8dp
                    )
                    .width(DIALOG_WIDTH)
                    .height(DIALOG_HEIGHT),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = modifier.padding(
                        horizontal = sizeEmpty,
                        vertical = size8dp
                    ),
                    text = stringResource(R.string.voicecover_title),
                    fontSize = size18sp,
                    fontWeight = FontWeight.W700,
                )
                // Only keys are shown and handed to the click callback, and map values are unused
                // here. Row order follows the map's iteration order. Keys are unique, so no row
                // repeats, and an empty map leaves just the title.
                val list = translations.keys.toList()

                // The list of translation names receives focus once the dialog is shown
                LazyColumn(modifier = Modifier.focusRequester(focusRequester)) {
                    // A null contentType puts every row in one shared type, since all rows are the
                    // same kind of button.
                    items(count = list.size, contentType = { null }) { index ->
                        val item = list[index]
                        // The click only forwards the key and does not hide the dialog, so closing
                        // it depends on the caller setting the state to false.
                        TextButton(
                            modifier = modifier.fillMaxWidth(),
                            onClick = { onTranslationItemClicked(item) },
                            shape = RectangleShape
                        ) {
                            Text(
                                text = item,
                                fontSize = size16sp,
                                fontWeight = FontWeight.W700,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
        // The Unit key runs this once each time the dialog enters composition. If the requester is
        // not yet attached to the list, runCatching swallows the failure and focus stays where it
        // was.
        LaunchedEffect(Unit) {
            runCatching { focusRequester.requestFocus() }
        }
    }
}
