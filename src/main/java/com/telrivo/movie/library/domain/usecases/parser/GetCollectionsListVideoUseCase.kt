/*
 * Fetches one page of videos from a category's collection through ParserRepository and streams the
 * outcome: Loading first, then an Error with the same message or a Success with the same list.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.domain.models.VideoItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCollectionsListVideoUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(category: CategoryFilter, collection: MovieCollections, page: Int): Flow<ApiResponse<List<VideoItemModel>>> {
        return flow {
            emit(ApiResponse.Loading)
            // Category, collection and page reach the repository unchanged, and nothing runs until
            // the flow is collected; a Loading answer from the repository adds no second emission.
            when (val response = parserRepository.getCollectionsListVideo(category, collection, page)) {
                is ApiResponse.Loading -> Unit
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
            }
        }
    }
}
