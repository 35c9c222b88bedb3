/*
 * Builds the rows of the settings list. Each public row composable passes a title, a description
 * and a control to SettingsRow, which lays them out side by side. The control is a RectangleButton
 * for login and the site URL, or a DropDownSetting for quality, colour and category. The rows keep
 * no setting value of their own: they draw the value they are given and report a click or a picked
 * entry through a callback, so a change appears only after the caller passes the new value back
 * in.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.models.Colors
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.common.models.VideoQuality
import com.telrivo.movie.library.domain.models.UserInfo
import com.telrivo.movie.library.presentation.ui.size100dp
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.size14sp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.size20dp
import com.telrivo.movie.library.presentation.ui.view.DropDownHeader
import com.telrivo.movie.library.presentation.ui.view.RectangleButton

/**
 * The description is drawn at this alpha of onBackground, below the title.
 */
private const val DESCRIPTION_ALPHA = 0.6f

/**
 * Logged out: the invitation to log in and the Login button, which opens the authorization
 * dialog. Logged in: the user's e-mail and the Logout button.
 */
@Composable
fun LoginMenu(
    userInfo: UserInfo?,
    isAuthorized: Boolean,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When logged in, the greeting is formatted with the user's e-mail; while userInfo is still
    // null it gets an empty string instead. The description is empty when logged in, so
    // SettingsRow leaves out the second line.
    SettingsRow(
        title = if (isAuthorized) stringResource(R.string.login_greeting, userInfo?.userEmail.orEmpty())
        else stringResource(R.string.authorization_title),
        description = if (isAuthorized) "" else stringResource(R.string.authorization_desc),
        modifier = modifier
    ) {
        // One button serves both states: its text follows isAuthorized, but onButtonClicked is
        // passed through unchanged, so the caller decides whether a click logs in or out.
        RectangleButton(
            text = stringResource(if (isAuthorized) R.string.logout_title else R.string.login_title),
            onButtonClicked = onButtonClicked,
            onFocusChanged = {}
        )
    }
}

/**
 * A row whose Change button only calls onButtonShowDialogClicked; the screen draws the dialog
 * itself.
 */
@Composable
fun SiteUrl(onButtonShowDialogClicked: () -> Unit, modifier: Modifier = Modifier) {
    SettingsRow(
        title = stringResource(R.string.site_url_title),
        description = stringResource(R.string.site_url_description),
        modifier = modifier
    ) {
        RectangleButton(
            text = stringResource(R.string.change_title),
            onButtonClicked = onButtonShowDialogClicked,
            onFocusChanged = {}
        )
    }
}

/**
 * Here modifier goes to the whole row, unlike in VideoCategory, where it reaches only the dropdown
 * header.
 */
@Composable
fun VideoQuality(
    videoQuality: VideoQuality,
    onPreferredVideoQualityChanged: (VideoQuality) -> Unit,
    modifier: Modifier = Modifier
) {
    SettingsRow(
        title = stringResource(R.string.quality_title),
        description = stringResource(R.string.quality_description),
        modifier = modifier
    ) {
        // Every VideoQuality entry is listed in declaration order; the header shows the value text
        // of the quality passed in, not the last one picked.
        DropDownSetting(
            items = VideoQuality.entries,
            onItemSelected = onPreferredVideoQualityChanged,
            header = { expanded, headerModifier -> DropDownHeader(videoQuality.value, expanded, headerModifier) },
            item = { Text(text = it.value) }
        )
    }
}

@Composable
fun PrimaryColor(
    primaryColor: Colors,
    onPrimaryColorChanged: (Colors) -> Unit,
    modifier: Modifier = Modifier
) {
    SettingsRow(
        title = stringResource(R.string.primary_color_title),
        description = stringResource(R.string.primary_color_description),
        modifier = modifier
    ) {
        // Entries are plain colour swatches 100 by 20 with no text.
        DropDownSetting(
            items = Colors.entries,
            onItemSelected = onPrimaryColorChanged,
            header = { expanded, headerModifier -> DropDownHeader(primaryColor.color, expanded, headerModifier) },
            item = {
                Box(
                    Modifier
                        .width(size100dp)
                        .height(size20dp)
                        .background(it.color)
                )
            }
        )
    }
}

/**
 * modifier goes to the dropdown's header, the focusable part of the row.
 */
@Composable
fun VideoCategory(
    videoCategory: VideoCategory,
    onPreferredVideoCategoryChanged: (VideoCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    // No modifier is passed here, because it goes to DropDownSetting below.
    SettingsRow(
        title = stringResource(R.string.category_title),
        description = stringResource(R.string.category_description)
    ) {
        DropDownSetting(
            items = VideoCategory.entries,
            onItemSelected = onPreferredVideoCategoryChanged,
            modifier = modifier,
            header = { expanded, headerModifier ->
                DropDownHeader(stringResource(videoCategory.titleResId), expanded, headerModifier)
            },
            item = { Text(text = stringResource(it.titleResId)) }
        )
    }
}

/**
 * The title and description on the left half, the control on the right half.
 */
@Composable
private fun SettingsRow(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    control: @Composable () -> Unit
) {
    // SpaceBetween together with weight(1f) on both children splits the width in half, so the
    // controls of all rows line up at the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = size10dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, fontSize = size18sp, fontWeight = FontWeight.W700)
            // An empty description draws nothing at all, not even an empty line, so the title
            // stays centred against the control.
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = DESCRIPTION_ALPHA),
                    fontSize = size14sp
                )
            }
        }
        // CenterEnd pins the control to the right edge of its half, however narrow the control is.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            control()
        }
    }
}

/**
 * A header that opens a menu of items on click; picking one closes the menu and reports it.
 */
@Composable
private fun <T> DropDownSetting(
    items: List<T>,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable (expanded: Boolean, modifier: Modifier) -> Unit,
    item: @Composable (T) -> Unit
) {
    // The open flag is remembered separately for each dropdown and starts closed; it is lost when
    // the row leaves composition, for example when the lazy list scrolls it away.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // clickable is chained after the caller's modifier, so whatever the caller adds, such as a
        // focus requester, sits on the same node that opens the menu.
        header(expanded, modifier.clickable { expanded = true })
        // Dismissing with back or a tap outside only closes the menu; onItemSelected is not
        // called.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking an entry first closes the menu, then reports the entry. No entry is marked
            // as current; the header changes only once the caller recomposes it with the new
            // value.
            items.forEach { entry ->
                DropdownMenuItem(
                    text = { item(entry) },
                    onClick = {
                        expanded = false
                        onItemSelected(entry)
                    }
                )
            }
        }
    }
}
