/*
 * Shows a centred icon, the app name and a spinner while SplashViewModel prepares the start, then
 * navigates once to Home. The screen only observes isReady and never starts any work itself.
 * LaunchedEffect, keyed on that flag, decides when to leave. The popUpTo block decides what
 * remains on the back stack afterwards.
 */
package com.telrivo.movie.library.presentation.screens.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size100dp
import com.telrivo.movie.library.presentation.ui.size20dp
import com.telrivo.movie.library.presentation.ui.size20sp

/**
 * The app's name while the start is prepared; then Home, with the splash off the back stack.
 */
@Composable
fun SplashScreen(navigator: DestinationsNavigator, model: SplashViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the screen's lifecycle is at least STARTED,
    // so a change of the flag made in the background is picked up when the screen returns.
    val isReady by model.isReady.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_movie),
            contentDescription = null,
            modifier = Modifier.size(size100dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Text(text = stringResource(R.string.app_name), fontSize = size20sp, fontWeight = FontWeight.W700)
        Spacer(Modifier.height(size20dp))
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
    // Keyed on isReady, the effect runs first with false and does nothing, then restarts when the
    // flag flips to true. Keyed on Unit, it would run once with false and never navigate.
    LaunchedEffect(isReady) {
        if (isReady) navigator.navigate(HomeScreenDestination) {
            // inclusive = true pops SplashScreenDestination itself as well as anything above it,
            // so Back from Home cannot land on the splash again.
            popUpTo(SplashScreenDestination) { inclusive = true }
        }
    }
}
