/*
 * Wraps the repository's login result in a cold flow. A collector first gets Loading, then one
 * Error or Success rebuilt from the repository's answer.
 */
package com.telrivo.movie.library.domain.usecases.auth

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.AuthRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(
        login: String,
        password: String
    ): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(ApiResponse.Loading)
            when (val response = authRepository.login(
                login,
                password
            )) {
                // A Loading answer from the repository is dropped, so the collector sees only the
                // first Loading, and the flow then completes.
                ApiResponse.Loading -> {}
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
            }
        }
    }
}
