package com.telrivo.movie.library.data.models

/**
 * Storage-side copy of a favourite; both mappers copy every field.
 */
data class FavouritesDbModel(
    val videoId: String,
    val videoPageUrl: String,
    val videoTitle: String,
    val posterUrl: String
)
