/*
 * Converts a notification DTO into the domain NotificationMessage, copying the message text
 * unchanged.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.NotificationMessage

fun NotificationMessageDto.toNotificationMessage(): NotificationMessage {
    return NotificationMessage(message = this.message)
}
