/*
 * Holds the detail screen's single navigation argument, a movie URL.
 */
package com.telrivo.movie.library.presentation.screens.detail

data class DetailScreenNavArgs(val movieUrl: String)
