package com.telrivo.movie.library.data.models

data class StreamDto(
    val url: String,
    val quality: String,
    val hasHls: Boolean
)
