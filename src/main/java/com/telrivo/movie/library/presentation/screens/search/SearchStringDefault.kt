/*
 * Supplies an empty string as the default search text.
 */
package com.telrivo.movie.library.presentation.screens.search

internal object SearchStringDefault : () -> String {
    override fun invoke(): String = ""
}
