/*
 * Gets the seasons of a film for one translator from ParserRepository and streams them: Loading,
 * then an Error with the same message or a Success with the SerialModel list.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.SerialModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSeasonsByTranslatorIdUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(translatorId: String, filmId: String): Flow<ApiResponse<List<SerialModel>>> {
        return flow {
            emit(ApiResponse.Loading)
            // The translator id comes before the film id, in the same order as the repository
            // call, which runs once per collection.
            when (val response = parserRepository.getSeasonsByTranslatorId(translatorId, filmId)) {
                is ApiResponse.Loading -> Unit
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
            }
        }
    }
}
