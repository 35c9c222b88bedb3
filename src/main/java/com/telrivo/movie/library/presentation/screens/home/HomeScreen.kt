/*
 * Renders the home screen of a TV-oriented video library from the flows exposed by HomeViewModel,
 * showing a spinner, a six-column grid of videos or a placeholder message in a centered box under
 * the top bar. Top bar clicks go to the view model first, and the Filter item also opens
 * FilterDialog, whose callbacks request filtered results starting at page 1. Outside Filter mode,
 * a LaunchedEffect reloads the default list whenever the default page, top bar selection or
 * category state changes. A second effect shows a one-time warning when the device is not in
 * television UI mode.
 */
package com.telrivo.movie.library.presentation.screens.home

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.R
import com.telrivo.movie.library.domain.models.VideoItemModel
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.view.FilterDialog
import com.telrivo.movie.library.presentation.ui.view.InformationDialog
import com.telrivo.movie.library.presentation.ui.view.MovieItem
import com.telrivo.movie.library.presentation.ui.view.PageFooter
import com.telrivo.movie.library.presentation.ui.view.TopAppBar
import com.telrivo.movie.library.presentation.ui.view.TopBarItems
import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Fraction of the available width given to the placeholder text, so 0.8 leaves it 80% wide and
 * centered.
 */
private const val PLACEHOLDER_MESSAGE_WIDTH = 0.8F
/**
 * Fixed column count for the grid, so for example 30 videos lay out as 5 full rows.
 */
private const val numberOfGridCells = 6

/**
 * Collects all view model state with lifecycle awareness and picks which page counter drives the
 * footer: the filtered counter while Filter is selected, the default counter otherwise.
 */
@Composable
fun HomeScreen(model: HomeViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    // Only this flow gets an explicit initial value; the others call the no-argument overload,
    // which Compose provides only for StateFlow.
    val screenState by model.screenState.collectAsStateWithLifecycle(HomeScreenState())
    val topBarState by model.topBarState.collectAsStateWithLifecycle()
    val currentDefaultListPage by model.currentDefaultListPage.collectAsStateWithLifecycle()
    val currentFilteredListPage by model.currentFilteredListPage.collectAsStateWithLifecycle()
    val videoCategoryState by model.videoCategoryState.collectAsStateWithLifecycle()
    val categoryFilter by model.categoryFilter.collectAsStateWithLifecycle()
    val genreFilter by model.genreFilter.collectAsStateWithLifecycle()
    val moviePeriod by model.moviePeriod.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Both dialog flags use rememberSaveable, so an open dialog survives configuration changes and
    // process recreation.
    var showFilterDialog by rememberSaveable { mutableStateOf(false) }
    var showDialogUnsupportedDevice by rememberSaveable { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopAppBar(selectedItem = topBarState, onTopBarItemClicked = {
            model.onTopBarItemClicked(it)
            when (it) {
                TopBarItems.Filter -> showFilterDialog = true
                else -> {}
            }
        })
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Branch order matters: loading hides any stale data, and data is shown even before
            // the authorization check; if not loading, with no data and an authorized user, the
            // box holds only the dialogs.
            when {
                screenState.isLoading -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                screenState.data.isNotEmpty() -> {
                    // The captured page is stepped in place, so repeated clicks keep moving from the last value
                    var page = if (topBarState == TopBarItems.Filter) currentFilteredListPage else currentDefaultListPage
                    // With page at 3, a previous click sends 2 and a next click sends 4 to
                    // onPageChanged.
                    Content(
                        listOfVideos = screenState.data,
                        navigator = navigator,
                        currentPage = page,
                        previousPageClick = {
                            model.onPageChanged(--page)
                        },
                        nextPageClick = {
                            model.onPageChanged(++page)
                        }
                    )
                }
                // isUserAuthorized is called on each recomposition that reaches this branch, not
                // observed as state.
                !model.isUserAuthorized() -> Text(
                    text = stringResource(R.string.main_screen_placeholder_message),
                    modifier = Modifier.fillMaxWidth(PLACEHOLDER_MESSAGE_WIDTH),
                    textAlign = TextAlign.Center
                )
            }
            // Always composed and toggled through isShown; both search paths pass page 1 so a new
            // filter starts from the first page, while dismissing switches the top bar back to
            // Watching, which re-keys the effect below and reloads the default list.
            FilterDialog(
                category = categoryFilter,
                genre = genreFilter,
                period = moviePeriod,
                isShown = showFilterDialog,
                onButtonSearchPressed = { category, genre, moviePeriod ->
                    model.onFilterDialogButtonSearchPressed(category, genre, moviePeriod, 1)
                    showFilterDialog = false
                },
                onCollectionItemPressed = { category, movieCollection ->
                    model.onFilterDialogCollectionItemPressed(category, movieCollection, 1)
                    showFilterDialog = false
                },
                onDismiss = {
                    model.onTopBarItemClicked(TopBarItems.Watching)
                    showFilterDialog = false
                }
            )
            // Visibility is driven only by the flag set in the startup effect below.
            InformationDialog(
                title = stringResource(R.string.attention_title),
                message = stringResource(R.string.unsupported_device_description),
                isShowed = showDialogUnsupportedDevice,
                onDismiss = {
                    showDialogUnsupportedDevice = false
                }
            )
        }
    }

    // Restarts whenever any key changes; in Filter mode it returns early because filtered data is
    // requested by the dialog callbacks instead of getListVideo.
    LaunchedEffect(currentDefaultListPage, topBarState, videoCategoryState) {
        if (topBarState == TopBarItems.Filter) return@LaunchedEffect
        model.getListVideo()
    }

    // Runs once per entry into composition; marking the status as shown immediately means later
    // visits skip the dialog even if the user never dismissed it.
    LaunchedEffect(Unit) {
        if (context.isRunningOnTv().not() && model.isUnsupportedDeviceMessageShowed().not()) {
            showDialogUnsupportedDevice = true
            model.updateUnsupportedDeviceMessageStatus(true)
        }
    }
}

/**
 * Lays out the video grid with a paging footer overlaid at the bottom, and moves focus into the
 * grid once so D-pad navigation starts there.
 */
@Composable
private fun Content(
    listOfVideos: List<VideoItemModel>,
    navigator: DestinationsNavigator,
    currentPage: Int,
    previousPageClick: () -> Unit,
    nextPageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester stays attached to the grid across recompositions.
    val requester = remember { FocusRequester() }
    Box(modifier = modifier.padding(bottom = size10dp), contentAlignment = Alignment.BottomCenter) {
        val state = rememberLazyGridState()
        LazyVerticalGrid(
            columns = GridCells.Fixed(numberOfGridCells),
            modifier = modifier
                .fillMaxSize()
                .focusRequester(requester),
            state = state
        ) {
            // A null content type for every item puts all cells in one reuse pool.
            items(listOfVideos.size, contentType = { null }) { index ->
                val model = listOfVideos[index]
                MovieItem(
                    title = model.title,
                    imageUrl = model.imageUrl,
                    category = model.category,
                    onClick = {
                        navigator.navigate(DetailVideoScreenDestination(model.videoUrl))
                    })
            }
        }
        // The footer appears only once the grid cannot scroll further, i.e. when the last row is
        // reached, and slides and fades in and out.
        AnimatedVisibility(visible = !state.canScrollForward, enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut()) {
            PageFooter(currentPage = currentPage, onNextPageClick = nextPageClick, onPreviousPageClick = previousPageClick, listSize = listOfVideos.size)
        }
    }
    // requestFocus throws if the requester is not yet attached to a node, so runCatching drops
    // that failure instead of crashing the screen.
    LaunchedEffect(Unit) {
        runCatching {
            requester.requestFocus()
        }
    }
}

/**
 * Returns true only when the current UI mode type is television; phones and tablets return false
 * and trigger the unsupported-device dialog.
 */
private fun Context.isRunningOnTv(): Boolean {
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}
