/*
 * Calls each parser use case on the HTML and AJAX answers of MovieSiteStub and compares the parsed
 * models with the catalogue's data. This covers the path from Retrofit through
 * ParserRepositoryImpl's parsing to domain models. Lists are mostly compared as sets of titles, so
 * order within a page does not matter, except where a test checks order itself. The numbers follow
 * the catalogue and the page split: popular gives 36 items on page 1 and the remaining 12 on page
 * 2.
 */
package com.telrivo.movie.library.data

import android.app.Application
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.common.models.MoviePeriod
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.domain.models.Episode
import com.telrivo.movie.library.domain.models.SerialModel
import com.telrivo.movie.library.domain.models.StreamModel
import com.telrivo.movie.library.domain.models.VideoDetailModel
import com.telrivo.movie.library.domain.models.VideoInfoModel
import com.telrivo.movie.library.domain.models.VideoItemModel
import com.telrivo.movie.library.domain.usecases.parser.GetCollectionsListVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetDetailVideoByUrlUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetListFilteredVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoByActorIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetSeasonsByTranslatorIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetStreamsBySeasonIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetStreamsByTranslatorIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetTranslationsByUrlUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetVideosByTitleUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The movie site's use cases through the real parser repository against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParserUseCasesTest {
    private val site = SiteFixture()
    private val base = site.stub.baseUrl

    @After
    fun tearDown() = site.close()

    /**
     * Turning the list into a set drops both order and repeated titles.
     */
    private fun titles(list: List<VideoItemModel>) = list.map { it.title }.toSet()

    /**
     * getValue throws if the category has no genre list, and first() throws if no genre has this
     * path; an empty path stands for all genres.
     */
    private fun genre(category: CategoryFilter, path: String) = GenreFilter.genresMap.getValue(category).first { it.path == path }

    @Test
    fun homeListsFollowTabCategoryAndPage(): Unit = runBlocking {
        val lists = GetListVideoUseCase(site.parser)
        val popular = lists("popular", VideoCategory.ALL, 1).result().data()
        assertEquals(36, popular.size)
        // Every one of the 36 entries has its own page URL.
        assertEquals(36, popular.map { it.videoUrl }.distinct().size)
        assertEquals(
            VideoItemModel("Город теней", "Сериал, 2022", "$base/posters/201.jpg", "$base/series/201.html"),
            popular.first()
        )
        assertEquals(12, lists("popular", VideoCategory.ALL, 2).result().data().size)
        val films = lists("watching", VideoCategory.FILMS, 1).result().data()
        // The films category cuts the watching tab down to 16 items, and the first four must come
        // in this order.
        assertEquals(16, films.size)
        assertEquals(
            listOf("Последний рейс", "Северный маяк", "Смех сквозь слёзы", "Тихая гавань"),
            films.take(4).map { it.title }
        )
        assertEquals(setOf("Звёздный предел", "Далёкие миры"), titles(lists("soon", VideoCategory.ALL, 1).result().data()))
    }

    @Test
    fun filterAndCollectionsGiveTheirSections(): Unit = runBlocking {
        val filtered = GetListFilteredVideoUseCase(site.parser)
        val dramas = filtered(CategoryFilter.FILMS, genre(CategoryFilter.FILMS, "drama"), MoviePeriod.ALL_TIME, 1).result().data()
        assertEquals(setOf("Северный маяк", "Последний рейс", "Смех сквозь слёзы", "Тихая гавань"), titles(dramas))
        val detectives2018 = filtered(CategoryFilter.SERIES, genre(CategoryFilter.SERIES, "detective"), MoviePeriod.YEAR2018, 1)
        assertEquals(setOf("Улики"), titles(detectives2018.result().data()))
        // The empty genre path gives all cartoons, which are 3 titles.
        val allCartoons = filtered(CategoryFilter.CARTOONS, genre(CategoryFilter.CARTOONS, ""), MoviePeriod.ALL_TIME, 1)
        assertEquals(3, titles(allCartoons.result().data()).size)

        val collections = GetCollectionsListVideoUseCase(site.parser)
        assertEquals(
            setOf("Северный маяк", "Смех сквозь слёзы"),
            titles(collections(CategoryFilter.FILMS, MovieCollections.NETFLIX, 1).result().data())
        )
        assertEquals(
            setOf("Лесные друзья", "Остров сокровищ"),
            titles(collections(CategoryFilter.CARTOONS, MovieCollections.DISNEY, 1).result().data())
        )
    }

    @Test
    fun searchFindsTitlesPageByPageAndRefusesAnEmptyQuery(): Unit = runBlocking {
        val search = GetVideosByTitleUseCase(site.parser)
        // The lowercase query matches both titles, so matching ignores case and finds the word
        // inside a title too.
        assertEquals(setOf("Город теней", "Кот в большом городе"), titles(search("город", "1").result().data()))
        assertEquals(36, search("е", "1").result().data().size)
        // 44 matches split into 36 on page 1 and 8 on page 2.
        assertEquals(8, search("е", "2").result().data().size)
        // An empty query is refused with an Error instead of listing everything.
        assertTrue(search("", "1").result() is ApiResponse.Error)
    }

    @Test
    fun actorPagesListTheActorsFilms(): Unit = runBlocking {
        val byActor = GetListVideoByActorIdUseCase(site.parser)
        assertEquals(setOf("Северный маяк", "Тихая гавань", "Улики"), titles(byActor("501").result().data()))
        assertEquals(setOf("Звёздный предел", "Далёкие миры", "Клинок рассвета"), titles(byActor("507").result().data()))
    }

    @Test
    fun detailPagesAndTranslationsOfAFilmAndASeries(): Unit = runBlocking {
        val detail = GetDetailVideoByUrlUseCase(site.parser)
        assertEquals(
            VideoDetailModel(
                "101", "Северный маяк", "$base/posters/101.jpg", "/films/101.html", "7.4", "7.6", "8.1",
                "14 октября 2021", "Россия", listOf("Драма"), mapOf("501" to "Анна Белова", "502" to "Игорь Лебедев"), false
            ),
            detail("$base/films/101.html").result().data()
        )
        val series = detail("$base/series/1201.html").result().data()
        // The three fields are compared as one list of strings so a single assertion covers them.
        assertEquals(listOf("1201", "/series/1201.html", "true"), listOf(series.filmId, series.videoPageUrl, "${series.isSerial}"))
        assertEquals(listOf("Детектив", "Драма"), series.genres)

        val translations = GetTranslationsByUrlUseCase(site.parser)
        assertEquals(
            VideoInfoModel("101", false, mapOf("Дубляж" to "11", "Оригинал с субтитрами" to "12")),
            translations("$base/films/101.html").result().data()
        )
        assertEquals(
            VideoInfoModel("1201", true, mapOf("Дубляж" to "21", "Субтитры" to "22")),
            translations("$base/series/1201.html").result().data()
        )
    }

    @Test
    fun seasonsAndStreamsPerTranslationAndAnEpisodeWithoutStream(): Unit = runBlocking {
        val seasons = GetSeasonsByTranslatorIdUseCase(site.parser)
        // Builds a season whose episodes are numbered "1" to "n", for example season("2", 3) gives
        // episodes 1, 2 and 3.
        fun season(number: String, episodes: Int) = SerialModel(number, (1..episodes).map { Episode("$it") })
        assertEquals(listOf(season("1", 4), season("2", 3)), seasons("21", "201").result().data())
        // Translator 22 has 4 episodes in season 2, one more than translator 21.
        assertEquals(listOf(season("1", 4), season("2", 4)), seasons("22", "201").result().data())

        val filmStreams = GetStreamsByTranslatorIdUseCase(site.parser)
        val stream = "$base/stream/101"
        // Every quality is joined into one string, and the last one, the highest, is the default.
        assertEquals(
            StreamModel("[360p]$stream/11/360p.mp4,[720p]$stream/11/720p.mp4,[1080p]$stream/11/1080p.mp4", "1080p", false),
            filmStreams("11", "101").result().data()
        )
        assertEquals(
            StreamModel("[360p]$stream/12/360p.mp4,[480p]$stream/12/480p.mp4", "480p", false),
            filmStreams("12", "101").result().data()
        )

        val episodeStreams = GetStreamsBySeasonIdUseCase(site.parser)
        assertEquals(
            "[360p]$base/stream/201/21/s1e2/360p.mp4",
            episodeStreams("21", "201", "1", "2").result().data().url.substringBefore(",")
        )
        // This translation serves m3u8 playlists, so hasHls is true.
        val hls = episodeStreams("22", "201", "2", "4").result().data()
        assertEquals(listOf("[480p]$base/stream/201/22/s2e4/480p.m3u8", "true"), listOf(hls.url.substringBefore(","), "${hls.hasHls}"))
        // Season 2 of translator 21 has 3 episodes, but this one has no stream, so the request
        // gives an Error.
        assertTrue(episodeStreams("21", "201", "2", "3").result() is ApiResponse.Error)
    }
}
