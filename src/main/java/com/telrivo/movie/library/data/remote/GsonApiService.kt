package com.telrivo.movie.library.data.remote

import com.telrivo.movie.library.data.models.BaseUrlModelDto
import com.telrivo.movie.library.data.models.ChangelogDto
import com.telrivo.movie.library.data.models.NotificationMessageDto
import retrofit2.http.GET

/**
 * The app's own JSON config source; endpoints are relative to the config address.
 */
interface GsonApiService {

    @GET("base_url.json")
    suspend fun getBaseUrl(): BaseUrlModelDto

    @GET("changelog.json")
    suspend fun getChangelog(): ChangelogDto

    @GET("notification.json")
    suspend fun getNotificationMessage(): NotificationMessageDto
}
