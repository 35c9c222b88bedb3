/*
 * Turns a list index into a content type by applying contentType to items[index].
 */
package com.telrivo.movie.library.presentation.ui.view

internal class CollectionContentTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
