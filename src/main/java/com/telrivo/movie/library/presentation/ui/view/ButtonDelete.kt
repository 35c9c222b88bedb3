package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.tv.material3.IconButton
import com.telrivo.movie.library.presentation.ui.size16dp

/**
 * The round delete button of a list row; it reports its focus so the row can highlight itself.
 * Its icon comes from ButtonDeleteSingletons, as the icon captures no value.
 */
@Composable
fun ButtonDelete(
    onFocusChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(size16dp)
            .onFocusChanged { onFocusChanged(it.isFocused) },
        content = ButtonDeleteSingletons.deleteIcon
    )
}
