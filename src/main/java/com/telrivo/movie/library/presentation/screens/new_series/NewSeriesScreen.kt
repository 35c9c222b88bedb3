/*
 * Shows a TV list of new series entries from NewSeriesViewModel, with a loading spinner and an
 * empty-list placeholder, and lets the user open or delete each entry. The screen collects the
 * view model's state and base URL, asks it to load once on entry, and passes two callbacks down to
 * Content, which draws one row per model. Watch navigates to the detail screen with the base URL
 * joined to the item's page URL. Delete sends the item's data id back to the view model. Each row
 * tracks its own focus to tint its background.
 */
package com.telrivo.movie.library.presentation.screens.new_series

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
import com.telrivo.movie.library.domain.models.NewSeriesModel
import com.telrivo.movie.library.presentation.ui.size14sp
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size20sp
import com.telrivo.movie.library.presentation.ui.size8dp
import com.telrivo.movie.library.presentation.ui.view.ButtonDelete
import com.telrivo.movie.library.presentation.ui.view.EmptyListPlaceholder
import com.telrivo.movie.library.presentation.ui.view.PosterView
import com.telrivo.movie.library.presentation.ui.view.RectangleButton
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Alpha applied to the onBackground colour to form the tint behind a focused row.
 */
private const val SELECTED_BACKGROUND_ALPHA = 0.1f

@Destination<RootGraph>
@Composable
fun NewSeriesScreen(
    model: NewSeriesViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so state
    // changes made while the screen is hidden show up on return.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val baseUrl by model.baseUrl.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Requiring !isLoading keeps the placeholder from appearing during the first load, while
        // the data is still empty. Content is drawn after it either way, with an empty list in
        // that case.
        if (screenState.data.isEmpty() && !screenState.isLoading) EmptyListPlaceholder(text = stringResource(R.string.new_series_screen_placeholder))
        // The watch callback reads baseUrl when it is clicked and joins it to pageUrl by plain
        // string concatenation, so any separator between them must come from one of the two
        // values.
        Content(
            screenState.data,
            { navigator.navigate(DetailVideoScreenDestination(baseUrl + it.pageUrl)) },
            { model.onButtonDeleteClicked(it.dataId) })
        // Drawn last in the Box, so the spinner sits on top of the list and the placeholder.
        if (screenState.isLoading) CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getNewSeries()
    }
}

@Composable
private fun Content(
    list: List<NewSeriesModel>,
    onButtonWatchClicked: (NewSeriesModel) -> Unit,
    onButtonDeleteClicked: (NewSeriesModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val state = rememberLazyListState()
    val requester = remember { FocusRequester() }

    // The focus requester is attached to the whole LazyColumn, so requesting focus moves D-pad
    // focus into the list rather than onto a chosen row.
    LazyColumn(modifier.fillMaxSize().focusRequester(requester), state = state) {
        items(list) {
            RemoteHistoryItem(
                it,
                onButtonWatchClicked,
                onButtonDeleteClicked
            )
        }
    }

    // Keyed on the list, focus is requested again whenever a new list instance arrives, such as
    // after a reload. runCatching absorbs the exception requestFocus can throw if the requester is
    // not yet attached to a laid-out node.
    LaunchedEffect(list) {
        if (list.isNotEmpty()) runCatching { requester.requestFocus() }
    }
}

@Composable
private fun RemoteHistoryItem(
    model: NewSeriesModel,
    onButtonWatchClicked: (NewSeriesModel) -> Unit,
    onItemDeleteClicked: (NewSeriesModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the watch button and the delete button write this flag, so the row is highlighted while
    // either of them reports focus.
    var isFocused by remember { mutableStateOf(false) }
    val color = if (isFocused) MaterialTheme.colorScheme.onBackground.copy(
        alpha = SELECTED_BACKGROUND_ALPHA
    )
    else MaterialTheme.colorScheme.background
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = color, shape = RoundedCornerShape(size8dp))
            .padding(size16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PosterView(
            model.posterUrl,
            model.title
        )

        // In a Row, the 0.95 fraction applies to the width left after the poster, and the
        // remainder goes to the delete button.
        Column(
            modifier = modifier.fillMaxWidth(0.95f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Text(
                    text = model.title,
                    modifier = modifier.padding(start = size16dp),
                    fontSize = size20sp,
                    fontWeight = FontWeight.W700,
                )
                Text(
                    text = model.lastInfo,
                    modifier = modifier.padding(size16dp),
                    fontSize = size14sp,
                    fontWeight = FontWeight.W500,
                )

                RectangleButton(
                    stringResource(R.string.bt_watch).uppercase(),
                    { onButtonWatchClicked(model) },
                    { isFocused = it }
                )
            })

        // Shares the row's focus flag with the watch button, so focusing either one tints the same
        // background.
        ButtonDelete(
            { isFocused = it },
            { onItemDeleteClicked(model) },
            modifier
        )

    }
}
