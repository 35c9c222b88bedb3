/*
 * Names the drawer's seven screens by their destination routes and gives the navigation option for
 * opening them. MainActivity compares the current route with Screens.Home.route to decide whether
 * back asks for exit confirmation.
 */
package com.telrivo.movie.library.presentation.navigation

import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.generated.destinations.AppUpdatesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FavouritesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HistoryScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NewSeriesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsScreenDestination

/**
 * The drawer's screens, by the routes of their destinations.
 */
sealed class Screens(val route: String) {
    data object AppUpdatesScreen : Screens(AppUpdatesScreenDestination.route)
    data object NewSeriesScreen : Screens(NewSeriesScreenDestination.route)
    data object Search : Screens(SearchScreenDestination.route)
    data object Home : Screens(HomeScreenDestination.route)
    data object HistoryScreen : Screens(HistoryScreenDestination.route)
    data object FavouritesScreen : Screens(FavouritesScreenDestination.route)
    data object Settings : Screens(SettingsScreenDestination.route)
}

/**
 * A drawer screen opens above Home alone, so back from it returns to Home.
 */
fun NavOptionsBuilder.popUpToMain() {
    // popUpTo without inclusive removes the entries above Home but keeps Home itself.
    popUpTo(Screens.Home.route)
    // Choosing the screen already on top reuses that entry instead of stacking a copy.
    launchSingleTop = true
}
