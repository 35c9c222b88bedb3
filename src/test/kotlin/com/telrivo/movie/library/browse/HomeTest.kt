/*
 * Drives the Home screen through the Compose test rule. Each test starts Home, waits for a known
 * title, then clicks tabs, filter-dialog entries and page arrows, and checks which text is on
 * screen. Settings are changed through DataStorePrefs inside runBlocking while Home stays open, so
 * the screen has to react without a click. That is why one check polls with waitFor instead of
 * asserting once. The two private helpers find dialog nodes by their semantics rather than their
 * text. HomeOnPhoneTest overrides deviceModeType so the app starts as a device that is not a TV.
 */
package com.telrivo.movie.library.browse

import android.content.res.Configuration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.common.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's lists by tab, page and video category; the filter and collections. */
class HomeTest : BrowseAppTest() {

    @Test
    fun listFollowsTabPageAndVideoCategoryAndShowsThePlaceholderWhenNothingLoads() {
        startHome("Город теней")
        // This title is only on the Soon tab, so the tab Home opens on must not list it.
        assertEquals(0, count("Звёздный предел"))
        // Switching to Soon brings in the upcoming title and drops the released one.
        click(str(R.string.filter_soon_title))
        see("Звёздный предел")
        assertEquals(0, count("Город теней"))

        // Watching lists the 12 released videos four times over: a full page, then 12.
        click(str(R.string.filter_watching_title))
        see("Город теней")
        // Arrow 1 moves forward: it is enabled on page 1, and clicking it opens page 2.
        pageArrows(1, 35)[1].assertIsEnabled().performClick()
        // Page 2 is the last page, so its forward arrow is disabled, and arrow 0 goes back to page
        // 1.
        pageArrows(2, 11).run {
            get(1).assertIsNotEnabled()
            get(0).performClick()
        }
        pageArrows(1, 35)[1].assertIsEnabled()

        // The category is written straight to DataStorePrefs with no click on screen, so the
        // following check has to poll.
        runBlocking { DataStorePrefs(app).setVideoCategory(VideoCategory.CARTOONS) }
        // The list counts as refreshed only once the cartoon appears and the film that is not a
        // cartoon has gone.
        waitFor { count("Лесные друзья") > 0 && count("Город теней") == 0 }

        // The base URL is moved to an address where loading is expected to fail, so the next load
        // Home makes gives no list.
        runBlocking { DataStorePrefs(app).setBaseUrl("http://127.0.0.1:9") }
        // Clicking the tab triggers that load, and Home shows its placeholder instead of keeping
        // the cartoon list.
        click(str(R.string.filter_popular_title))
        see(str(R.string.main_screen_placeholder_message))
        assertEquals(0, count("Лесные друзья"))
    }

    @Test
    fun filterDialogListsTheChosenSectionGenreAndYearAndACollectionItsVideos() {
        startHome("Соседи")
        click(str(R.string.filter_button_title))
        see(str(R.string.dialog_title_collections))
        // This picks the series section; column 1 of the dialog then offers series genres, and
        // column 2 offers years.
        clickInDialog(str(R.string.serial_title))
        pick(1, "Детективы")
        pick(2, "2018")
        clickInDialog(str(R.string.bt_find_title))
        // The series shown before filtering must disappear, leaving only the series that matches
        // the genre and 2018.
        see("Соседи", shown = false)
        see("Улики")
        assertEquals(0, count("Город теней"))

        // The dialog keeps the section: the first series collection (Netflix) holds one series.
        click(str(R.string.filter_button_title))
        // The dialog reopens on the series section, so its first collection is a series
        // collection.
        see(str(R.string.dialog_title_collections))
        clickFirstCollection()
        see("Город теней")
        see("Улики", shown = false)
        openDetail("Город теней", "5 апреля 2022")
    }

    @Test
    fun filterReopensAfterACollectionOfAnotherSectionWithThatSectionAndItsGenres() {
        startHome("Соседи")
        click(str(R.string.filter_button_title))
        clickInDialog(str(R.string.film_title))
        pick(1, "Боевики")
        clickInDialog(str(R.string.bt_find_title))
        see("Последний рейс")
        see("Соседи", shown = false)

        click(str(R.string.filter_button_title))
        clickInDialog(str(R.string.serial_title))
        clickFirstCollection()
        openDetail("Город теней", "5 апреля 2022")
        // Back returns from the detail page to the list, where the filter button is available
        // again.
        back()
        click(str(R.string.filter_button_title))
        // No section is clicked here: a series genre can only be found if the dialog reopened on
        // the series section.
        pick(1, "Детективы")
        clickInDialog(str(R.string.bt_find_title))
        see("Улики")
        assertEquals(0, count("Последний рейс"))
    }

    /** Clicks the dialog's first collection icon (a clickable without text). */
    private fun clickFirstCollection() {
        // Section, genre and year entries carry text, so a clickable inside the dialog without a
        // Text property is a collection icon.
        composeRule.onAllNodes(
            hasClickAction() and hasAnyAncestor(isDialog()) and
                SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
        ).onFirst().performClick()
        // Waits for the collection's list to load before the caller checks it.
        composeRule.waitForIdle()
    }

    /** Scrolls the dialog's column (sections, genres, years) to [text] and picks it. */
    private fun pick(column: Int, text: String) {
        // Column indexes count the scrollable nodes inside the dialog. A lazy column composes only
        // the items it shows, so it must scroll before the text can be clicked.
        composeRule.onAllNodes(hasScrollToIndexAction() and hasAnyAncestor(isDialog()))[column].performScrollToNode(hasText(text))
        clickInDialog(text)
    }
}

/** Home on a device that is not a TV: the notice shows once. */
class HomeOnPhoneTest : BrowseAppTest() {
    /**
     * A normal UI mode type, rather than a TV mode, is what makes the unsupported-device notice
     * appear.
     */
    override val deviceModeType = Configuration.UI_MODE_TYPE_NORMAL

    @Test
    fun unsupportedDeviceNoticeShowsOnce() {
        see(str(R.string.unsupported_device_description))
        // The count is taken again on each pass, so the loop clicks until no understand button is
        // left, however many appear.
        while (count(str(R.string.understand_title)) > 0) {
            composeRule.onAllNodesWithText(str(R.string.understand_title)).onFirst().performClick()
            composeRule.waitForIdle()
        }
        // The flag stored in SharedPrefs is what must keep the notice from showing again.
        assertTrue(SharedPrefs(app).isUnsupportedDeviceMessageShowed)
        // Leaving Home and coming back rebuilds the screen, which would show the notice again if
        // the flag were ignored.
        openDrawerItem(R.string.search_route_title)
        openDrawerItem(R.string.home_route_title)
        see("Город теней")
        assertEquals(0, count(str(R.string.unsupported_device_description)))
    }
}
