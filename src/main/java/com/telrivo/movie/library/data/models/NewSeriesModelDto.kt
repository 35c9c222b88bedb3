/*
 * Serializable transfer object for a new series entry, turned into the domain NewSeriesModel by
 * the mapper below.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.NewSeriesModel
import kotlinx.serialization.Serializable

@Serializable
data class NewSeriesModelDto(
    val videoId: String,
    val viewDate :String,
    val title: String,
    val lastInfo : String,
    val pageUrl: String,
    val posterUrl: String
)

/** Mapping function to map a DTO to Domain Model */
fun NewSeriesModelDto.toNewSeriesModel(): NewSeriesModel {
    /**
     * The DTO's videoId goes into the domain field dataId; the other five fields copy across under
     * the same names.
     */
    return NewSeriesModel(
        dataId = this.videoId,
        viewDate = this.viewDate,
        title = this.title,
        lastInfo = this.lastInfo,
        pageUrl = this.pageUrl,
        posterUrl = this.posterUrl
    )
}
