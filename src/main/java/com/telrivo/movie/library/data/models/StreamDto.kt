/*
 * Serializable stream entry with a URL, a quality label and an HLS flag; all three fields are
 * required.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamDto(
    val url: String,
    val quality: String,
    val hasHls: Boolean
)
