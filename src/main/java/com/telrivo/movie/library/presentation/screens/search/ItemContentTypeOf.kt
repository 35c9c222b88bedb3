/*
 * Turns a per-item content-type selector into the index-based lookup that lazy grids take, by
 * reading the item at that index.
 */
package com.telrivo.movie.library.presentation.screens.search

import com.telrivo.movie.library.domain.models.VideoItemModel

internal class ItemContentTypeOf(
    private val contentType: (item: VideoItemModel) -> Any?,
    private val items: List<VideoItemModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
