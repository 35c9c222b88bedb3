/*
 * Declares the account operations on the movie site; only login reports its outcome, while the
 * other three return nothing.
 */
package com.telrivo.movie.library.domain

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.models.WatchedVideoModel

/**
 * The user's account on the movie site.
 */
interface AuthRepository {
    suspend fun login(login: String, password: String): ApiResponse<Boolean>

    suspend fun logout()

    suspend fun sendWatchedVideo(model: WatchedVideoModel)

    suspend fun deleteWatchedVideo(videoId: String)
}
