/*
 * Maps a list index to a key by applying key to the item there.
 */
package com.telrivo.movie.library.presentation.screens.detail

class ActorsListItemKey(

    private val key: (Any?) -> Any?,

    private val items: List<Any?>) : (Int) -> Any? {

    override operator fun invoke(i: Int): Any? = key(items.get(i))

}
