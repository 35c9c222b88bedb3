/*
 * Wraps the repository's notification-message check in a flow that passes its Error or Success on
 * as a new ApiResponse.
 */
package com.telrivo.movie.library.domain.usecases.gson_repository

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.GsonApiRepository
import com.telrivo.movie.library.domain.models.NotificationMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckNotificationMessageUseCase @Inject constructor(
    private val repository: GsonApiRepository
) {
    /**
     * The repository is called each time the flow is collected. Nothing is emitted before the
     * call, and any exception it throws reaches the collector.
     */
    suspend operator fun invoke(): Flow<ApiResponse<NotificationMessage>> = flow {
        val response = repository.checkNotificationMessage()
        // If the repository returns Loading, the flow emits nothing and completes empty.
        when (response){
            is ApiResponse.Loading -> {

            }
            is ApiResponse.Error -> {
                emit(ApiResponse.Error(errorMessage = response.errorMessage))
            }
            is ApiResponse.Success -> {
                emit(ApiResponse.Success(data = response.data))
            }
        }
    }
}
