/*
 * Draws a paging bar with a back arrow, a current-page label and a forward arrow. The caller owns
 * the page number and the item count; the footer only reads them to decide which arrows are
 * enabled and reports clicks through the two callbacks. Pages count from 1, and a page that
 * reaches FULL_LIST_SIZE items is taken as a sign that another page may follow. Each arrow keeps
 * its own remembered tint, which its focus listener switches.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.tv.material3.IconButton
import androidx.tv.material3.MaterialTheme

import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size40dp

@Composable
fun PageFooter(
    currentPage: Int,
    listSize: Int,
    onPreviousPageClick: () -> Unit,
    onNextPageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each arrow has its own tint, which starts white and survives recomposition; only that
    // arrow's onFocusChanged handler changes it.
    var focusedArrowBackColor by remember { mutableStateOf(Color.White) }
    var focusedArrowNextColor by remember { mutableStateOf(Color.White) }

    // CircleShape on a fixed-height row gives rounded pill ends, and the 0.8 alpha lets content
    // behind the bar show through.
    Row(
        modifier = modifier
            .height(size40dp)
            .background(
                color = MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                shape = CircleShape
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Enabled only when currentPage is above 1, so on page 1 there is nothing to go back to
        // and the button is disabled.
        IconButton(
            onClick = onPreviousPageClick,
            modifier = Modifier.onFocusChanged {
                // The tint is black while this button has focus and white otherwise, and it is set
                // again on every focus change.
                focusedArrowBackColor = if (it.isFocused) Color.Black else Color.White
            },
            enabled = currentPage > 1
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = focusedArrowBackColor
            )
        }
        // The page number is inserted as the format argument of the current_page_title string
        // resource.
        Text(
            text = stringResource(R.string.current_page_title, currentPage),
            modifier = Modifier.padding(horizontal = size16dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.W700
        )
        // Enabled only when listSize is at least FULL_LIST_SIZE: 36 items enables it, while 35
        // marks a last, partial page and disables it.
        IconButton(
            onClick = onNextPageClick,
            modifier = Modifier.onFocusChanged {
                focusedArrowNextColor = if (it.isFocused) Color.Black else Color.White
            },
            enabled = listSize >= FULL_LIST_SIZE
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                tint = focusedArrowNextColor
            )
        }
    }
}

/**
 * This is the item count that counts as a full page for enabling the forward arrow.
 */
private const val FULL_LIST_SIZE = 36
