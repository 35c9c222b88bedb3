/*
 * Renders one lazy grid cell: it looks up the video item at the given index and shows its title,
 * category and image with MovieItem, wiring a click handler that passes the item's video URL to
 * onVideoItemClick.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telrivo.movie.library.domain.models.VideoItemModel
import com.telrivo.movie.library.presentation.ui.view.MovieItem

internal class ContentItemCell(
    private val items: List<VideoItemModel>,
    private val onVideoItemClick: (String) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Index must lie within items, since an out-of-range index throws, so the grid's item
        // count must match this list's size.
        val contentItem = items[index]
        // The click handler is kept across recompositions while the callback and item stay the same
        val onClick = remember(onVideoItemClick, contentItem) { { onVideoItemClick(contentItem.videoUrl) } }
        MovieItem(
            contentItem.title,
            contentItem.category,
            contentItem.imageUrl,
            onClick
        )
    }
}
