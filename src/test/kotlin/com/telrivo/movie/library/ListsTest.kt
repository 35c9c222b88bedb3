/*
 * Exercises History, Favourites and New series from a cold start. History and Favourites rows are
 * written beforehand into the app's own Room files through a second database instance, so they
 * show when each screen first loads. Each test opens its screen from the drawer, follows Watch to
 * the detail page and back, then deletes rows and checks both the screen and the table. New series
 * needs a login first; there the delete goes to the site, and the test checks it through stub's
 * list of watched videos.
 */
package com.telrivo.movie.library

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.room.Room
import com.telrivo.movie.library.data.local.db.FavouritesDataBase
import com.telrivo.movie.library.data.local.db.VideoHistoryDataBase
import com.telrivo.movie.library.data.models.FavouritesDbModel
import com.telrivo.movie.library.data.models.VideoHistoryDbModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** History, Favourites and New series, from the app's start. */
class ListsTest : ListsAppTest() {

    /**
     * The button draws its text in upper case, so only the upper-cased string matches it.
     */
    private val watch get() = str(R.string.bt_watch).uppercase()

    /** The app's own database files, opened beside the app's instance (as the detail page fills them). */
    private fun history() = Room.databaseBuilder(app, VideoHistoryDataBase::class.java, "video_history.db").build()

    /**
     * Same file name as the app's favourites database, so rows written here appear on the
     * Favourites screen.
     */
    private fun favourites() = Room.databaseBuilder(app, FavouritesDataBase::class.java, "favourites.db").build()

    /** Watch opens the first row's detail page; No keeps the first row, Yes deletes it alone. */
    private fun watchThenDeleteFirst(firstTitle: String, releaseDate: String, secondTitle: String) {
        // The release date appearing proves that the first row's detail page opened.
        composeRule.onAllNodesWithText(watch).onFirst().performClick()
        waitForText(releaseDate)
        back()
        waitForText(secondTitle)
        // The first textless clickable node in the list is the first row's delete button; it opens
        // a confirmation dialog.
        textlessButtons.onFirst().performClick()
        clickInDialog(str(R.string.no_title))
        // No leaves the row in place: its title still shows once.
        assertEquals(1, count(firstTitle))
        textlessButtons.onFirst().performClick()
        clickInDialog(str(R.string.yes_title))
        // Yes removes the first row, and the second title still counted once shows that nothing
        // else went with it.
        waitUntilGone(firstTitle)
        assertEquals(1, count(secondTitle))
    }

    @Test
    fun historyListsTheWatchedVideosOpensAndDeletesThemAfterConfirmation() {
        // Opened before startHome, so the rows are in place when History first loads.
        val db = history()
        runBlocking {
            db.videoHistoryDao().updateVideoHistory(
                VideoHistoryDbModel("101", "/films/101.html", "Северный маяк", "", "11", "", "")
            )
            // A series row: season 2, episode 3, checked below as the row's season and episode
            // labels; the film row above leaves both empty.
            db.videoHistoryDao().updateVideoHistory(
                VideoHistoryDbModel("204", "/series/204.html", "Улики", "", "21", "2", "3")
            )
        }
        startHome()
        openDrawerItem(R.string.history_route_title)
        waitForText("Улики")
        assertEquals(1, count("Северный маяк"))
        assertEquals(1, count(str(R.string.season_title, "2")))
        assertEquals(1, count(str(R.string.episode_title, "3")))

        watchThenDeleteFirst("Северный маяк", "14 октября 2021", "Улики")
        // The table itself confirms the delete, leaving only the series row.
        assertEquals(listOf("204"), runBlocking { db.videoHistoryDao().getVideoHistoryList().first() }.map { it.videoId })

        // Deleting the last row leaves the screen empty, which shows its placeholder.
        textlessButtons.onFirst().performClick()
        clickInDialog(str(R.string.yes_title))
        waitForText(str(R.string.history_screen_placeholder))
        // Closes only the test's own instance; the app keeps its own.
        db.close()
    }

    @Test
    fun favouritesListsTheStoredVideosOpensAndDeletesThemAfterConfirmation() {
        val db = favourites()
        runBlocking {
            db.favouritesDao().addToFavourites(FavouritesDbModel("102", "/films/102.html", "Последний рейс", ""))
            db.favouritesDao().addToFavourites(FavouritesDbModel("202", "/series/202.html", "Соседи", ""))
        }
        startHome()
        openDrawerItem(R.string.favourites_route_title)
        waitForText("Соседи")

        watchThenDeleteFirst("Последний рейс", "2 марта 2023", "Соседи")
        assertEquals(listOf("202"), runBlocking { db.favouritesDao().getFavourites().first() }.map { it.videoId })

        textlessButtons.onFirst().performClick()
        clickInDialog(str(R.string.yes_title))
        waitForText(str(R.string.favourites_screen_placeholder))
        db.close()
    }

    @Test
    fun newSeriesListsTheUsersNewEpisodesOpensOneAndDeletesItOnTheSite() {
        // New series is listed in the drawer only for a logged-in user, so the test logs in first.
        openLoginDialog()
        submitLogin(LOGIN, PASSWORD)
        waitForText(EMAIL)
        openDrawerItem(R.string.new_series)
        waitForText("Сезон 3, серия 2")
        assertEquals(1, count("Улики"))

        click(watch)
        waitForText("12 января 2018")
        back()
        waitForText("Улики")
        // Here the delete acts at once, with no confirmation dialog.
        textlessButtons.onFirst().performClick()
        waitForText(str(R.string.new_series_screen_placeholder))
        // The delete reached the site: stub no longer lists video 204 as watched for LOGIN.
        assertTrue(stub.watchedVideos(LOGIN).none { it.id == "204" })
    }
}
