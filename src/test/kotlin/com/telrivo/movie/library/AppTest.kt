package com.telrivo.movie.library

import android.app.Application
import android.app.UiModeManager
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.requestFocus
import androidx.test.core.app.ApplicationProvider
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.Colors
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.di.AppModule
import com.telrivo.movie.library.presentation.MainActivity
import com.telrivo.movie.library.stub.MovieSiteStub
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app as its users do, against the movie-site stand-in on this machine: the stand-in
 * starts, the config address points at it, then MainActivity starts (App's component, the splash,
 * Home) on a TV configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
abstract class AppTest {
    protected val stub = MovieSiteStub()

    protected val composeRule = createAndroidComposeRule<MainActivity>()

    /** The device type UiModeManager reports: a TV, as the app's users start it. */
    protected open val deviceModeType = Configuration.UI_MODE_TYPE_TELEVISION

    private val stubRule = object : ExternalResource() {
        override fun before() {
            stub.start()
            shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(deviceModeType)
            System.setProperty(AppModule.CONFIG_URL_PROPERTY, stub.configUrl)
            // The settings store outlives a test in this process: each start begins from its defaults.
            runBlocking {
                DataStorePrefs(app).run {
                    setBaseUrl(DataStorePrefs.DEFAULT_BASE_URL)
                    setPrimaryColor(Colors.RED)
                    setVideoCategory(VideoCategory.ALL)
                    setNewSeriesAvailable(false)
                }
            }
        }

        override fun after() {
            System.clearProperty(AppModule.CONFIG_URL_PROPERTY)
            stub.shutdown()
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stubRule).around(composeRule)

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    protected fun str(@StringRes id: Int, vararg args: Any): String = app.getString(id, *args)

    /** Waits, letting the app's main thread work, until the condition holds. */
    protected fun waitFor(condition: () -> Boolean) = composeRule.waitUntil(15_000) {
        composeRule.waitForIdle()
        condition()
    }

    /** Waits until a node shows the text. */
    protected fun waitForText(text: String) =
        waitFor { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the screen's list; Home's list takes the focus, and so closes the drawer, as it shows. */
    protected fun waitForList() = waitFor { composeRule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }

    /** Focuses the drawer's first entry, which opens the drawer. */
    protected fun openDrawer() {
        composeRule.waitForIdle()
        composeRule.onAllNodes(hasClickAction()).onFirst().requestFocus()
        composeRule.waitForIdle()
    }

    /** Opens the drawer and clicks the entry with that title. */
    protected fun openDrawerItem(@StringRes titleResId: Int) {
        openDrawer()
        waitForText(str(titleResId))
        composeRule.onNodeWithText(str(titleResId)).performClick()
        composeRule.waitForIdle()
    }
}
