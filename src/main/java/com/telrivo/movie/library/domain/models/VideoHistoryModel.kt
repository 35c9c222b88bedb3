package com.telrivo.movie.library.domain.models

/**
 * A watched video of the local history; season and episode are empty for a film.
 */
data class VideoHistoryModel(
    val videoId: String,
    val videoPageUrl: String,
    val videoTitle: String,
    val posterUrl: String,
    val translatorId: String,
    val season: String = "",
    val episode: String = ""
)
