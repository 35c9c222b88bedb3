package com.telrivo.movie.library.domain.models

/**
 * The translations of a video: each translation's name mapped to its translator id.
 */
data class VideoInfoModel(
    val filmId: String,
    val isSerial: Boolean,
    val translations: Map<String, String>
)
