/*
 * Supplies the items of the movie-collection row. It reads the current list from state and
 * registers one lazy item per collection. Each item has a null content type, and
 * CollectionItemContent draws it. The click callback and the selected-category state are passed
 * down so each item can report clicks with the current category.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.MovieCollections

internal class CollectionRowContent(
  private val movieCollectionsState: State<List<MovieCollections>>,
  private val onCollectionItemClick: (CategoryFilter, MovieCollections) -> Unit,
  private val selectedCategoryState: MutableState<CategoryFilter>,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyRow: LazyListScope) {
    // Reading the state value here makes the row follow list changes; an empty list registers no
    // items.
    val movieCollections = movieCollectionsState.value
    lazyRow.items(
      count = movieCollections.size,
      key = null,
      contentType = CollectionContentTypeAt(
        CollectionNoContentType,
        movieCollections
      ),
      itemContent = CollectionItemContent(
        movieCollections,
        onCollectionItemClick,
        selectedCategoryState
      ),
    )
  }
}
