/*
 * Loads translation and video details for a film URL through the repository and exposes them as a
 * cold flow. Collecting it emits Loading, waits for the repository, then re-emits Error or
 * Success, and a second collection repeats the call.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.VideoInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTranslationsByUrlUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(
        filmUrl: String
    ): Flow<ApiResponse<VideoInfoModel>> {
        return flow {
            emit(ApiResponse.Loading)
            // An exception thrown by the repository is not caught here, so it reaches the
            // collector after Loading.
            when (val response = parserRepository.getTranslationsByUrl(filmUrl)) {
                is ApiResponse.Loading -> Unit
                is ApiResponse.Error -> emit(
                    ApiResponse.Error(
                        response.errorMessage
                    )
                )

                is ApiResponse.Success -> {
                    emit(ApiResponse.Success(response.data))
                }
            }
        }
    }
}
