/*
 * Draws one entry of the collection row. It looks the collection up by index and shows a
 * CollectionItem with that collection's icon. Clicking it runs a CollectionClickAction that
 * reports the collection together with the category selected at click time.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.MovieCollections

internal class CollectionItemContent(
  private val items: List<MovieCollections>,
  private val onCollectionItemClick: (CategoryFilter, MovieCollections) -> Unit,
  private val selectedCategoryState: MutableState<CategoryFilter>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val collectionItem = items[index]
    
    CollectionItem(
      imageResId = collectionItem.iconResId,
      onItemClick = remember(onCollectionItemClick, collectionItem) {
        CollectionClickAction(
          onCollectionItemClick,
          collectionItem,
          selectedCategoryState
        )
      },
    )
  }
}
