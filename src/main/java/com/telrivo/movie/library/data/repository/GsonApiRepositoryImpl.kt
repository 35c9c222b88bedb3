/*
 * Reads the config JSON through GsonApiService and maps each DTO to its domain model.
 */
package com.telrivo.movie.library.data.repository

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.data.models.toBaseUrlModel
import com.telrivo.movie.library.data.models.toChangelogModel
import com.telrivo.movie.library.data.models.toNotificationMessage
import com.telrivo.movie.library.data.remote.GsonApiService
import com.telrivo.movie.library.domain.GsonApiRepository
import com.telrivo.movie.library.domain.models.BaseUrlModel
import com.telrivo.movie.library.domain.models.ChangelogModel
import com.telrivo.movie.library.domain.models.NotificationMessage
import javax.inject.Inject

/**
 * The app's own JSON config source: the site address, the changelog and the notification message.
 */
class GsonApiRepositoryImpl @Inject constructor(
    private val gsonApiService: GsonApiService
) : GsonApiRepository {

    /**
     * A failure becomes Error with the exception's message, so callers get a value rather than an
     * exception.
     */
    override suspend fun getBaseUrl(): ApiResponse<BaseUrlModel> =
        apiCall { gsonApiService.getBaseUrl().toBaseUrlModel() }

    /**
     * Not wrapped in apiCall, unlike its two siblings, so network and parsing failures propagate
     * to the caller.
     */
    override suspend fun checkUpdates(): ChangelogModel = gsonApiService.getChangelog().toChangelogModel()

    /**
     * An empty message still comes back as Success.
     */
    override suspend fun checkNotificationMessage(): ApiResponse<NotificationMessage> =
        apiCall { gsonApiService.getNotificationMessage().toNotificationMessage() }
}
