package com.telrivo.movie.library

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun startShowsHomeThenTheDrawerOpensSettings() {
        waitForText(str(R.string.filter_watching_title))
        openDrawerItem(R.string.settings_route_title)
        waitForText(str(R.string.site_url_title))
        composeRule.onNodeWithText(str(R.string.site_url_title)).assertIsDisplayed()
    }
}
