/*
 * Fetches a stream for a translator and film through the repository and reports it as a cold flow.
 * Each collection emits Loading, then runs the repository call and re-emits its outcome, so a
 * collector sees Loading followed by at most one Error or Success.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.StreamModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStreamsByTranslatorIdUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(
        translatorId: String,
        filmId: String
    ): Flow<ApiResponse<StreamModel>> {
        return flow {
            emit(ApiResponse.Loading)
            // Only the error message or the data is carried over into the new response.
            when (val response =
                parserRepository.getStreamByTranslatorId(translatorId, filmId)) {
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
