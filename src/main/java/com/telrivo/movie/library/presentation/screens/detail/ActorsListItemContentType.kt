/*
 * Maps a list index to its item's content type by applying contentType to that item.
 */
package com.telrivo.movie.library.presentation.screens.detail

class ActorsListItemContentType(

    private val contentType: (Any?) -> Any?,

    private val items: List<Any?>) : (Int) -> Any? {

    override operator fun invoke(i: Int): Any? = contentType(items.get(i))

}
