/*
 * Wraps one repository lookup of videos by title and page in a cold flow: nothing runs until it is
 * collected, then it emits Loading and re-emits the repository's Error or Success as a new
 * instance.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.VideoItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideosByTitleUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(
        videoTitle: String,
        page: String
    ): Flow<ApiResponse<List<VideoItemModel>>> {
        return flow {
            emit(ApiResponse.Loading)

            val response = parserRepository.getListVideoByTitle(videoTitle, page)

            // A Loading result from the repository emits nothing more, so collectors stay on the
            // Loading value already sent.
            when (response) {
                is ApiResponse.Loading -> {

                }

                is ApiResponse.Error -> {
                    emit(ApiResponse.Error(response.errorMessage))
                }

                is ApiResponse.Success -> {
                    emit(ApiResponse.Success(response.data))
                }
            }
        }
    }
}
