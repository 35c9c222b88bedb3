/*
 * Shows a TV filter dialog where the user picks a movie category, a genre and a period from three
 * scrolling columns, then either runs a search or opens a collection tied to the chosen category.
 * FilterDialog holds the three selections as Compose state seeded from its parameters, and both
 * the genre column and the collection row are derived from the selected category through the genre
 * and collection maps. Picking a category resets the genre to that category's first one and
 * scrolls the genre column to the top. Each time the dialog is shown, an effect scrolls every
 * column to its current selection and then tries to focus the selected category. CategoryItem,
 * SearchButton, DialogTitle and CollectionItem draw the rows, button, heading and image tiles, and
 * all choices leave the dialog only through callbacks.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.common.models.MoviePeriod
import com.telrivo.movie.library.presentation.ui.size110dp
import com.telrivo.movie.library.presentation.ui.size140dp
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size180dp
import com.telrivo.movie.library.presentation.ui.size2dp
import com.telrivo.movie.library.presentation.ui.size4dp
import com.telrivo.movie.library.presentation.ui.size8dp
import com.telrivo.movie.library.presentation.ui.sizeEmpty
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor
import kotlinx.coroutines.launch

/**
 * Fixed dialog size; it can take effect because the dialog's properties turn off the platform
 * default width.
 */
private val DIALOG_WIDTH = 590.dp
private val DIALOG_HEIGHT = 310.dp

@Composable
fun FilterDialog(
    category: CategoryFilter,
    genre: GenreFilter,
    period: MoviePeriod,
    isShown: Boolean,
    onButtonSearchPressed: (CategoryFilter, GenreFilter, MoviePeriod) -> Unit,
    onCollectionItemPressed: (CategoryFilter, MovieCollections) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Categories and periods appear in enum declaration order, and the scroll effect finds
    // positions with indexOf on these same lists. Both maps are looked up by the selected
    // category.
    val moviePeriodList = MoviePeriod.entries
    val categoryList = CategoryFilter.entries
    val allGenres = GenreFilter.genresMap
    val allCollections = MovieCollections.collectionsMap

    // The remember calls have no keys, so the parameters only seed the state when it is first
    // created. Later changes to category, genre or period do not reset the
    // selections.
    var selectedCategory by remember { mutableStateOf(category) }
    // Recomputed whenever selectedCategory changes; a category with no entry in genresMap yields
    // an empty list, leaving the genre column empty.
    val filteredGenres by remember {
        derivedStateOf { allGenres[selectedCategory].orEmpty() }
    }
    // Same lookup for collections; a category without an entry in collectionsMap gives an empty
    // collection row.
    val filteredCollections by remember {
        derivedStateOf { allCollections[selectedCategory].orEmpty() }
    }
    // After seeding, selectedGenre changes on a genre click, or on a category click when the new
    // category's genre list is not empty.
    var selectedGenre by remember { mutableStateOf(genre) }
    var selectedMoviePeriod by remember { mutableStateOf(period) }

    val categoryListState = rememberLazyListState()
    val genresListState = rememberLazyListState()
    val moviePeriodListState = rememberLazyListState()
    // Remembered so one instance survives recomposition; it is handed to whichever category row is
    // currently selected, so focus requests follow the selection.
    val categoryFocusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()

    // The selection and scroll state above sit outside this check, so they survive hiding and
    // reshowing the dialog. While isShown is false nothing is drawn.
    if (isShown) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = FilterDialogSingletons.emptyConfirmButton,
            modifier = Modifier
                .width(DIALOG_WIDTH)
                .height(DIALOG_HEIGHT),
            title = FilterDialogSingletons.title,
            containerColor = dialogBgColor,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
            text = {
                Column(modifier = modifier.fillMaxSize()) {
                    // Three fixed-height columns and the search button are spread across the
                    // width, and lists taller than 110dp scroll inside their column. The caller's
                    // modifier is applied here, to each list and to the collections heading, as
                    // well as to the outer Column.
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A category click, say from a category with genres [g1, g2] and g2
                        // selected to one with [g3, g4], sets the category, then reads
                        // filteredGenres, which already reflects the new category, so
                        // selectedGenre becomes g3 and the genre column scrolls to its top. If the
                        // new category has no genres, selectedGenre keeps its old value.
                        LazyColumn(
                            modifier = modifier
                                .height(size110dp)
                                .width(size140dp),
                            state = categoryListState,
                            verticalArrangement = Arrangement.spacedBy(size2dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Only the selected category takes categoryFocusRequester, the
                            // target of the initial focus request.
                            itemsIndexed(categoryList) { _, item ->
                                CategoryItem(
                                    itemText = stringResource(item.titleResId),
                                    isSelected = selectedCategory == item,
                                    onItemClick = {
                                        selectedCategory = item
                                        filteredGenres.firstOrNull()?.let { selectedGenre = it }
                                        scope.launch { genresListState.scrollToItem(0) }
                                    },
                                    focusRequester = if (item == selectedCategory) categoryFocusRequester else null
                                )
                            }
                        }
                        // Rows come from filteredGenres, so this column is redrawn with the new
                        // category's genres whenever the category changes.
                        LazyColumn(
                            modifier = modifier
                                .height(size110dp)
                                .width(size180dp),
                            state = genresListState,
                            verticalArrangement = Arrangement.spacedBy(size2dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Highlighting compares each row with selectedGenre, so no row is
                            // highlighted when the selected genre is not in the current list.
                            itemsIndexed(filteredGenres) { _, item ->
                                CategoryItem(
                                    itemText = item.genreTitle,
                                    isSelected = selectedGenre == item,
                                    onItemClick = { selectedGenre = item }
                                )
                            }
                        }
                        // Periods are shown by their value text; a click only updates
                        // selectedMoviePeriod and affects nothing else in the dialog.
                        LazyColumn(
                            modifier = modifier
                                .height(size110dp)
                                .width(size140dp),
                            state = moviePeriodListState,
                            verticalArrangement = Arrangement.spacedBy(size2dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            itemsIndexed(moviePeriodList) { _, item ->
                                CategoryItem(
                                    itemText = item.value,
                                    isSelected = selectedMoviePeriod == item,
                                    onItemClick = { selectedMoviePeriod = item }
                                )
                            }
                        }
                        // Sends the three current selections. The dialog does not hide itself
                        // here, since its visibility comes only from isShown.
                        SearchButton(
                            onButtonClick = {
                                onButtonSearchPressed(
                                    selectedCategory,
                                    selectedGenre,
                                    selectedMoviePeriod
                                )
                            },
                        )
                    }
                    DialogTitle(
                        stringResId = R.string.dialog_title_collections,
                        modifier = modifier.padding(top = size16dp, bottom = size8dp)
                    )
                    // One image tile per collection of the selected category; a tile reports that
                    // category and its collection, without the genre or period.
                    LazyRow {
                        items(filteredCollections) {
                            CollectionItem(
                                imageResId = it.iconResId,
                                onItemClick = {
                                    onCollectionItemPressed(
                                        selectedCategory,
                                        it
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
        // Keyed on Unit inside the isShown check, so it runs once each time the dialog enters
        // composition, that is each time it is shown, and not on recomposition or selection
        // changes.
        LaunchedEffect(Unit) {
            // Scrolling comes first so the selected category row is brought into the list's
            // visible range before focus is requested.
            categoryListState.scrollToItem(categoryList.indexOf(selectedCategory))
            genresListState.scrollToItem(filteredGenres.indexOf(selectedGenre))
            moviePeriodListState.scrollToItem(moviePeriodList.indexOf(selectedMoviePeriod))
            // requestFocus throws when categoryFocusRequester is not attached to any composed row;
            // runCatching drops that failure so the effect completes and the dialog simply opens
            // without that focus.
            kotlin.runCatching {
                categoryFocusRequester.requestFocus()
            }
        }
    }
}

@Composable
fun CategoryItem(
    itemText: String,
    isSelected: Boolean,
    onItemClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier
) {
    // Unselected items get a zero-width transparent border, so the modifier chain is the same in
    // both states and only the border changes.
    val border = if (isSelected)
        BorderStroke(size2dp, MaterialTheme.colorScheme.primary)
    else
        BorderStroke(sizeEmpty, Color.Transparent)
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .focusRequester(focusRequester ?: FocusRequester()),
        contentAlignment = Alignment.TopStart
    ) {
        // clickable comes first in the chain, so the click area includes the 8dp padding inside
        // the border. The same modifier parameter is applied to both the Box and this Text.
        Text(
            text = itemText,
            modifier = modifier
                .clickable(onClick = onItemClick)
                .border(border, MaterialTheme.shapes.small)
                .clip(MaterialTheme.shapes.small)
                .padding(size8dp),
            color = Color.White
        )
    }
}

@Composable
private fun SearchButton(
    onButtonClick: () -> Unit,
) {
    // When focused, the button switches to the theme's primary colour with white text; unfocused
    // it is white with black text.
    Button(
        onClick = { onButtonClick() },
        colors = ButtonDefaults.colors(
            containerColor = Color.White,
            contentColor = Color.Black,
            focusedContainerColor = MaterialTheme.colorScheme.primary,
            focusedContentColor = Color.White
        ),
        content = FilterDialogSingletons.findButtonText
    )
}

/**
 * Draws a string resource in white; the dialog uses it for the collections heading.
 */
@Composable
fun DialogTitle(
    stringResId: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(stringResId),
        modifier = modifier,
        color = Color.White
    )
}

@Composable
fun CollectionItem(
    imageResId: Int,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Zero content padding and a transparent container make the tile show just the image, with 4dp
    // rounded corners and 4dp gaps on each side; the image has no content description.
    Button(
        onClick = onItemClick,
        modifier = modifier.padding(horizontal = size4dp),
        shape = ButtonDefaults.shape(shape = RoundedCornerShape(size4dp)),
        colors = ButtonDefaults.colors(
            containerColor = Color.Transparent
        ),
        contentPadding = PaddingValues(sizeEmpty)
    ) {
        Image(
            painter = painterResource(imageResId),
            contentDescription = null
        )
    }
}
