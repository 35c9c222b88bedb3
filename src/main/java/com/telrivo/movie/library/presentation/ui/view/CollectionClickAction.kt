/*
 * A no-argument click action that passes its collection item and the currently selected category
 * to the collection-click callback.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.runtime.MutableState
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.MovieCollections

internal class CollectionClickAction(
  private val onCollectionItemClick: (CategoryFilter, MovieCollections) -> Unit,
  private val collectionItem: MovieCollections,
  private val selectedCategoryState: MutableState<CategoryFilter>,
) : () -> Unit {
  override fun invoke() {
    // The category is read from state at click time, so a selection changed after this action was
    // built is still reported.
    onCollectionItemClick.invoke(selectedCategoryState.value, collectionItem)
  }
}
