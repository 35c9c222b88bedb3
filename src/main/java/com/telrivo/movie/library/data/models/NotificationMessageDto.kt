/*
 * Serializable holder for one notification's message text, decoded with kotlinx.serialization.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NotificationMessageDto(
    val message: String
)
