/*
 * Builds the favourites and history Room databases with AppModule's providers on Robolectric's
 * application and drives them through the use cases. Favourites come back as plain flows, so the
 * test takes first(). History comes back as ApiResponse flows, which result() and data() unwrap.
 * The history repository is also given SiteFixture's auth, parser and prefs, so a server runs in
 * these tests too. tearDown closes both databases before it stops the fixture.
 */
package com.telrivo.movie.library.data

import android.app.Application
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.data.repository.FavouritesRepositoryImpl
import com.telrivo.movie.library.data.repository.LocalVideoHistoryRepositoryImpl
import com.telrivo.movie.library.di.AppModule
import com.telrivo.movie.library.domain.models.FavouritesModel
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import com.telrivo.movie.library.domain.usecases.favourites.AddToFavouritesUseCase
import com.telrivo.movie.library.domain.usecases.favourites.DeleteFromFavouritesUseCase
import com.telrivo.movie.library.domain.usecases.favourites.GetFavoriteByIdUseCase
import com.telrivo.movie.library.domain.usecases.favourites.GetFavoritesUseCase
import com.telrivo.movie.library.domain.usecases.local_history.DeleteVideoHistoryItemUseCase
import com.telrivo.movie.library.domain.usecases.local_history.GetVideoHistoryByIdUseCase
import com.telrivo.movie.library.domain.usecases.local_history.GetVideoHistoryListUseCase
import com.telrivo.movie.library.domain.usecases.local_history.UpdateVideoHistoryUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites and history rows written and read through the Room databases AppModule builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStorageTest {
    private val site = SiteFixture()
    private val favouritesDb = AppModule.providesFavouritesDataBase(site.context)
    private val historyDb = AppModule.provideHistoryDataBase(site.context)

    @After
    fun tearDown() {
        favouritesDb.close()
        historyDb.close()
        site.close()
    }

    @Test
    fun favouritesAreAddedReadAndDeleted(): Unit = runBlocking {
        val repository = FavouritesRepositoryImpl(AppModule.providesFavouritesDao(favouritesDb))
        val film = FavouritesModel("101", "/films/101.html", "Северный маяк", "${site.stub.baseUrl}/posters/101.jpg")
        val series = FavouritesModel("201", "/series/201.html", "Город теней", "${site.stub.baseUrl}/posters/201.jpg")
        // For an id that was never added, the flow may give null or give nothing at all. The 500
        // ms timeout turns both cases into null instead of hanging the test.
        assertEquals(null, withTimeoutOrNull(500) { GetFavoriteByIdUseCase(repository)("101").first() })

        AddToFavouritesUseCase(repository)(film)
        AddToFavouritesUseCase(repository)(series)
        assertEquals(film, GetFavoriteByIdUseCase(repository)("101").first())
        DeleteFromFavouritesUseCase(repository)("101")
        // Deleting 101 leaves only the series, so the list read afterwards holds one row.
        assertEquals(listOf(series), GetFavoritesUseCase(repository)().first())
    }

    @Test
    fun historyKeepsOneRowPerVideoWithSeasonAndEpisode(): Unit = runBlocking {
        val repository = LocalVideoHistoryRepositoryImpl(
            AppModule.provideVideoHistoryDao(historyDb), site.auth, site.parser, site.sharedPrefs
        )
        val film = VideoHistoryModel("101", "/films/101.html", "Северный маяк", "poster101", "11")
        val series = VideoHistoryModel("201", "/series/201.html", "Город теней", "poster201", "21", "1", "2")
        UpdateVideoHistoryUseCase(repository)(film)
        UpdateVideoHistoryUseCase(repository)(series)
        // Saving the same video again with season 2 episode 1 replaces its row instead of adding a
        // second one.
        UpdateVideoHistoryUseCase(repository)(series.copy(season = "2", episode = "1"))

        // Two rows come back: the film first, then the series with the newer season and episode.
        assertEquals(listOf(film, series.copy(season = "2", episode = "1")), GetVideoHistoryListUseCase(repository)().result().data())
        assertEquals("1", GetVideoHistoryByIdUseCase(repository)("201").result().data().episode)
        // An id with no row gives an Error, not a Success holding null.
        assertTrue(GetVideoHistoryByIdUseCase(repository)("999").result() is ApiResponse.Error)
        DeleteVideoHistoryItemUseCase(repository)(film)
        // After deleting the film row, only the series' id is left.
        assertEquals(listOf("201"), GetVideoHistoryListUseCase(repository)().result().data()!!.map { it.videoId })
    }
}
