/*
 * Forwards a video id to the authentication repository's deleteWatchedVideo and returns once that
 * suspending call completes.
 */
package com.telrivo.movie.library.domain.usecases.auth

import com.telrivo.movie.library.domain.AuthRepository

import javax.inject.Inject

class DeleteWatchedVideoUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(videoId: String) {
        authRepository.deleteWatchedVideo(videoId)
    }
}
