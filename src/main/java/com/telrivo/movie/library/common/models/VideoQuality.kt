package com.telrivo.movie.library.common.models

/**
 * Stream qualities as the site labels them, lowest first.
 */
enum class VideoQuality(val value: String) {
    Q360("360p"),
    Q480("480p"),
    Q720("720p"),
    Q1080("1080p")
}
