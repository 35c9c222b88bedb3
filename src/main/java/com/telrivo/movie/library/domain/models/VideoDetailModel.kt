package com.telrivo.movie.library.domain.models

/**
 * A detail page. videoPageUrl is the page's path on the site (joined to the base URL later);
 * actors maps each actor's id to the name.
 */
data class VideoDetailModel(
    val filmId: String,
    val title: String,
    val posterUrl: String,
    val videoPageUrl: String,
    val ratingImdb: String,
    val ratingKp: String,
    val ratingSite: String,
    val releaseDate: String,
    val country: String,
    val genres: List<String>,
    val actors: Map<String, String>,
    val isSerial: Boolean
)
