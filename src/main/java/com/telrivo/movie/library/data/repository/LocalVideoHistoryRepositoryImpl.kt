package com.telrivo.movie.library.data.repository

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.data.local.db.VideoHistoryDao
import com.telrivo.movie.library.data.models.toVideoHistoryDbModel
import com.telrivo.movie.library.data.models.toVideoHistoryModel
import com.telrivo.movie.library.domain.AuthRepository
import com.telrivo.movie.library.domain.LocalVideoHistoryRepository
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The watch history kept in Room, one row per video. The constructor takes what its generated
 * factory passes; the history itself only reads and writes the local table.
 */
class LocalVideoHistoryRepositoryImpl @Inject constructor(
    private val videoHistoryDao: VideoHistoryDao,
    authRepository: AuthRepository,
    parserRepository: ParserRepository,
    sharedPrefs: SharedPrefs
) : LocalVideoHistoryRepository {

    override suspend fun updateVideoHistory(model: VideoHistoryModel) =
        videoHistoryDao.updateVideoHistory(model.toVideoHistoryDbModel())

    override suspend fun deleteVideoHistoryById(model: VideoHistoryModel) =
        videoHistoryDao.deleteVideoHistoryById(model.videoId)

    /** Error when the video has not been watched yet. */
    override suspend fun getVideoHistoryById(videoId: String): ApiResponse<VideoHistoryModel> =
        videoHistoryDao.getVideoHistoryById(videoId).first()
            ?.let { ApiResponse.Success(it.toVideoHistoryModel()) }
            ?: ApiResponse.Error("Видео $videoId нет в истории")

    override suspend fun getVideoHistoryList(): ApiResponse<List<VideoHistoryModel>?> =
        ApiResponse.Success(videoHistoryDao.getVideoHistoryList().first().map { it.toVideoHistoryModel() })
}
