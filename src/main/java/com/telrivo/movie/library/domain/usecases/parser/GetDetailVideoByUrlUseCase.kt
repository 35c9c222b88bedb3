/*
 * Loads one detail page by its url through ParserRepository and reports it as a flow: Loading,
 * then either the repository's error message or its VideoDetailModel.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.VideoDetailModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDetailVideoByUrlUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(url: String): Flow<ApiResponse<VideoDetailModel>> {
        return flow {
            emit(ApiResponse.Loading)
            // Called once per collection; if the repository itself answers Loading, the flow ends
            // after its first Loading.
            when (val response = parserRepository.getDetailVideoByUrl(url)) {
                is ApiResponse.Loading -> Unit
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
            }
        }
    }
}
