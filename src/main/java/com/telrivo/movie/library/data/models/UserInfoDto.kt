/*
 * Holds a user's email for kotlinx serialization; an absent field decodes as an empty string.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoDto(
    val userEmail: String = ""
)
