/*
 * Defines the Room row for watch history and converts it to and from the domain VideoHistoryModel
 * field for field, so both types must keep the same seven fields.
 */
package com.telrivo.movie.library.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrivo.movie.library.domain.models.VideoHistoryModel

/**
 * Storage-side copy of a history entry; one row per video, the last watch replacing the earlier.
 */
@Entity(tableName = "video_history")
data class VideoHistoryDbModel(
    @PrimaryKey val videoId: String,
    val videoPageUrl: String,
    val videoTitle: String,
    val posterUrl: String,
    val translatorId: String,
    val season: String,
    val episode: String
)

/**
 * Used when reading rows back; every value comes out exactly as stored.
 */
fun VideoHistoryDbModel.toVideoHistoryModel() = VideoHistoryModel(
    videoId = videoId,
    videoPageUrl = videoPageUrl,
    videoTitle = videoTitle,
    posterUrl = posterUrl,
    translatorId = translatorId,
    season = season,
    episode = episode
)

/**
 * Used before writing, so the stored row matches the domain model without changes.
 */
fun VideoHistoryModel.toVideoHistoryDbModel() = VideoHistoryDbModel(
    videoId = videoId,
    videoPageUrl = videoPageUrl,
    videoTitle = videoTitle,
    posterUrl = posterUrl,
    translatorId = translatorId,
    season = season,
    episode = episode
)
