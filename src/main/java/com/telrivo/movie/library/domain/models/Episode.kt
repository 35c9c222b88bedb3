/*
 * Episode title with a loading flag that stays false unless set.
 */
package com.telrivo.movie.library.domain.models

data class Episode(
    val title: String,
    val isLoading: Boolean = false
)
