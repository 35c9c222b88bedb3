/*
 * Declares on-device watch-history storage: writes return nothing, reads return ApiResponse, and
 * deletion takes a whole model though only its videoId selects the row.
 */
package com.telrivo.movie.library.domain

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.models.VideoHistoryModel

/**
 * The watch history kept on the device.
 */
interface LocalVideoHistoryRepository {
    suspend fun updateVideoHistory(model: VideoHistoryModel)

    suspend fun deleteVideoHistoryById(model: VideoHistoryModel)

    suspend fun getVideoHistoryById(videoId: String): ApiResponse<VideoHistoryModel>

    suspend fun getVideoHistoryList(): ApiResponse<List<VideoHistoryModel>?>
}
