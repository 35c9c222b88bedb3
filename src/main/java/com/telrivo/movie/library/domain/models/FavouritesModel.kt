/*
 * Groups a video's id, page URL, title and poster URL in one value.
 */
package com.telrivo.movie.library.domain.models

data class FavouritesModel(
    val videoId: String,
    val videoPageUrl: String,
    val videoTitle: String,
    val posterUrl: String,
)
