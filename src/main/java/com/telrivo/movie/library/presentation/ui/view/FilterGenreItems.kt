/*
 * Shows one clickable row per genre in the observed list, marks the row equal to the selected
 * genre, and writes a clicked genre back into that shared selection state.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.telrivo.movie.library.common.models.GenreFilter

/**
 * Lazy list content for genres; clicking a row makes it the selected genre.
 */
private class FilterGenreItems(
    private val genres: State<List<GenreFilter>>,
    private val selectedGenre: MutableState<GenreFilter>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) = with(lazyListScope) {
        // Rows follow the list's current order, and each row's click handler is remembered per
        // genre, so a row keeps the same lambda across recompositions until its genre changes.
        items(genres.value) { filter ->
            CategoryItem(
                itemText = filter.genreTitle,
                isSelected = selectedGenre.value == filter,
                onItemClick = remember(filter) { { selectedGenre.value = filter } },
                null,
            )
        }
    }
}
