package com.telrivo.movie.library.presentation.screens.detail

// Default content type of an actor list item: none
object ActorsListNoContentType : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share that value.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
