package com.telrivo.movie.library.data.local

import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.common.models.MoviePeriod
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.domain.models.VideoDetailModel
import com.telrivo.movie.library.domain.models.VideoInfoModel
import com.telrivo.movie.library.domain.models.VideoItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.jsoup.Jsoup

/**
 * Knows the movie site's address layout (absolute addresses from the base URL setting) and turns
 * its HTML pages into the domain models.
 */
class LocalRezkaParser @Inject constructor(private val dataStorePrefs: DataStorePrefs) {

    private suspend fun baseUrl() = dataStorePrefs.baseUrl.first()

    /** A list tab ("watching", "popular", "last", "soon") of one video category. */
    suspend fun listUrl(filter: String, category: VideoCategory, page: Int): String =
        baseUrl() + "/$filter/" + category.path.sectionPath() + "page/$page/"

    suspend fun filteredListUrl(category: CategoryFilter, genre: GenreFilter, period: MoviePeriod, page: Int): String {
        val year = if (period == MoviePeriod.ALL_TIME) "" else period.value
        return baseUrl() + "/${category.path}/" + genre.path.sectionPath() + year.sectionPath() + "page/$page/"
    }

    suspend fun collectionUrl(category: CategoryFilter, collection: MovieCollections, page: Int): String =
        baseUrl() + "/collections/${collection.path}/${category.path}/page/$page/"

    suspend fun actorUrl(actorId: String): String = baseUrl() + "/person/$actorId/"

    /** The search page; the title and the page go as its query. */
    suspend fun searchUrl(): String = baseUrl() + "/search/"

    suspend fun seasonsUrl(): String = baseUrl() + "/ajax/seasons/"

    suspend fun streamUrl(): String = baseUrl() + "/ajax/stream/"

    suspend fun userInfoUrl(): String = baseUrl() + "/ajax/user/"

    suspend fun newSeriesUrl(): String = baseUrl() + "/ajax/new-series/"

    /** The cells of a list page; links are made absolute against the page's address. */
    fun parseVideoList(html: String, pageUrl: String): List<VideoItemModel> =
        Jsoup.parse(html, pageUrl).select("div.video-item").map { item ->
            VideoItemModel(
                title = item.select(".video-title").text(),
                category = item.select(".video-category").text(),
                imageUrl = item.select("img.video-poster").attr("abs:src"),
                videoUrl = item.select("a.video-link").attr("abs:href")
            )
        }

    fun parseDetail(html: String, pageUrl: String): VideoDetailModel {
        val page = Jsoup.parse(html, pageUrl)
        val detail = page.selectFirst("div.video-detail") ?: error("На странице нет видео: $pageUrl")
        return VideoDetailModel(
            filmId = detail.attr("data-id"),
            title = detail.select("h1.video-title").text(),
            posterUrl = detail.select("img.video-poster").attr("abs:src"),
            videoPageUrl = pageUrl.toHttpUrl().encodedPath,
            ratingImdb = detail.select(".rating-imdb").text(),
            ratingKp = detail.select(".rating-kp").text(),
            ratingSite = detail.select(".rating-site").text(),
            releaseDate = detail.select(".release-date").text(),
            country = detail.select(".country").text(),
            genres = detail.select(".genres a").map { it.text() },
            actors = detail.select(".actors a.actor").associate { it.attr("data-actor-id") to it.text() },
            isSerial = detail.attr("data-type") == SERIES_TYPE
        )
    }

    /** The translations of a detail page: name to translator id. */
    fun parseTranslations(html: String): VideoInfoModel {
        val detail = Jsoup.parse(html).selectFirst("div.video-detail") ?: error("На странице нет видео")
        return VideoInfoModel(
            filmId = detail.attr("data-id"),
            isSerial = detail.attr("data-type") == SERIES_TYPE,
            translations = detail.select(".translators li.translator")
                .associate { it.text() to it.attr("data-translator-id") }
        )
    }

    /** An address part with its closing slash, nothing for an empty one. */
    private fun String.sectionPath() = if (isEmpty()) "" else "$this/"

    private companion object {
        const val SERIES_TYPE = "series"
    }
}
