/*
 * Carries the identifiers passed to the repository's sendWatchedVideo, all held as strings.
 */
package com.telrivo.movie.library.domain.models

data class WatchedVideoModel(
    val dataId: String,
    val translatorId: String,
    val season: String,
    val episode: String
)
