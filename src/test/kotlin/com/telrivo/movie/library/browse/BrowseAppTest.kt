package com.telrivo.movie.library.browse

import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.performScrollToIndex
import androidx.room.Room
import com.telrivo.movie.library.ListsAppTest
import com.telrivo.movie.library.R
import com.telrivo.movie.library.data.local.db.FavouritesDataBase
import com.telrivo.movie.library.data.local.db.VideoHistoryDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** What the tests of Home, Search and the detail page share. */
abstract class BrowseAppTest : ListsAppTest() {

    /** The device type UiModeManager reports, set before the app starts. */
    protected open val uiModeType = Configuration.UI_MODE_TYPE_TELEVISION

    @get:Rule(order = -2)
    val uiModeRule = object : ExternalResource() {
        override fun before() = shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(uiModeType)
    }

    protected val watch get() = str(R.string.bt_watch).uppercase()

    protected fun historyRows() = runBlocking {
        Room.databaseBuilder(app, VideoHistoryDataBase::class.java, "video_history.db").build()
            .videoHistoryDao().getVideoHistoryList().first()
    }

    protected fun favouriteRows() = runBlocking {
        Room.databaseBuilder(app, FavouritesDataBase::class.java, "favourites.db").build()
            .favouritesDao().getFavourites().first()
    }

    /** From Home, the detail page of the video with this title. */
    protected fun openDetail(title: String, releaseDate: String) {
        waitForText(title)
        scrollAndClick(title)
        waitForText(releaseDate)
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
        waitForText(translation)
        clickInDialog(translation)
        composeRule.waitUntil(15_000) { shadowOf(app).peekNextStartedActivity() != null }
        return playedUrl()
    }

    protected fun stream(path: String) = "${stub.baseUrl}/stream/$path"

    /** Scrolls the grid to its last item, where the page footer shows: its back and next arrows. */
    protected fun pageArrows(page: Int, lastIndex: Int): SemanticsNodeInteractionCollection {
        composeRule.onNode(hasScrollToIndexAction()).performScrollToIndex(lastIndex)
        composeRule.waitForIdle()
        return composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText(str(R.string.current_page_title, page))))
    }
}
