/*
 * Builds one poster card from plain strings, and the whole column is a single click target. Coil
 * loads the image asynchronously from imageUrl, and the singleton slots fill the frame while it
 * loads or after it fails. The poster's width follows the cell width and its height follows from
 * the fixed ratio, so cells of equal width get posters of equal height.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil.compose.SubcomposeAsyncImage
import com.telrivo.movie.library.presentation.ui.size14sp
import com.telrivo.movie.library.presentation.ui.size4dp
import com.telrivo.movie.library.presentation.ui.size8dp

/**
 * Width divided by height: a cell 140dp wide gives a poster 196dp tall.
 */
private const val POSTER_ASPECT_RATIO = 5f / 7f

/**
 * A grid cell: the poster, the title and the category; a click opens the video.
 */
@Composable
fun MovieItem(
    title: String,
    category: String,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The order is outer padding, clip, clickable, then inner padding. The click ripple is clipped
    // to rounded corners and sits 4dp inside the cell, with another 4dp between its edge and the
    // content.
    Column(
        modifier = modifier
            .padding(size4dp)
            .clip(RoundedCornerShape(size8dp))
            .clickable(onClick = onClick)
            .padding(size4dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Crop fills the whole 5:7 frame and cuts off what overflows, so images of other shapes
        // still keep the frame.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(POSTER_ASPECT_RATIO)
                .clip(RoundedCornerShape(size8dp)),
            contentScale = ContentScale.Crop,
            loading = MovieItemSingletons.posterLoading,
            error = MovieItemSingletons.posterError
        )
        Text(
            text = title,
            fontSize = size14sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center
        )
        // The category is drawn at 70% opacity of onBackground so that it reads as secondary to
        // the title.
        Text(
            text = category,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            fontSize = size14sp,
            textAlign = TextAlign.Center
        )
    }
}
