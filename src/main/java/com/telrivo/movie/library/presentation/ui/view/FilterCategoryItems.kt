package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (LazyListScope) -> Unit, the same type as the receiver form, so an instance can be
 * passed directly as lazy list content.
 */
private class FilterCategoryItems(
    private val categories: EnumEntries<CategoryFilter>,
    private val categoryFocusRequester: FocusRequester,
    private val selectedCategory: MutableState<CategoryFilter>,
    private val scope: CoroutineScope,
    private val genres: State<List<GenreFilter>>,
    private val selectedGenre: MutableState<GenreFilter>,
    private val genreListState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) = with(lazyListScope) {
        // Choosing a category resets the genre to the first entry of the current genre list, which
        // must be non-empty because first() throws otherwise.
        items(categories) { filter ->
            CategoryItem(
                itemText = stringResource(filter.titleResId),
                isSelected = selectedCategory.value == filter,
                onItemClick = {
                    selectedCategory.value = filter
                    selectedGenre.value = genres.value.first()
                    // Scroll the genre list so the newly selected genre is visible
                    scope.launch {
                        // Read when the coroutine runs, so it reflects state at that moment; right
                        // after focus this is normally index 0.
                        val index = genres.value.indexOf(selectedGenre.value)
                        genreListState.scrollToItem(index)
                    }
                },
                // Only the selected category receives the focus requester
                if (filter == selectedCategory.value) categoryFocusRequester else null
            )
        }
    }
}
