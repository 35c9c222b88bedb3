/*
 * Deletes one video history entry by passing the whole model to the repository. Nothing is
 * returned, and nothing is caught here.
 */
package com.telrivo.movie.library.domain.usecases.local_history

import com.telrivo.movie.library.domain.LocalVideoHistoryRepository
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import javax.inject.Inject

class DeleteVideoHistoryItemUseCase @Inject constructor(
    private val repository: LocalVideoHistoryRepository
) {
    suspend operator fun invoke(model: VideoHistoryModel) {
        repository.deleteVideoHistoryById(model)
    }
}
