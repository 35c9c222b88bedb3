/*
 * Streams the new-series list from ParserRepository: Loading first, then the repository's error
 * message or its list of NewSeriesModel.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.NewSeriesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNewSeriesUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(): Flow<ApiResponse<List<NewSeriesModel>>> {
        return flow {
            emit(ApiResponse.Loading)
            // It takes no arguments, so each collection asks the repository again; a Loading
            // answer leaves the flow with only its first emission.
            when (val response = parserRepository.getNewSeries()) {
                is ApiResponse.Loading -> Unit
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
            }
        }
    }
}
