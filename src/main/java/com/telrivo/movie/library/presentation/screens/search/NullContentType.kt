package com.telrivo.movie.library.presentation.screens.search

/**
 * Content-type selector that returns null for every item it is given.
 */
internal object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
