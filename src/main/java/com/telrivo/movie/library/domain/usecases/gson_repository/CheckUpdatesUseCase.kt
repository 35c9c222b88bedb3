/*
 * Turns the repository's update check into a flow that emits Loading and then either Success or
 * Error.
 */
package com.telrivo.movie.library.domain.usecases.gson_repository

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.GsonApiRepository
import com.telrivo.movie.library.domain.models.ChangelogModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckUpdatesUseCase @Inject constructor(
    private val repository: GsonApiRepository
) {
    suspend operator fun invoke(): Flow<ApiResponse<ChangelogModel>> =
        flow {
            try {
                // Loading is emitted before the call starts, so collectors see it before the
                // changelog result.
                emit(ApiResponse.Loading)
                emit(ApiResponse.Success(data = repository.checkUpdates()))
            } catch (e: Exception){
                // Any Exception thrown by checkUpdates becomes an Error. If the exception has no
                // message, the fixed text is used instead.
                emit(ApiResponse.Error(errorMessage = e.message ?: "CheckUpdatesUseCase error"))
            }
        }
}
