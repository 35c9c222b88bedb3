/*
 * Drives Settings and the login dialog and checks both the screen and what is stored. One test
 * changes quality, video category and colour, reads them back from DataStorePrefs and SharedPrefs,
 * recreates the activity to see them survive, then saves an unreachable site address so Home's
 * load fails, restores it and checks that Home lists films only. The other walks the login dialog
 * through empty fields, a wrong password and a login by e-mail, keeps the session across a
 * restart, then logs out.
 */
package com.telrivo.movie.library

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.Colors
import com.telrivo.movie.library.common.models.VideoQuality
import com.telrivo.movie.library.common.utils.SharedPrefs
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The settings, and the login and logout, from the app's start. */
class SettingsTest : ListsAppTest() {

    /**
     * A fresh DataStorePrefs on each use; reads go through io, since a DataStore edit waits for
     * the main thread.
     */
    private val prefs get() = DataStorePrefs(app)

    private fun restart() {
        // Recreates MainActivity in place, so whatever still shows afterwards came from storage.
        composeRule.activityRule.scenario.recreate()
        composeRule.waitForIdle()
    }

    @Test
    fun settingsSaveEveryValueAndTheAppFollowsThem() {
        startHome()
        openDrawerItem(R.string.settings_route_title)
        waitForText(str(R.string.quality_title))

        click(VideoQuality.Q720.value)
        // The stored quality must be the last one clicked, Q1080, as checked below.
        click(VideoQuality.Q1080.value)
        click(str(R.string.all_title))
        click(str(R.string.film_title))
        // The first textless clickable node in the list is the colour header, which opens a popup
        // of swatches.
        textlessButtons.onFirst().performClick()
        // Swatches have no text, so one is picked by position; index Colors.BLUE.ordinal relies on
        // the popup listing colours in enum order.
        composeRule.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup()) and hasNoText)[Colors.BLUE.ordinal]
            .performClick()
        composeRule.waitForIdle()
        // The colour is kept in DataStore, the quality in SharedPrefs.
        assertEquals(Colors.BLUE, io { prefs.primaryColor.first() })
        assertEquals(VideoQuality.Q1080, SharedPrefs(app).videoQuality)

        scrollAndClick(str(R.string.telegram_qr_code_title))
        composeRule.onNode(isDialog()).assertExists()
        Espresso.pressBack()
        composeRule.onNode(isDialog()).assertDoesNotExist()
        // performScrollToNode fails when no node matches, so this also proves the version row is
        // present.
        scrollTo(str(R.string.app_version_title, BuildConfig.VERSION_NAME))

        restart()
        // After the restart the chosen quality and category are still shown.
        scrollTo(VideoQuality.Q1080.value)
        composeRule.onNodeWithText(str(R.string.film_title)).assertExists()

        // A new site address is saved, announced and used by the next list load.
        scrollAndClick(str(R.string.change_title))
        // The field is found by the address it holds, which is stub's base URL at this point.
        composeRule.onNodeWithText(stub.baseUrl).performTextReplacement(UNREACHABLE_URL)
        clickInDialog(str(R.string.save_title))
        waitForToast(str(R.string.updated_url_message))
        assertEquals(UNREACHABLE_URL, io { prefs.baseUrl.first() })
        openDrawerItem(R.string.home_route_title)
        // The list load against the unreachable address fails, so Home shows its placeholder.
        waitForText(str(R.string.main_screen_placeholder_message))
        // Restored straight in DataStore so the next list load reaches stub again.
        io { prefs.setBaseUrl(stub.baseUrl) }

        // The video category chosen above gives Home films only.
        click(str(R.string.filter_popular_title))
        waitForText("Фильм")
        // With the film category chosen, one label shows and the other not once.
        assertEquals(0, count("Сериал"))
    }

    @Test
    fun loginRefusesEmptyFieldsAndWrongPasswordsThenLogsInAndOut() {
        openLoginDialog()
        submitLogin(LOGIN, "")
        // Empty fields give the error message; the dialog stays open for the next attempt.
        waitForText(str(R.string.empty_fields_error_message))
        submitLogin(LOGIN, "wrong")
        // The wrong password brings the site's message as a toast and leaves nobody logged in.
        waitForToast("Неверный логин или пароль")
        assertEquals(0, count(EMAIL))

        // This time the e-mail is used instead of LOGIN.
        submitLogin(EMAIL, PASSWORD)
        // The login field shows the e-mail too: the dialog closes first, then Settings shows it.
        waitUntilNoDialog()
        waitForText(EMAIL)
        restart()
        // EMAIL still shows after a restart, so the session was stored.
        waitForText(EMAIL)

        scrollAndClick(str(R.string.logout_title))
        waitUntilGone(EMAIL)
        composeRule.onNodeWithText(str(R.string.login_title)).assertExists()
        // Logout also clears the authorized flag in SharedPrefs.
        assertFalse(SharedPrefs(app).isUserAuthorized)
    }

    private companion object {
        /**
         * A site address the app cannot load from, so Home's list load fails.
         */
        const val UNREACHABLE_URL = "http://127.0.0.1:9"
    }
}
