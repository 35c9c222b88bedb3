/*
 * Shows the user's viewing history as a focusable list and lets them open an entry's detail page
 * or delete it after a confirmation dialog. HistoryScreen collects the list state and base URL
 * from HistoryViewModel, asks it to load the history once on entry, and passes callbacks down
 * through Content to each HistoryItem row. Delete clicks only record the chosen item and open the
 * dialog; the view model is called only when the user confirms. The selected item and dialog flag
 * are kept as screen state so the dialog and the pending item stay paired.
 */
package com.telrivo.movie.library.presentation.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import com.telrivo.movie.library.presentation.ui.size10dp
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
 * Alpha applied to the onBackground colour to tint a row while one of its buttons has focus,
 * giving a faint highlight instead of a solid fill.
 */
private const val SELECTED_BACKGROUND_ALPHA = 0.1F

@Composable
fun HistoryScreen(
    model: HistoryViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val screenState by model.historyScreenState.collectAsStateWithLifecycle()
    val baseUrl by model.baseUrl.collectAsStateWithLifecycle()
    var deleteDialogState by rememberSaveable { mutableStateOf(false) }
    // Saveable like the dialog flag, so a dialog restored after recreation still deletes its item.
    var selectedItemModel: VideoHistoryModel? by rememberSaveable { mutableStateOf(null) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The placeholder appears only when loading has finished with no items, so it does not
        // flash while the first load is still running.
        if (screenState.data.isEmpty() && !screenState.isLoading) {
            EmptyListPlaceholder(
                text = stringResource(R.string.history_screen_placeholder),
            )
        }
        // Content is always composed, even when empty, so the spinner and placeholder draw over
        // the same Box instead of replacing the list.
        Content(
            screenState.data,
            onButtonWatchClicked = { historyItem ->
                navigator.navigate(
                    DetailVideoScreenDestination(
                        baseUrl + historyItem.videoPageUrl,
                    )
                )
            },
            onItemDeleteClicked = {
                selectedItemModel = it
                deleteDialogState = true
            },
        )

        // Drawn after Content so the spinner sits on top of the list while a load or delete is in
        // progress.
        if (screenState.isLoading) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }

    // Yes closes the dialog before deleting; if no item was selected, the dialog just closes.
    ConfirmDeleteDialog(
        deleteDialogState,
        onButtonYesPressed = {
            deleteDialogState = false
            selectedItemModel?.let {
                model.onButtonDeleteClicked(it)
            }
        },
        onButtonNoPressed = { deleteDialogState = false },
    )

    // Keyed on Unit, so the load runs when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.getHistoryList()
    }
}

@Composable
private fun Content(
    list: List<VideoHistoryModel>,
    onButtonWatchClicked: (VideoHistoryModel) -> Unit,
    onItemDeleteClicked: (VideoHistoryModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    LazyColumn(
        modifier
            .fillMaxSize()
            .focusRequester(focusRequester),
        listState,
    ) {
        // Each row gets the same two callbacks; the row passes its own model back when invoked.
        items(list) {
            HistoryItem(
                it,
                onButtonWatchClicked,
                onItemDeleteClicked,
            )
        }
    }
    // Move focus to the list once it has items; a failed request is ignored
    LaunchedEffect(list) {
        if (list.isNotEmpty())
            runCatching {
                focusRequester.requestFocus()
            }
    }
}

@Composable
internal fun HistoryItem(
    model: VideoHistoryModel,
    onButtonWatchClicked: (VideoHistoryModel) -> Unit,
    onItemDeleteClicked: (VideoHistoryModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One flag is shared by the Watch and Delete buttons, so focus on either one highlights the
    // whole row.
    var isFocused by remember { mutableStateOf(false) }
    val backgroundColor =
        if (isFocused)
            MaterialTheme.colorScheme.onBackground.copy(
                alpha = SELECTED_BACKGROUND_ALPHA,
            )
        else
            MaterialTheme.colorScheme.background
    Row(
        modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(size8dp))
            .padding(size16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The poster comes first, then a column that takes 95% of the remaining width, leaving the
        // rest of the row for the delete button.
        PosterView(model.posterUrl, model.videoTitle)
        Column(
            modifier = modifier.fillMaxWidth(0.95f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = modifier.padding(start = size16dp),
                text = model.videoTitle,
                fontSize = size20sp,
                fontWeight = FontWeight.Bold,
            )
            // Season and episode appear only when both are non-empty; for example, a film with an
            // empty episode shows just its title and the Watch button.
            if (model.episode.isNotEmpty() && model.season.isNotEmpty())
                SeasonAndEpisodeTitle(model)
            RectangleButton(
                text = stringResource(id = R.string.bt_watch).uppercase(),
                onButtonClicked = { onButtonWatchClicked.invoke(model) },
                onFocusChanged = { isFocused = it },
            )
        }
        ButtonDelete(
            onFocusChanged = { isFocused = it },
            onClick = { onItemDeleteClicked.invoke(model) },
        )
    }
}

@Composable
private fun SeasonAndEpisodeTitle(model: VideoHistoryModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(start = size16dp, top = size16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Season and episode are formatted into string resources, so their order and wording come
        // from the resource text, not from this code.
        Text(
            text = stringResource(R.string.season_title, model.season),
            modifier = modifier.padding(end = size10dp),
        )
        Text(
            text = stringResource(R.string.episode_title, model.episode),
        )
    }
}
