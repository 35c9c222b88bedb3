/*
 * Copies the decoded baseUrl unchanged into the domain BaseUrlModel.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.BaseUrlModel

fun BaseUrlModelDto.toBaseUrlModel(): BaseUrlModel {
    return BaseUrlModel(
        baseUrl = baseUrl
    )
}
