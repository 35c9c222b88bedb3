/*
 * Hosts the whole app in one Compose tree. onCreate starts three things: a lifecycle-bound
 * collector that shows each EventManager event as a short toast, an update check, and the content.
 * The content themes everything with the stored primary color and wraps the navigation host in a
 * drawer. It also shows the server's notification message in a dialog and turns back on Home into
 * a double-press exit. The injected fields are filled in by the Hilt_MainActivity base before the
 * body of onCreate runs past super.onCreate.
 */
package com.telrivo.movie.library.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.NavigationDrawer
import androidx.tv.material3.rememberDrawerState
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.Colors
import com.telrivo.movie.library.common.utils.AppUpdatesChecker
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.domain.usecases.gson_repository.CheckNotificationMessageUseCase
import com.telrivo.movie.library.presentation.navigation.Screens
import com.telrivo.movie.library.presentation.ui.theme.MovieLibraryTheme
import com.telrivo.movie.library.presentation.ui.view.DrawerContent
import com.telrivo.movie.library.presentation.ui.view.InformationDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var dataStorePrefs: DataStorePrefs

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var appUpdatesChecker: AppUpdatesChecker

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var checkNotificationMessageUseCase: CheckNotificationMessageUseCase

    private var lastBackPressTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
            // again on return, so no toasts are shown while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A Resource event carries a string id, which is resolved here with getString
                // against the activity.
                eventManager.events.collect { event ->
                    val text = when (event) {
                        is EventManager.Event.Message -> event.text
                        is EventManager.Event.Resource -> getString(event.resId)
                    }
                    Toast.makeText(this@MainActivity, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // This runs on every onCreate, including after recreation, and its result reaches the
        // drawer through isUpdateAvailable.
        lifecycleScope.launch { appUpdatesChecker.checkUpdates() }
        setContent {
            // The initial values, red and false, are shown until dataStorePrefs emits.
            val primaryColor by dataStorePrefs.primaryColor.collectAsStateWithLifecycle(Colors.RED)
            val isNewSeriesAvailable by dataStorePrefs.isNewSeriesAvailable.collectAsStateWithLifecycle(false)
            val isAppUpdatesAvailable by appUpdatesChecker.isUpdateAvailable.collectAsStateWithLifecycle()
            // Both are saveable, so they survive recreation: a shown message stays open and the
            // check is not repeated.
            var notificationMessage by rememberSaveable { mutableStateOf<String?>(null) }
            var isNotificationChecked by rememberSaveable { mutableStateOf(false) }

            MovieLibraryTheme(primaryColor = primaryColor) {
                val navController = rememberNavController()
                val drawerState = rememberDrawerState(DrawerValue.Closed)
                val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
                // The drawer has no content before the first destination is known, or while the
                // splash screen is showing.
                NavigationDrawer(
                    drawerContent = {
                        if (currentRoute != null && currentRoute != SplashScreenDestination.route) {
                            DrawerContent(
                                drawerState = drawerState,
                                currentDestination = currentRoute,
                                navController = navController,
                                isAppUpdatesAvailable = isAppUpdatesAvailable,
                                isNewSeriesAvailable = isNewSeriesAvailable
                            )
                        }
                    },
                    drawerState = drawerState
                ) {
                    DestinationsNavHost(navGraph = NavGraphs.root, navController = navController)
                }
                // A null message means the dialog is hidden, and dismissing it sets the message
                // back to null.
                InformationDialog(
                    title = stringResource(R.string.dear_users_title),
                    message = notificationMessage.orEmpty(),
                    isShowed = notificationMessage != null,
                    onDismiss = { notificationMessage = null }
                )
                // Back is intercepted only on Home; on other routes it goes to the other handlers,
                // such as the navigation host's.
                BackHandler(enabled = currentRoute == Screens.Home.route) { confirmExit() }
            }

            // Asked once per start; a message is shown once, until the user closes it.
            LaunchedEffect(Unit) {
                if (isNotificationChecked) return@LaunchedEffect
                // The flag is set before collecting, so a recreation while the request runs does
                // not ask again.
                isNotificationChecked = true
                // Only a Success with a non-blank message opens the dialog; Error, Loading and
                // blank messages are ignored.
                checkNotificationMessageUseCase().collect { response ->
                    if (response is ApiResponse.Success && response.data.message.isNotBlank()) {
                        notificationMessage = response.data.message
                    }
                }
            }
        }
    }

    /** Back on Home leaves the app only when pressed twice within EXIT_CONFIRM_MILLIS. */
    private fun confirmExit() {
        // Example: a first press at 10000 ms stores 10000 and shows the toast. A second press at
        // 11500 gives 1500 < 2000 and finishes, while one at 12500 gives 2500 and only restarts
        // the wait. lastBackPressTime starts at 0, so the first press always shows the toast.
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime < EXIT_CONFIRM_MILLIS) {
            finish()
        } else {
            lastBackPressTime = now
            Toast.makeText(this, R.string.toast_confirm_exit, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        const val EXIT_CONFIRM_MILLIS = 2000L
    }
}
