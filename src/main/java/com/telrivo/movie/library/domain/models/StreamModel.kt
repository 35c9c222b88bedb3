package com.telrivo.movie.library.domain.models

/**
 * The streams of one translation or episode. url lists every quality as the site gives them,
 * "[360p]address,[720p]address"; quality is the one the site plays by default.
 */
data class StreamModel(
    val url: String,
    val quality: String,
    val hasHls: Boolean
)
