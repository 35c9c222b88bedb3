/*
 * Looks up the watch history for one film and exposes it as a flow: Loading first, then the
 * repository's Error or Success wrapped again.
 */
package com.telrivo.movie.library.domain.usecases.local_history

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.LocalVideoHistoryRepository
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideoHistoryByIdUseCase @Inject constructor(
    private val repository: LocalVideoHistoryRepository){
    /**
     * filmId goes to the repository unchanged. Every collection of the flow repeats the lookup.
     */
    suspend operator fun invoke(filmId: String): Flow<ApiResponse<VideoHistoryModel>> = flow {
        emit(ApiResponse.Loading)
        val response = repository.getVideoHistoryById(filmId)
        // If the repository reports Loading, nothing more is emitted, so the first Loading is the
        // last value collectors see.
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
