package com.telrivo.movie.library.browse

import android.content.Intent
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.room.Room
import com.telrivo.movie.library.ListsAppTest
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.utils.CookieManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.data.local.db.FavouritesDataBase
import com.telrivo.movie.library.data.local.db.VideoHistoryDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** What the tests of Home, Search and the detail page share. */
abstract class BrowseAppTest : ListsAppTest() {

    protected val watch get() = str(R.string.bt_watch).uppercase()

    /** The rows of the app's history table, read through its DAO beside the app's instance. */
    protected fun historyRows() = Room.databaseBuilder(app, VideoHistoryDataBase::class.java, "video_history.db").build().run {
        try { runBlocking { videoHistoryDao().getVideoHistoryList().first() } } finally { close() }
    }

    protected fun favouriteRows() = Room.databaseBuilder(app, FavouritesDataBase::class.java, "favourites.db").build().run {
        try { runBlocking { favouritesDao().getFavourites().first() } } finally { close() }
    }

    /** Waits for Home's list (its item [title]) and closes the notification message over it. */
    protected fun startHome(title: String) {
        see(title)
        see(str(R.string.dear_users_title))
        click(str(R.string.understand_title))
    }

    /** Waits until this text shows (or, with [shown] false, no longer shows). */
    protected fun see(text: String, shown: Boolean = true) = waitFor { (count(text) > 0) == shown }

    /** Logs in on the stand-in and keeps the session as the app's own login does. */
    protected fun logIn(login: String, password: String) {
        val prefs = SharedPrefs(app)
        val body = FormBody.Builder().add("login", login).add("password", password).build()
        OkHttpClient.Builder().cookieJar(CookieManager(prefs)).build()
            .newCall(Request.Builder().url("${stub.baseUrl}/ajax/login/").post(body).build()).execute().close()
        prefs.isUserAuthorized = true
    }

    /** Scrolls the list to the first video with this title and opens it; its [releaseDate] shows. */
    protected fun openDetail(title: String, releaseDate: String) {
        waitForList()
        composeRule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        composeRule.onAllNodes(hasText(title) and hasAnyAncestor(hasScrollToIndexAction())).onFirst().performClick()
        see(releaseDate)
    }

    /** The player Intent started last: its stream address (null when none was started). */
    protected fun playedUrl(): String? = shadowOf(app).nextStartedActivity?.let {
        assertEquals(Intent.ACTION_VIEW, it.action)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, it.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        it.dataString
    }

    /** Watch, the translation, then the address the player was started with. */
    protected fun watchFilm(translation: String): String? {
        click(watch)
        see(translation)
        clickInDialog(translation)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return playedUrl()
    }

    protected fun stream(path: String) = "${stub.baseUrl}/stream/$path"

    /**
     * Waits for the page, scrolls its grid to the last item, where the page footer shows, and gives
     * the footer's back and next arrows: the last clickable nodes beside the page number.
     */
    protected fun pageArrows(page: Int, lastIndex: Int): List<SemanticsNodeInteraction> {
        waitFor {
            runCatching { composeRule.onNode(hasScrollToIndexAction()).performScrollToIndex(lastIndex) }.isSuccess &&
                count(str(R.string.current_page_title, page)) > 0
        }
        val nodes = composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText(str(R.string.current_page_title, page))))
        val size = nodes.fetchSemanticsNodes().size
        return listOf(nodes[size - 2], nodes[size - 1])
    }
}
