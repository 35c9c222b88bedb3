/*
 * Provides shared composable lambdas for the detail screen: a primary-colored spinner for the slot
 * of a Coil async image that receives the loading state, and a bold label for a row-scoped button.
 * The label uppercases with Locale.ROOT, so the text does not change with the device locale.
 */
package com.telrivo.movie.library.presentation.screens.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.telrivo.movie.library.R
import java.util.Locale

/**
 * Because this is an object, each lambda is created once and keeps the same identity on every
 * recomposition.
 */
object DetailVideoScreenSingletons {
    // Placeholder shown while the poster image is loading
    internal val posterLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }

    // Content of the "watch" button
    internal val watchButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.bt_watch).uppercase(Locale.ROOT),
                fontWeight = FontWeight.W700
            )
        }
}
