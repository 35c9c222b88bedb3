/*
 * Converts a stream DTO into the domain StreamModel, passing url, quality and hasHls by position.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.StreamModel

fun StreamDto.toStreamModel(): StreamModel {
    return StreamModel(
        url,
        quality,
        hasHls
    )
}
