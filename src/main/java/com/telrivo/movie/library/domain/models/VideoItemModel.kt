package com.telrivo.movie.library.domain.models

/**
 * One cell of a list: videoUrl is the address of its detail page.
 */
data class VideoItemModel(
    val title: String,
    val category: String,
    val imageUrl: String,
    val videoUrl: String
)
