/*
 * Shows the user's favourite videos as a vertical list, each row with a poster, a title, a watch
 * button and a delete button. FavouritesScreen collects the list and a base URL from the view
 * model and hands them to Content, which lays out one FavouritesItem per entry and moves focus
 * into the list when it has entries. A watch click navigates to the detail screen. A delete click
 * stores the item's id and opens a confirmation dialog, and only a Yes answer forwards that id to
 * the view model.
 */
package com.telrivo.movie.library.presentation.screens.favourites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.R
import com.telrivo.movie.library.domain.models.FavouritesModel
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size20sp
import com.telrivo.movie.library.presentation.ui.size8dp
import com.telrivo.movie.library.presentation.ui.view.ButtonDelete
import com.telrivo.movie.library.presentation.ui.view.ConfirmDeleteDialog
import com.telrivo.movie.library.presentation.ui.view.EmptyListPlaceholder
import com.telrivo.movie.library.presentation.ui.view.PosterView
import com.telrivo.movie.library.presentation.ui.view.RectangleButton
import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Alpha applied to the onBackground colour to tint a row while either of its buttons holds focus.
 */
private const val SELECTED_BACKGROUND_ALPHA = 0.1f

@Composable
fun FavouritesScreen(
    model: FavouritesViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // Both flows are collected only while the lifecycle is at least started, and each new list
    // value recomposes the screen.
    val favourites by model.favouritesList.collectAsStateWithLifecycle()
    val baseUrl by model.baseUrl.collectAsStateWithLifecycle()

    // Kept in saved state, so an open confirmation dialog stays open across configuration changes.
    var deleteDialogState by rememberSaveable { mutableStateOf(value = false) }
    // Saveable like the dialog flag, so a dialog restored after recreation still deletes its item.
    var videoId by rememberSaveable { mutableStateOf(value = "") }

    // The placeholder is drawn in addition to Content, not instead of it; with an empty list the
    // LazyColumn has no rows, so only the placeholder text shows.
    if (favourites.isEmpty()) {
        EmptyListPlaceholder(text = stringResource(R.string.favourites_screen_placeholder))
    }

    // Watch reports the whole model but delete reports only the videoId. The movie URL is plain
    // string concatenation: a base of "host/" and a page path "movie/1" give "host/movie/1", so
    // any separator must already be in one of the two parts.
    Content(
        list = favourites,
        onButtonWatchClicked = {
            navigator.navigate(direction = DetailVideoScreenDestination(movieUrl = baseUrl + it.videoPageUrl))
        },
        onItemDeleteClicked = {
            videoId = it
            deleteDialogState = true
        },
    )
    // Always composed. showDialogState decides whether it appears.
    ConfirmDeleteDialog(
        showDialogState = deleteDialogState,
        onButtonYesPressed = {
            deleteDialogState = false
            if (videoId.isNotEmpty()) model.onButtonDeletePressed(videoId = videoId)
        },
        onButtonNoPressed = {
            deleteDialogState = false
        },
    )
}

@Composable
private fun Content(
    list: List<FavouritesModel>,
    onButtonWatchClicked: (FavouritesModel) -> Unit,
    onItemDeleteClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberLazyListState()
    // Attached to the LazyColumn so the effect below can push focus into the list.
    val requester = remember { FocusRequester() }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .focusRequester(requester),
        state = state,
    ) {
        // No key is given, so rows are identified by position.
        items(list) { item ->
            FavouritesItem(
                model = item,
                onButtonWatchClicked = onButtonWatchClicked,
                onItemDeleteClicked = onItemDeleteClicked,
            )
        }
    }
    // Keyed on the list, so it runs again whenever a new list arrives, for example after a
    // deletion, and pulls focus back into the list. runCatching swallows any exception
    // requestFocus throws, such as when the requester is not yet attached.
    LaunchedEffect(key1 = list) {
        if (list.isNotEmpty()) runCatching { requester.requestFocus() }
    }
}

@Composable
internal fun FavouritesItem(
    model: FavouritesModel,
    onButtonWatchClicked: (FavouritesModel) -> Unit,
    onItemDeleteClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by both buttons in the row, and whichever one last reported a change sets it. Moving
    // from Watch to Delete reports false and then true, so the row stays tinted.
    var isFocused by remember { mutableStateOf(value = false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (isFocused) {
                    MaterialTheme.colorScheme.onBackground.copy(alpha = SELECTED_BACKGROUND_ALPHA)
                } else {
                    MaterialTheme.colorScheme.background
                },
                shape = RoundedCornerShape(size8dp),
            )
            .padding(size16dp),
    ) {
        PosterView(imageUrl = model.posterUrl, contentDescription = model.videoTitle)
        // Takes 95% of the width left after the poster, leaving the rest for the delete button.
        Column(modifier = modifier.fillMaxWidth(fraction = 0.95f)) {
            Text(
                text = model.videoTitle,
                modifier = modifier.padding(start = size16dp),
                fontSize = size20sp,
                fontWeight = FontWeight.Bold,
            )
            RectangleButton(
                text = stringResource(R.string.bt_watch).uppercase(),
                onButtonClicked = { onButtonWatchClicked(model) },
                onFocusChanged = { isFocused = it },
            )
        }
        // Passes only the videoId, matching the String callback the screen keeps for the
        // confirmation dialog.
        ButtonDelete(
            onFocusChanged = { isFocused = it },
            onClick = { onItemDeleteClicked(model.videoId) },
        )
    }
}
