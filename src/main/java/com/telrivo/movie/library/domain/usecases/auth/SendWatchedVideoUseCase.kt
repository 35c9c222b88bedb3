/*
 * Passes a WatchedVideoModel unchanged to the authentication repository's sendWatchedVideo and
 * suspends until it returns. Nothing is given back to the caller.
 */
package com.telrivo.movie.library.domain.usecases.auth

import com.telrivo.movie.library.domain.AuthRepository
import com.telrivo.movie.library.domain.models.WatchedVideoModel

import javax.inject.Inject

class SendWatchedVideoUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(model: WatchedVideoModel) {
        authRepository.sendWatchedVideo(model)
    }
}
