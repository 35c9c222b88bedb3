/*
 * Delegates logout to the authentication repository and suspends until that call returns.
 */
package com.telrivo.movie.library.domain.usecases.auth

import com.telrivo.movie.library.domain.AuthRepository

import javax.inject.Inject

class LogoutUseCase @Inject constructor(private val authRepository: AuthRepository) {
    suspend operator fun invoke() {
        authRepository.logout()
    }
}
