package com.telrivo.movie.library.domain

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.models.BaseUrlModel
import com.telrivo.movie.library.domain.models.ChangelogModel
import com.telrivo.movie.library.domain.models.NotificationMessage

/**
 * The app's own JSON config source.
 */
interface GsonApiRepository {
    suspend fun getBaseUrl(): ApiResponse<BaseUrlModel>

    /** Throws when the changelog cannot be read. */
    suspend fun checkUpdates(): ChangelogModel

    suspend fun checkNotificationMessage(): ApiResponse<NotificationMessage>
}
