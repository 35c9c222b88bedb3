/*
 * Shows the films for one actor, reading state from a Hilt-provided view model whose flow drives
 * each recomposition. A title with the actor's name comes first. Below it is a spinner while
 * loading, a placeholder when loading ended with no films, or a grid when films exist. Clicking a
 * grid item opens the detail screen with that item's video URL, and the grid asks for focus once
 * when it first appears.
 */
package com.telrivo.movie.library.presentation.screens.films_with_actors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.telrivo.movie.library.domain.models.VideoItemModel
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.view.EmptyListPlaceholder
import com.telrivo.movie.library.presentation.ui.view.MovieItem
import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Column count for the grid, so 13 films fill three rows as 6, 6 and 1.
 */
private const val numberOfGridCells = 6

@Composable
fun FilmsWithActorsScreen(
    model: FilmsWithActorsViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {

    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes this screen.
    val state by model.filmsWithActorsScreenState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.video_with_actor_title, model.actorName),
            fontSize = size18sp,
            fontWeight = FontWeight.W700,
        )
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
        // Both conditions are needed, so an empty list during loading shows only the spinner, not
        // the placeholder.
        if (!state.isLoading && state.data.isEmpty()) {
            EmptyListPlaceholder(stringResource(R.string.films_with_actors_screen_placeholder))
        }
        // Shown only when the load returned films; Loading clears the list.
        if (state.data.isNotEmpty()) {
            // Only the clicked item's videoUrl is passed on, so the detail screen receives nothing
            // else from the model.
            Content(
                list = state.data,
                onVideoItemClick = {
                    navigator.navigate(DetailVideoScreenDestination(it.videoUrl))
                }
            )
        }
    }
}

@Composable
private fun Content(
    list: List<VideoItemModel>,
    onVideoItemClick: (VideoItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition; it is attached to the grid below
    // and used by the effect at the end.
    val requester = remember { FocusRequester() }
    Box(
        modifier = modifier.padding(bottom = size10dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        val state = rememberLazyGridState()
        // The caller's modifier is applied to both the Box and the grid; the grid composes only
        // visible cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(numberOfGridCells),
            modifier = modifier
                .fillMaxSize()
                .focusRequester(requester),
            state = state
        ) {
            items(list) { model ->
                MovieItem(
                    model.title,
                    model.category,
                    model.imageUrl,
                    { onVideoItemClick(model) }
                )
            }
        }
    }
    // Keyed on Unit, so it runs once when Content enters composition, not when the list changes;
    // runCatching keeps a failed focus request from crashing the screen.
    LaunchedEffect(Unit) {
        runCatching { requester.requestFocus() }
    }
}
