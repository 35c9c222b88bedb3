/*
 * Turns a per-item span function into the scope-and-index form a lazy grid uses, looking up the
 * item by index and calling span with the grid's span scope as receiver.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.telrivo.movie.library.domain.models.VideoItemModel

internal class ItemSpanOf(
    private val span: (LazyGridItemSpanScope.(item: VideoItemModel) -> GridItemSpan),
    private val items: List<VideoItemModel>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
