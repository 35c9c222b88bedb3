/*
 * Saves changes to a video history entry by handing the model straight to the repository. It
 * returns no result and handles no errors here.
 */
package com.telrivo.movie.library.domain.usecases.local_history

import com.telrivo.movie.library.domain.LocalVideoHistoryRepository
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import javax.inject.Inject

class UpdateVideoHistoryUseCase @Inject constructor(
    private val repository: LocalVideoHistoryRepository
) {
    suspend operator fun invoke(videoHistoryModel: VideoHistoryModel) {
        repository.updateVideoHistory(videoHistoryModel)
    }
}
