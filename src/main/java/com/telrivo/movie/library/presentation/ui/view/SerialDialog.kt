/*
 * Shows two side-by-side lists inside a fixed-size dialog: seasons on the left and the episodes of
 * the highlighted season on the right. Only the season choice is local state. Everything else,
 * including which episode is loading, is read from the seasons list passed in, so the caller must
 * pass a list with updated isLoading values. A season click changes only the right list. An
 * episode click calls onEpisodeClicked and leaves closing to the caller.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.R
import com.telrivo.movie.library.domain.models.SerialModel
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.size16sp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.size8dp
import com.telrivo.movie.library.presentation.ui.theme.dialogBgColor

/**
 * A fixed box keeps both columns the same size whatever the list lengths; longer lists scroll
 * inside it.
 */
private val DIALOG_WIDTH = 400.dp
private val DIALOG_HEIGHT = 300.dp

/**
 * The seasons and episodes of a series in the chosen translation. A click on an episode reports
 * its season and episode; a spinner shows beside an episode while its stream loads.
 */
@Composable
fun SerialDialog(
    isDialogShow: Boolean,
    translation: String,
    seasons: List<SerialModel>,
    onEpisodeClicked: (season: String, episode: String) -> Unit,
    onDialogDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While isDialogShow is false nothing is composed and selectedSeason is forgotten, so the next
    // opening starts on the first season.
    if (isDialogShow) {
        // Keyed on the translation only: the list is replaced whenever an episode starts or ends
        // loading, and that must not reset the chosen season.
        var selectedSeason by remember(translation) { mutableIntStateOf(0) }
        Dialog(onDismissRequest = onDialogDismiss) {
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(size10dp))
                    .background(dialogBgColor)
                    .padding(size8dp)
                    .width(DIALOG_WIDTH)
                    .height(DIALOG_HEIGHT),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SerialDialogSingletons.voiceoverTitle()
                Text(text = translation, fontSize = size18sp, fontWeight = FontWeight.W700)
                Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Both lists take weight 1f, so each gets an equal share of the row's width.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Each button sets selectedSeason to its own index, and the label whose
                        // index matches is drawn in primary. For example, a click on the third
                        // season sets 2 and colours that row.
                        items(count = seasons.size) { index ->
                            TextButton(onClick = { selectedSeason = index }, shape = RectangleShape) {
                                Text(
                                    text = stringResource(R.string.season_title, seasons[index].season),
                                    color = if (index == selectedSeason) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                                    fontSize = size16sp,
                                    fontWeight = FontWeight.W700
                                )
                            }
                        }
                    }
                    // getOrNull guards an index past the end, for example selectedSeason 3 when
                    // only two seasons are passed. The right column then falls back to a default
                    // SerialModel instead of throwing.
                    val season = seasons.getOrNull(selectedSeason) ?: SerialModel()
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Episodes appear in the given order. Items are built by count without
                        // keys, so rows are matched by position when the list is replaced.
                        items(count = season.episodes.size) { index ->
                            val episode = season.episodes[index]
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Reports the season's label and the episode's title as strings,
                                // not their indices.
                                TextButton(onClick = { onEpisodeClicked(season.season, episode.title) }, shape = RectangleShape) {
                                    Text(
                                        text = stringResource(R.string.episode_title, episode.title),
                                        fontSize = size16sp,
                                        fontWeight = FontWeight.W700
                                    )
                                }
                                // The spinner animates in beside the button while
                                // episode.isLoading is true and out when it clears; the flag is
                                // read from the passed list on each recomposition.
                                AnimatedVisibility(visible = episode.isLoading, content = SerialDialogSingletons.episodeLoadingIndicator)
                            }
                        }
                    }
                }
            }
        }
    }
}
