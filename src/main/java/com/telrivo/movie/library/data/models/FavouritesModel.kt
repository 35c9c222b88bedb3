package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.FavouritesModel

//Mapping function to map a dbModel to Domain Model
fun FavouritesDbModel.toFavouritesModel(): FavouritesModel {
    // Plain field copy. A field added to either model must be added in both mappers.
    return FavouritesModel(
        videoId = this.videoId,
        videoPageUrl = this.videoPageUrl,
        videoTitle = this.videoTitle,
        posterUrl = this.posterUrl
    )
}

// Mapping function to map a domain model to db model
fun FavouritesModel.toFavouritesDbModel(): FavouritesDbModel {
    // A db model mapped to domain and back compares equal, because all four fields are copied.
    return FavouritesDbModel(
        videoId = this.videoId,
        videoPageUrl = this.videoPageUrl,
        videoTitle = this.videoTitle,
        posterUrl = this.posterUrl
    )
}
