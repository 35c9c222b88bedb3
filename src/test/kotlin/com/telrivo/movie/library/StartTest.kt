/*
 * Follows a user's first start: the site's message, then Home, the drawer and Back. The drawer
 * lists Updates because stub offers a newer version and leaves out New series while nobody is
 * logged in. Back from Settings returns to Home; on Home the first Back only shows a toast asking
 * to confirm, and the second finishes the activity.
 */
package com.telrivo.movie.library

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {

    @Test
    fun startShowsTheMessageThenHomeWhoseDrawerOpensScreensAndBackAsksBeforeLeaving() {
        waitForText(MESSAGE)
        composeRule.onNodeWithText(str(R.string.dear_users_title)).assertExists()
        composeRule.onNodeWithText(str(R.string.understand_title)).performClick()
        // Understand closes the message at once, with no wait.
        composeRule.onAllNodesWithText(MESSAGE).assertCountEquals(0)
        waitForText(str(R.string.filter_watching_title))
        waitForList()

        openDrawer()
        waitForText(str(R.string.settings_route_title))
        // The stand-in's changelog is newer than the app; nobody is logged in.
        composeRule.onAllNodesWithText(str(R.string.updates_route_title)).assertCountEquals(1)
        composeRule.onAllNodesWithText(str(R.string.new_series)).assertCountEquals(0)
        composeRule.onNodeWithText(str(R.string.settings_route_title)).performClick()
        waitForText(str(R.string.site_url_title))

        pressBack()
        waitForText(str(R.string.filter_watching_title))
        pressBack()
        // The first Back on Home does not leave; it asks with a toast.
        assertEquals(str(R.string.toast_confirm_exit), ShadowToast.getTextOfLatestToast())
        pressBack()
        assertTrue(composeRule.activity.isFinishing)
    }

    /**
     * Same as ListsAppTest's back; this class extends AppTest directly and so lacks it.
     */
    private fun pressBack() {
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.waitForIdle()
    }

    private companion object {
        const val MESSAGE = "Сайт переехал на новый адрес"
    }
}
