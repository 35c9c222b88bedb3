/*
 * Reads the movie site and turns what it returns into domain models. For each request
 * LocalRezkaParser builds the absolute address and RemoteParserApiService fetches it. The response
 * is then either HTML text that the local parser reads, or a DTO mapped by the extension
 * functions. The fetch and the parse or mapping run inside apiCall, so their failures come back as
 * ApiResponse.Error.
 */
package com.telrivo.movie.library.data.repository

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.common.models.MoviePeriod
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.data.local.LocalRezkaParser
import com.telrivo.movie.library.data.models.toNewSeriesModel
import com.telrivo.movie.library.data.models.toSerialModel
import com.telrivo.movie.library.data.models.toStreamModel
import com.telrivo.movie.library.data.models.toUserInfo
import com.telrivo.movie.library.data.remote.RemoteParserApiService
import com.telrivo.movie.library.domain.ParserRepository
import com.telrivo.movie.library.domain.models.NewSeriesModel
import com.telrivo.movie.library.domain.models.SerialModel
import com.telrivo.movie.library.domain.models.StreamModel
import com.telrivo.movie.library.domain.models.UserInfo
import com.telrivo.movie.library.domain.models.VideoDetailModel
import com.telrivo.movie.library.domain.models.VideoInfoModel
import com.telrivo.movie.library.domain.models.VideoItemModel
import javax.inject.Inject

/**
 * Reads the movie site: the local parser gives the addresses and reads the pages the remote
 * service fetches.
 */
class ParserRepositoryImpl @Inject constructor(
    private val remoteParserApi: RemoteParserApiService,
    private val localParser: LocalRezkaParser
) : ParserRepository {

    /**
     * Follows the same path as the filtered, collection and actor lists: the local parser builds
     * an address, then listFrom fetches and parses it.
     */
    override suspend fun getListVideo(filter: String, category: VideoCategory, page: Int) =
        listFrom(localParser.listUrl(filter, category, page))

    override suspend fun getListFilteredVideo(
        category: CategoryFilter,
        genre: GenreFilter,
        period: MoviePeriod,
        page: Int
    ) = listFrom(localParser.filteredListUrl(category, genre, period, page))

    override suspend fun getCollectionsListVideo(category: CategoryFilter, collection: MovieCollections, page: Int) =
        listFrom(localParser.collectionUrl(category, collection, page))

    override suspend fun getListVideoByActorId(actorId: String) = listFrom(localParser.actorUrl(actorId))

    override suspend fun getListVideoByTitle(videoTitle: String, page: String): ApiResponse<List<VideoItemModel>> =
        apiCall {
            // The search address carries no query; Retrofit appends q and page from the arguments,
            // and the parser gets the bare address.
            val url = localParser.searchUrl()
            localParser.parseVideoList(remoteParserApi.search(url, videoTitle, page), url)
        }

    override suspend fun getDetailVideoByUrl(url: String): ApiResponse<VideoDetailModel> =
        apiCall { localParser.parseDetail(remoteParserApi.getPage(url), url) }

    /**
     * Unlike parseDetail, parseTranslations is given only the HTML, not its address.
     */
    override suspend fun getTranslationsByUrl(filmUrl: String): ApiResponse<VideoInfoModel> =
        apiCall { localParser.parseTranslations(remoteParserApi.getPage(filmUrl)) }

    override suspend fun getSeasonsByTranslatorId(translatorId: String, filmId: String): ApiResponse<List<SerialModel>> =
        apiCall {
            // Each season DTO becomes a SerialModel in the order received; an empty response gives
            // Success with an empty list.
            remoteParserApi.getSeasons(localParser.seasonsUrl(), filmId, translatorId).map { it.toSerialModel() }
        }

    /**
     * This is the film case of the stream endpoint, the same one getStreamBySeasonId uses with a
     * season and episode.
     */
    override suspend fun getStreamByTranslatorId(translatorId: String, filmId: String): ApiResponse<StreamModel> =
        apiCall { remoteParserApi.getStream(localParser.streamUrl(), filmId, translatorId, null, null).toStreamModel() }

    override suspend fun getStreamBySeasonId(
        translationId: String,
        filmId: String,
        season: String,
        episode: String
    ): ApiResponse<StreamModel> = apiCall {
        // filmId goes before translationId here, matching the service's id then translator_id
        // fields, while this method's own parameters list the translation first.
        remoteParserApi.getStream(localParser.streamUrl(), filmId, translationId, season, episode).toStreamModel()
    }

    override suspend fun getUserInfo(): ApiResponse<UserInfo> =
        apiCall { remoteParserApi.getUserInfo(localParser.userInfoUrl()).toUserInfo() }

    /**
     * Each DTO is mapped in order, so the list keeps the endpoint's order.
     */
    override suspend fun getNewSeries(): ApiResponse<List<NewSeriesModel>> =
        apiCall { remoteParserApi.getNewSeries(localParser.newSeriesUrl()).map { it.toNewSeriesModel() } }

    /**
     * Shared by the four list methods: it fetches the page as text and parses it together with its
     * address; a failure in either step becomes Error.
     */
    private suspend fun listFrom(url: String): ApiResponse<List<VideoItemModel>> =
        apiCall { localParser.parseVideoList(remoteParserApi.getPage(url), url) }
}
