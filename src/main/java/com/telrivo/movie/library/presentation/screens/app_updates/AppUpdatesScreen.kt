/*
 * Shows the app-update screen on a TV layout, switching between an update offer and a download
 * progress panel. The view model provides two things: a changelog, read as a plain property, and a
 * download state flow, observed with lifecycle awareness. While the state says no download is
 * running, Content shows the latest version, its release notes and an update button wired to the
 * view model. Once the state reports downloading, the offer is replaced by DownloadingProgress
 * showing the percentage. Focus is pushed onto the update button when Content enters composition,
 * so a remote control can press it without first navigating.
 */
package com.telrivo.movie.library.presentation.screens.app_updates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.R
import com.telrivo.movie.library.domain.models.ChangelogModel
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.size20dp
import com.telrivo.movie.library.presentation.ui.size28dp
import com.telrivo.movie.library.presentation.ui.size40dp
import com.telrivo.movie.library.presentation.ui.size6dp

/**
 * Opacity applied to the onBackground color, giving the progress panel a faint backdrop (20%)
 * instead of a solid one.
 */
private const val PROGRESS_BACKGROUND_ALPHA = 0.2f

@Composable
fun AppUpdatesScreen(model: AppUpdatesViewModel = hiltViewModel()) {
    val changelogModel = model.changelogModel
    // Collection pauses while the lifecycle is below STARTED, so the screen recomposes from the
    // flow only while visible; changelogModel is read directly and is not observed this way.
    val state = model.downloadState.collectAsStateWithLifecycle()

    val requester = remember { FocusRequester() }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // Because the branch depends on isDownloading, Content leaves composition while
        // downloading and re-enters when it turns false, which reruns its focus effect.
        when (state.value.isDownloading) {

            false -> Content(changelogModel, requester, model::buttonUpdatePressed)

            true -> DownloadingProgress(state.value.downloadingProgress)
        }
    }
}


@Composable
private fun Content(
    model: ChangelogModel?,
    requester: FocusRequester,
    onButtonUpdatePressed: () -> Unit,
    modifier: Modifier = Modifier
) {

    // With a null changelog nothing is drawn, and the button is never attached to the requester.
    model?.let {

        // The column is limited to 60% of the screen width, so release notes wrap instead of
        // spanning the full TV width.
        Column(modifier = modifier.fillMaxWidth(0.6f), horizontalAlignment = Alignment.CenterHorizontally) {

            Text(
                text = stringResource(R.string.new_version_is_available, model.latestVersion),
                fontSize = size18sp,
                fontWeight = FontWeight.W900
            )

            Spacer(modifier.height(size28dp))

            ReleaseNotes(model.releaseNotes)

            Spacer(modifier.height(size28dp))

            // Positional arguments follow the library's order: container, content, focused
            // container, focused content colors.
            val colors = ButtonDefaults.colors(
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.onBackground
            )

            Button(
                onClick = onButtonUpdatePressed,
                modifier = modifier.focusRequester(requester),
                colors = colors,
                content = { Text(text = stringResource(R.string.update_title)) }
            )
        }
    }

    // Runs once each time Content enters composition. If the model was null, the requester has no
    // attached node and requestFocus throws, so runCatching absorbs that case.
    LaunchedEffect(Unit) { runCatching { requester.requestFocus() } }
}

@Composable
private fun DownloadingProgress(downloadingProgress: Float, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = PROGRESS_BACKGROUND_ALPHA),
                shape = RoundedCornerShape(size20dp)
            )
            .padding(size40dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        Text(
            text = stringResource(R.string.downloading_title),
            fontSize = size18sp,
            fontWeight = FontWeight.W900
        )

        Spacer(Modifier.height(size20dp))

        // toInt truncates toward zero, so 42.9 shows as "42 %". No scaling is applied, so the
        // value must already be in percent.
        Text(
            text = "${downloadingProgress.toInt()} %",
            fontSize = size18sp,
            fontWeight = FontWeight.W900
        )
    }
}

@Composable
private fun ReleaseNotes(listOfNotes: List<String>, modifier: Modifier = Modifier) {
    // Lazy list composes only visible notes; an empty list renders nothing between the two
    // spacers.
    LazyColumn(modifier = modifier) {
        items(listOfNotes) { note ->
            Text(
                text = note,
                modifier = modifier.padding(vertical = size6dp),
                fontSize = size18sp,
                textAlign = TextAlign.Justify
            )
        }
    }
}
