package com.telrivo.movie.library.presentation.screens.search

/**
 * Key selector that returns null for every item it is given.
 */
internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
