package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

import com.telrivo.movie.library.presentation.ui.size100dp
import com.telrivo.movie.library.presentation.ui.size8dp

/**
 * The loading placeholder keeps the same 5:7 ratio, so the poster slot holds its size while the
 * image loads.
 */
@Composable
fun PosterView(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // Crop fills the fixed frame whatever the source image's own ratio, trimming the overflow.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .clip(RoundedCornerShape(size8dp))
            .width(size100dp)
            .aspectRatio(POSTER_ASPECT_RATIO),
        contentScale = ContentScale.Crop,
        loading = {
            Box(
                modifier = Modifier
                    .background(
                        Color.LightGray.copy(alpha = 0.5f),
                        RoundedCornerShape(size8dp)
                    )
                    .aspectRatio(POSTER_ASPECT_RATIO)
                    .shimmerLoadingAnimation()
            )
        }
    )
}

/**
 * At the 100dp width, this gives a poster 140dp tall.
 */
private const val POSTER_ASPECT_RATIO = 5f / 7f
