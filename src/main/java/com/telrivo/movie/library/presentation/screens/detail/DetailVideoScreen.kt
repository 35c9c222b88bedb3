/*
 * Shows a video's detail page and its watch dialogs from the state of DetailViewModel. The screen
 * collects seven of the model's flows. It shows a spinner while loading, and the poster, facts,
 * buttons and actor row once detailInfo is set. Every click goes to the model or, for an actor, to
 * navigation. FilmDialog and SerialDialog are composed at all times; whether either is visible,
 * and what it lists, come from the model's flows.
 */
package com.telrivo.movie.library.presentation.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil.compose.SubcomposeAsyncImage
import com.ramcosta.composedestinations.generated.destinations.FilmsWithActorsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.telrivo.movie.library.R
import com.telrivo.movie.library.domain.models.ActorModel
import com.telrivo.movie.library.domain.models.VideoDetailModel
import com.telrivo.movie.library.presentation.ui.size16dp
import com.telrivo.movie.library.presentation.ui.size180dp
import com.telrivo.movie.library.presentation.ui.size20sp
import com.telrivo.movie.library.presentation.ui.size8dp
import com.telrivo.movie.library.presentation.ui.view.FilmDialog
import com.telrivo.movie.library.presentation.ui.view.SerialDialog

/**
 * The ratio is width over height, so at 180 dp wide the poster is 180 × 7 / 5 = 252 dp tall.
 */
private const val POSTER_ASPECT_RATIO = 5f / 7f

@Composable
fun DetailVideoScreen(navigator: DestinationsNavigator, model: DetailViewModel = hiltViewModel()) {
    val screenState by model.detailScreenState.collectAsStateWithLifecycle()
    val isFavourite by model.isFavourite.collectAsStateWithLifecycle()
    // This flow is kept as the State itself, not read here, and handed to FilmDialog as such.
    val isFilmDialogShown = model.isFilmDialogShown.collectAsStateWithLifecycle()
    val translations by model.translations.collectAsStateWithLifecycle()
    val isSerialDialogShown by model.isSerialDialogShown.collectAsStateWithLifecycle()
    val selectedTranslation by model.selectedTranslation.collectAsStateWithLifecycle()
    val seasons by model.seasons.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // It is read once into a local, so the null check below smart-casts it for Content.
        val detailInfo = screenState.detailInfo
        // Loading wins even when detailInfo is set; with neither, the box stays empty.
        when {
            screenState.isLoading -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            detailInfo != null -> Content(
                detailInfo = detailInfo,
                isFavourite = isFavourite,
                onWatchClick = model::onWatchButtonClicked,
                onFavouriteClick = model::onFavouriteButtonClicked,
                onActorClick = { navigator.navigate(FilmsWithActorsScreenDestination(it)) }
            )
        }
    }
    FilmDialog(
        isDialogShow = isFilmDialogShown,
        translations = translations,
        onTranslationItemClicked = model::onTranslationClicked,
        onDialogDismiss = model::onFilmDialogDismiss
    )
    SerialDialog(
        isDialogShow = isSerialDialogShown,
        translation = selectedTranslation,
        seasons = seasons,
        onEpisodeClicked = model::onEpisodeClicked,
        onDialogDismiss = model::onSerialDialogDismiss
    )
}

@Composable
private fun Content(
    detailInfo: VideoDetailModel,
    isFavourite: Boolean,
    onWatchClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onActorClick: (ActorModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The entries are turned into a list once per detailInfo so LazyRow can fetch them by index,
    // in the map's iteration order.
    val actors = remember(detailInfo) { detailInfo.actors.entries.toList() }
    // It is remembered on actors and onActorClick, so a recomposition with the same two reuses the
    // same item content.
    val actorsListItemContent = remember(actors, onActorClick) { ActorsListItemContent(actors, onActorClick) }
    Row(modifier = modifier.fillMaxSize().padding(size16dp), horizontalArrangement = Arrangement.spacedBy(size16dp)) {
        // SubcomposeAsyncImage composes the loading slot while the poster is fetched;
        // ContentScale.Crop fills the 5:7 frame and cuts off what does not fit.
        SubcomposeAsyncImage(
            model = detailInfo.posterUrl,
            contentDescription = detailInfo.title,
            modifier = Modifier
                .width(size180dp)
                .aspectRatio(POSTER_ASPECT_RATIO)
                .clip(RoundedCornerShape(size8dp)),
            contentScale = ContentScale.Crop,
            loading = DetailVideoScreenSingletons.posterLoading
        )
        Column(verticalArrangement = Arrangement.spacedBy(size8dp)) {
            Text(text = detailInfo.title, fontSize = size20sp, fontWeight = FontWeight.W700)
            // One line built by concatenation, with each rating after its label; ratings 7.5, 7.1
            // and 8.0 give "<ratings_title>: <rating_imdb> 7.5, <rating_kp> 7.1, <rating_rezka>
            // 8.0".
            Text(
                text = stringResource(R.string.ratings_title) + ": " +
                    stringResource(R.string.rating_imdb) + " " + detailInfo.ratingImdb + ", " +
                    stringResource(R.string.rating_kp) + " " + detailInfo.ratingKp + ", " +
                    stringResource(R.string.rating_rezka) + " " + detailInfo.ratingSite
            )
            Text(text = stringResource(R.string.release_date_title) + ": " + detailInfo.releaseDate)
            Text(text = stringResource(R.string.country_title) + ": " + detailInfo.country)
            // joinToString separates with ", ", so [Drama, Comedy] gives "Drama, Comedy", and an
            // empty list leaves only the title and the colon.
            Text(text = stringResource(R.string.genre_title) + ": " + detailInfo.genres.joinToString())
            Row(horizontalArrangement = Arrangement.spacedBy(size8dp)) {
                Button(onClick = onWatchClick, content = DetailVideoScreenSingletons.watchButtonContent)
                // The button is white with black text until focused, then the theme's primary
                // color with white text, like the actor buttons.
                Button(
                    onClick = onFavouriteClick,
                    colors = ButtonDefaults.colors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        focusedContainerColor = MaterialTheme.colorScheme.primary,
                        focusedContentColor = Color.White
                    )
                ) {
                    // The label follows isFavourite, so it changes only when the model's flow
                    // does, not on the press itself.
                    Text(
                        text = stringResource(
                            if (isFavourite) R.string.delete_from_favourites_title else R.string.add_to_favourites_title
                        )
                    )
                }
            }
            Text(text = stringResource(R.string.actors_title), fontWeight = FontWeight.W700)
            LazyRow {
                // Items are addressed by index into actors. Each is drawn by
                // actorsListItemContent, which is passed this LazyItemScope and the index. Its
                // content type comes from ActorsListItemContentType with ActorsListNoContentType,
                // which answers null for every item.
                items(
                    count = actors.size,
                    contentType = ActorsListItemContentType(ActorsListNoContentType, actors)
                ) { index ->
                    actorsListItemContent(this, index)
                }
            }
        }
    }
}
