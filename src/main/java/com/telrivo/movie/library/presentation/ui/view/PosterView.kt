/*
 * Loads a remote image with Coil's SubcomposeAsyncImage and frames it as a poster. The caller's
 * modifier is applied first, then the rounded clip, the fixed width and the aspect ratio. The
 * loading slot comes from PosterViewSingletons.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

import com.telrivo.movie.library.presentation.ui.size100dp
import com.telrivo.movie.library.presentation.ui.size8dp

/**
 * A poster in a fixed 5:7 frame; a progress indicator shows while the image loads.
 */
@Composable
fun PosterView(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // The height follows from the width and POSTER_ASPECT_RATIO, so a 100dp width gives 140dp.
    // Crop fills the whole frame and cuts off any part of the image that does not fit.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .clip(RoundedCornerShape(size8dp))
            .width(size100dp)
            .aspectRatio(POSTER_ASPECT_RATIO),
        contentScale = ContentScale.Crop,
        loading = PosterViewSingletons.posterLoading
    )
}

/**
 * The ratio is width divided by height, about 0.714.
 */
private const val POSTER_ASPECT_RATIO = 5f / 7f
