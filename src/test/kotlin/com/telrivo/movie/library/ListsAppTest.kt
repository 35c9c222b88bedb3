package com.telrivo.movie.library

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast

/** What the tests of the lists, the settings and the update share: finding, clicking, logging in. */
abstract class ListsAppTest : AppTest() {

    protected val hasNoText = SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }

    /** Clickable nodes without text in a lazy list: the rows' delete buttons, the colour header. */
    protected val textlessButtons
        get() = composeRule.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()) and hasNoText)

    /**
     * Runs block off the main thread while the main looper keeps turning: DataStore runs an edit
     * in its caller's context, so an edit of the app waits for the main thread.
     */
    protected fun <T> io(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }

    protected fun click(text: String) {
        composeRule.onNodeWithText(text).performClick()
        composeRule.waitForIdle()
    }

    protected fun clickInDialog(text: String) {
        composeRule.onNode(hasText(text) and hasAnyAncestor(isDialog())).performClick()
        composeRule.waitForIdle()
    }

    protected fun count(text: String) = composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    protected fun waitUntilGone(text: String) = waitFor { count(text) == 0 }

    protected fun waitUntilNoDialog() = waitFor { composeRule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

    protected fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    protected fun back() {
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.waitForIdle()
    }

    /** Scrolls the screen's list to the node with this text. */
    protected fun scrollTo(text: String) {
        composeRule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))
    }

    protected fun scrollAndClick(text: String) {
        scrollTo(text)
        click(text)
    }

    /** Waits for Home, closes the notification message that the start shows, waits for Home's list. */
    protected fun startHome() {
        waitForText(str(R.string.dear_users_title))
        clickInDialog(str(R.string.understand_title))
        waitForText(str(R.string.filter_watching_title))
        waitForList()
    }

    /** From the start: Settings, then the authorization dialog. */
    protected fun openLoginDialog() {
        startHome()
        openDrawerItem(R.string.settings_route_title)
        scrollAndClick(str(R.string.login_title))
        waitForText(str(R.string.email_or_login_title))
    }

    protected fun submitLogin(login: String, password: String) {
        composeRule.onNodeWithText(str(R.string.email_or_login_title)).performTextReplacement(login)
        composeRule.onNodeWithText(str(R.string.password_title)).performTextReplacement(password)
        clickInDialog(str(R.string.login_title))
    }

    protected companion object {
        const val LOGIN = "kinoman"
        const val EMAIL = "kinoman@example.org"
        const val PASSWORD = "popcorn42"
    }
}
