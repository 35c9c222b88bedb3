/*
 * Turns the single getBaseUrl call of GsonApiRepository into a flow that first emits Loading and
 * then the repository's Error or Success, each copied into a new response.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.GsonApiRepository
import com.telrivo.movie.library.domain.models.BaseUrlModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBaseUrlUseCase @Inject constructor(
    private val repository: GsonApiRepository
) {
    suspend operator fun invoke(): Flow<ApiResponse<BaseUrlModel>> {
        // The flow is cold, so the repository is asked each time the flow is collected, not when
        // invoke runs.
        return flow {
            emit(ApiResponse.Loading)
            when (val response = repository.getBaseUrl()) {
                is ApiResponse.Loading -> Unit
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
            }
        }
    }
}
