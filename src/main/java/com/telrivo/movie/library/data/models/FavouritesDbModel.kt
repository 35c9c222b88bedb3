/*
 * Room entity for the favourites table; each row is one video, unique by videoId.
 */
package com.telrivo.movie.library.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourites")
data class FavouritesDbModel(
    @PrimaryKey val videoId: String,
    val videoPageUrl: String,
    val videoTitle: String,
    val posterUrl: String
)
