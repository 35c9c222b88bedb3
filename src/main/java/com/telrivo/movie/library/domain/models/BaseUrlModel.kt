/*
 * Wraps a single base URL string in one immutable value type.
 */
package com.telrivo.movie.library.domain.models

data class BaseUrlModel(
    val baseUrl: String
)
