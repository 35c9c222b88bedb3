/*
 * Supplies 1 as the default current page number.
 */
package com.telrivo.movie.library.presentation.screens.search

internal object CurrentPageDefault : () -> Int {
    override fun invoke(): Int = 1
}
