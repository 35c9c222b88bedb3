/*
 * Reads the user info from the repository and reports it as a cold flow. Each collection emits
 * Loading, makes one repository call and re-emits its Success data or Error message as a new
 * response, skipping any Loading the repository returns.
 */
package com.telrivo.movie.library.domain.usecases.parser

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserInfoUseCase @Inject constructor(
    private val parserRepository: ParserRepository
) {
    suspend operator fun invoke(): Flow<ApiResponse<UserInfo>> {
        return flow {
            emit(ApiResponse.Loading)
            when (val response = parserRepository.getUserInfo()) {
                is ApiResponse.Loading -> Unit

                is ApiResponse.Success -> emit(ApiResponse.Success(response.data))
                is ApiResponse.Error -> emit(ApiResponse.Error(response.errorMessage))
            }
        }
    }
}
