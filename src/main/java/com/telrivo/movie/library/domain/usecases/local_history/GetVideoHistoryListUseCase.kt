/*
 * Loads the whole video history list as a flow of Loading, followed by the repository's Error or
 * Success.
 */
package com.telrivo.movie.library.domain.usecases.local_history

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.LocalVideoHistoryRepository
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideoHistoryListUseCase @Inject constructor(
    private val repository: LocalVideoHistoryRepository
) {
    /**
     * The list type is nullable and Success data is passed on as is, so collectors must handle
     * both a null list and an empty one.
     */
    suspend operator fun invoke(): Flow<ApiResponse<List<VideoHistoryModel>?>> = flow {
        emit(ApiResponse.Loading)
        val response = repository.getVideoHistoryList()
        // If the repository returns Loading, collectors see only the first Loading and then
        // completion.
        when (response){
            is ApiResponse.Loading -> {}
            is ApiResponse.Error -> {
                emit(ApiResponse.Error(errorMessage = response.errorMessage))
            }
            is ApiResponse.Success -> {
                emit(ApiResponse.Success(data = response.data))
            }
        }
    }
}
