/*
 * Login result carrying a success flag and an optional message that defaults to null.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val success: Boolean,
    val message: String? = null,
)
