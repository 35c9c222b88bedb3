/*
 * Opens Search from Home's drawer and submits queries through the text field's IME action, then
 * checks paging, the no-results hint and opening a result. The microphone test goes through
 * Robolectric's record of the permission request and its shadow speech recognizer. The test grants
 * the permission by hand, feeds the result back to the activity, and then delivers recognized
 * text. That text must become the query and the search must run.
 */
package com.telrivo.movie.library.browse

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.telrivo.movie.library.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Search by title, typed or spoken. */
class SearchTest : BrowseAppTest() {

    /**
     * This is a getter, so every use looks the node up again. onNode fails if more than one node
     * matches, so the screen may hold only one editable field.
     */
    private val query get() = composeRule.onNode(hasSetTextAction())

    private fun openSearch() {
        startHome("Город теней")
        openDrawerItem(R.string.search_route_title)
        see(str(R.string.hint_enter_query))
    }

    private fun search(text: String) {
        query.performTextReplacement(text)
        // Submitting through the IME action starts the search, and waitForIdle lets the results
        // load before anything is checked.
        query.performImeAction()
        composeRule.waitForIdle()
    }

    @Test
    fun typedTitleListsItsMatchesPageByPageAndOpensOne() {
        openSearch()
        // "е" is in 11 titles, four times over: 36 on the first page, 8 on the second.
        search("е")
        pageArrows(1, 35)[1].performClick()
        // Page 2 holds the last 8 matches, so it has no forward arrow to use.
        pageArrows(2, 7)[1].assertIsNotEnabled()
        pageArrows(2, 7)[0].performClick()
        pageArrows(1, 35)

        // No title contains this query, so the no-results hint is shown.
        search("Шерлок")
        see(str(R.string.hint_no_results))

        search("Улики")
        openDetail("Улики", "12 января 2018")
    }

    @Test
    fun micAsksForThePermissionThenTheSpokenTitleIsSearched() {
        openSearch()
        // The mic is the last button beside the query field.
        val buttons = composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction()))
        // Takes the last node among the clickables that share a parent with the field.
        val mic = buttons[buttons.fetchSemanticsNodes().size - 1]
        mic.performClick()
        // Robolectric records the permission request instead of showing a system dialog, so the
        // test answers it itself.
        val request = shadowOf(composeRule.activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The result is delivered on the UI thread, where the activity expects its callbacks.
        composeRule.runOnUiThread {
            composeRule.activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
            )
        }

        // With the permission now granted, the second click starts speech recognition instead of
        // asking again.
        mic.performClick()
        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertNotNull(recognizer.lastRecognizerIntent)
        composeRule.runOnUiThread {
            // This hands over the recognition results as if the word had been spoken.
            recognizer.triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Соседи"))
            })
        }
        // Seeing the result's info line shows that the spoken text was searched, not just typed
        // into the field.
        see("Сериал, 2020")
        query.assertTextEquals("Соседи")
        assertEquals(0, count("Город теней"))
    }
}
