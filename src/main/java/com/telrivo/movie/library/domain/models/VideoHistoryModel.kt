package com.telrivo.movie.library.domain.models

/**
 * A watched video of the local history; season and episode are empty for a film. Serializable, so
 * the history screen can keep the item chosen for deletion across recreation.
 */
data class VideoHistoryModel(
    val videoId: String,
    val videoPageUrl: String,
    val videoTitle: String,
    val posterUrl: String,
    val translatorId: String,
    val season: String = "",
    val episode: String = ""
) : java.io.Serializable
