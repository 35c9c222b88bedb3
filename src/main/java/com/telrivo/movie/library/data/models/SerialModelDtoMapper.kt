/*
 * Builds a domain SerialModel from a season DTO, wrapping each episode string in an Episode in
 * list order.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.Episode
import com.telrivo.movie.library.domain.models.SerialModel

fun SerialModelDto.toSerialModel(): SerialModel {
    return SerialModel(
        season,
        episodes.map { Episode(it) }
    )
}
