/*
 * Fetches one stream for a translation, film, season and episode through the repository and
 * reports it as a cold flow. Nothing runs until a collector starts, and each collection emits
 * Loading, makes one repository call and re-emits that call's Error or Success as a new response.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.StreamModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStreamsBySeasonIdUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(
        translationId: String,
        filmId: String,
        season: String,
        episode: String
    ): Flow<ApiResponse<StreamModel>> {
        return flow {
            emit(ApiResponse.Loading)
            // A Loading result from the repository is dropped, so collection then ends with only
            // the earlier Loading emitted.
            when (val response = parserRepository.getStreamBySeasonId(
                translationId,
                filmId,
                season,
                episode
            )) {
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
