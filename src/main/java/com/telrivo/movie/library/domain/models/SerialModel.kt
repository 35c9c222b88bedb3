/*
 * Season label with its episodes; both default empty, so SerialModel() means no season data.
 */
package com.telrivo.movie.library.domain.models

data class SerialModel(
    val season: String = "",
    val episodes: List<Episode> = emptyList()
)
