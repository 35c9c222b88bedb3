/*
 * Wraps one message string so it can be passed as a typed value.
 */
package com.telrivo.movie.library.domain.models

data class NotificationMessage(
    val message: String
)
