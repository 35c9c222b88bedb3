/*
 * Serializable base URL payload; an absent baseUrl decodes to its default.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BaseUrlModelDto(
    val baseUrl: String = ""
)
