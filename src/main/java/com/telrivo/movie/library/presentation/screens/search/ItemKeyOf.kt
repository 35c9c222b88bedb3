/*
 * Turns a per-item key function into an index-based one by reading the item at that index from
 * items.
 */
package com.telrivo.movie.library.presentation.screens.search

import com.telrivo.movie.library.domain.models.VideoItemModel

internal class ItemKeyOf(private val key: (item: VideoItemModel) -> Any, private val items: List<VideoItemModel>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
