/*
 * Declares every read the app makes from the movie site, each wrapped in ApiResponse. The lists
 * are paged by an Int, except title search, which takes its page as a String.
 */
package com.telrivo.movie.library.domain

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.common.models.MoviePeriod
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.domain.models.NewSeriesModel
import com.telrivo.movie.library.domain.models.SerialModel
import com.telrivo.movie.library.domain.models.StreamModel
import com.telrivo.movie.library.domain.models.UserInfo
import com.telrivo.movie.library.domain.models.VideoDetailModel
import com.telrivo.movie.library.domain.models.VideoInfoModel
import com.telrivo.movie.library.domain.models.VideoItemModel

/**
 * What the app reads from the movie site. filter is one of the site's list tabs: "watching",
 * "popular", "last" or "soon".
 */
interface ParserRepository {
    /**
     * page is passed to the local parser's list address builder together with filter and category.
     */
    suspend fun getListVideo(filter: String, category: VideoCategory, page: Int): ApiResponse<List<VideoItemModel>>

    suspend fun getListFilteredVideo(
        category: CategoryFilter,
        genre: GenreFilter,
        period: MoviePeriod,
        page: Int
    ): ApiResponse<List<VideoItemModel>>

    suspend fun getCollectionsListVideo(
        category: CategoryFilter,
        collection: MovieCollections,
        page: Int
    ): ApiResponse<List<VideoItemModel>>

    /**
     * Not paged: the actor's list is one page.
     */
    suspend fun getListVideoByActorId(actorId: String): ApiResponse<List<VideoItemModel>>

    /**
     * Here page is a String, sent unchanged as the search's page query parameter.
     */
    suspend fun getListVideoByTitle(videoTitle: String, page: String): ApiResponse<List<VideoItemModel>>

    /**
     * url is the video's full page address, fetched as HTML.
     */
    suspend fun getDetailVideoByUrl(url: String): ApiResponse<VideoDetailModel>

    suspend fun getTranslationsByUrl(filmUrl: String): ApiResponse<VideoInfoModel>

    /**
     * translatorId comes before filmId, the reverse of the order the service sends them in.
     */
    suspend fun getSeasonsByTranslatorId(translatorId: String, filmId: String): ApiResponse<List<SerialModel>>

    /**
     * For films: no season or episode is sent.
     */
    suspend fun getStreamByTranslatorId(translatorId: String, filmId: String): ApiResponse<StreamModel>

    /**
     * For series: one stream per season and episode of the given translation.
     */
    suspend fun getStreamBySeasonId(
        translationId: String,
        filmId: String,
        season: String,
        episode: String
    ): ApiResponse<StreamModel>

    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * Read from the site's JSON endpoint rather than from an HTML page.
     */
    suspend fun getNewSeries(): ApiResponse<List<NewSeriesModel>>
}
