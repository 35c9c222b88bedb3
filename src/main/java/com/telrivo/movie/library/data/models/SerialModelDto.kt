/*
 * Serializable season entry with episode strings; absent fields default to an empty season and no
 * episodes.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SerialModelDto(
    val season: String = "",
    val episodes: List<String> = emptyList()
)
