/*
 * A content-type function that returns null for every item, so all items share one type.
 */
package com.telrivo.movie.library.presentation.ui.view

internal object CollectionNoContentType : (Any?) -> Nothing? {
  override fun invoke(item: Any?) = null
}
