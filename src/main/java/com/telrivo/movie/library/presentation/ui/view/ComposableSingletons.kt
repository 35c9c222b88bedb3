/*
 * Holds reusable composable lambdas for several screens: field labels, button text, a delete icon,
 * dialog titles and poster loading or error placeholders. Each lambda is stored once as a val
 * inside an object, so callers pass the same instance into Compose slot parameters. The receiver
 * type of each lambda (BoxScope, RowScope, SubcomposeAsyncImageScope, AnimatedVisibilityScope)
 * decides which slot it can fill.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size14sp
import com.telrivo.movie.library.presentation.ui.size18dp
import com.telrivo.movie.library.presentation.ui.size2dp

internal object AuthorizationDialogSingletons {
    /**
     * The label colour is the theme's onBackground at half alpha. It is read inside the lambda, so
     * it is taken from the theme active when the lambda runs.
     */
    internal val loginLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(R.string.email_or_login_title),
            color = androidx.tv.material3.MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
        )
    }

    /**
     * Same styling as loginLabel; only the string resource differs.
     */
    internal val passwordLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(R.string.password_title),
            color = androidx.tv.material3.MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
        )
    }
}

internal object ButtonDeleteSingletons {
    /**
     * A null contentDescription leaves the icon with no spoken description for accessibility
     * services.
     */
    internal val deleteIcon: @Composable BoxScope.() -> Unit = {
        androidx.tv.material3.Icon(
            imageVector = Icons.Rounded.Delete,
            contentDescription = null
        )
    }
}

internal object FilterDialogSingletons {
    /**
     * Fills a required confirm-button slot while drawing nothing.
     */
    internal val emptyConfirmButton: @Composable () -> Unit = {}

    internal val title: @Composable () -> Unit = {
        DialogTitle(R.string.filter_dialog_title)
    }

    internal val findButtonText: @Composable RowScope.() -> Unit = {
        androidx.tv.material3.Text(
            text = androidx.compose.ui.res.stringResource(R.string.bt_find_title)
        )
    }
}

internal object InformationDialogSingletons {
    /**
     * Text is fixed to black rather than taken from the theme colour scheme.
     */
    internal val understandButtonText: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(R.string.understand_title),
            color = androidx.compose.ui.graphics.Color.Black
        )
    }
}

internal object MovieItemSingletons {
    /**
     * The Loading state argument is ignored. The shared LoadingIndicator is shown until the poster
     * request leaves the loading state.
     */
    internal val posterLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        LoadingIndicator()
    }

    /**
     * When the image request fails, the bundled no-image drawable is drawn in place of the poster.
     */
    internal val posterError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(R.drawable.no_image_placeholder),
            contentDescription = null
        )
    }
}

internal object PosterViewSingletons {
    /**
     * Unlike MovieItemSingletons.posterLoading, this shows a spinner tinted with the theme's
     * primary colour.
     */
    internal val posterLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        androidx.compose.material3.CircularProgressIndicator(
            color = androidx.tv.material3.MaterialTheme.colorScheme.primary
        )
    }
}

internal object SerialDialogSingletons {
    internal val voiceoverTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(R.string.voicecover_title),
            color = androidx.tv.material3.MaterialTheme.colorScheme.onBackground,
            fontSize = size14sp
        )
    }

    /**
     * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content. It
     * draws an 18dp spinner with a 2dp stroke, using the size constants.
     */
    internal val episodeLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        androidx.compose.material3.CircularProgressIndicator(
            modifier = Modifier.size(size18dp),
            color = androidx.tv.material3.MaterialTheme.colorScheme.primary,
            strokeWidth = size2dp
        )
    }
}
