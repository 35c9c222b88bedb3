/*
 * Renders one button per TopBarItems entry in declaration order and reports each click through
 * onTopBarItemClicked. The bar keeps no selection of its own, so the highlight moves only when the
 * caller passes a new selectedItem. Focused buttons also take the primary fill, so remote focus
 * and selection look the same.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.presentation.ui.size8dp

/**
 * Home's tabs in a row that scrolls when the screen is narrow; the selected one is filled with
 * the primary colour.
 */
@Composable
fun TopAppBar(
    selectedItem: TopBarItems,
    onTopBarItemClicked: (TopBarItems) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered here, so the scroll position survives recomposition but
    // resets if the bar leaves composition. Padding applied after horizontalScroll lies inside the
    // scrolled content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(size8dp),
        horizontalArrangement = Arrangement.spacedBy(size8dp)
    ) {
        // Unselected buttons are transparent with white text. The selected one, like any focused
        // one, is filled with the primary colour.
        TopBarItems.entries.forEach { item ->
            Button(
                onClick = { onTopBarItemClicked(item) },
                colors = ButtonDefaults.colors(
                    containerColor = if (item == selectedItem) MaterialTheme.colorScheme.primary else Color.Transparent,
                    contentColor = Color.White,
                    focusedContainerColor = MaterialTheme.colorScheme.primary,
                    focusedContentColor = Color.White
                )
            ) {
                // Each entry supplies its own string resource for the label.
                Text(text = stringResource(item.titleResId))
            }
        }
    }
}
