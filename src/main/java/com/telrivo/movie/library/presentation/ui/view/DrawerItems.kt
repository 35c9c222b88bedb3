/*
 * Defines the fixed set of navigation drawer entries. Each entry ties a route string from Screens
 * to a drawable icon and a string resource title.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.navigation.Screens

/**
 * Declaration order below sets each constant's ordinal and its position in entries. Reordering the
 * constants changes any code that lists or compares them by that order.
 */
enum class DrawerItems(
    val route: String,
    @DrawableRes val icon: Int,
    @StringRes val titleResId: Int
) {


    /**
     * titleResId holds a string resource id, not text, so it must be resolved through resources
     * before it is shown.
     */
    AppUpdates(
        route = Screens.AppUpdatesScreen.route,
        icon = R.drawable.ic_notifications,
        titleResId = R.string.updates_route_title
    ),
    NewSeries(
        route = Screens.NewSeriesScreen.route,
        icon = R.drawable.ic_new,
        titleResId = R.string.new_series
    ),
    Search(
        route = Screens.Search.route,
        icon = R.drawable.ic_search,
        titleResId = R.string.search_route_title
    ),
    Home(
        route = Screens.Home.route,
        icon = R.drawable.ic_home,
        titleResId = R.string.home_route_title
    ),
    History(
        route = Screens.HistoryScreen.route,
        icon = R.drawable.ic_history,
        titleResId = R.string.history_route_title
    ),
    Favourites(
        route = Screens.FavouritesScreen.route,
        icon = R.drawable.ic_favourites,
        titleResId = R.string.favourites_route_title
    ),
    Settings(
        route = Screens.Settings.route,
        icon = R.drawable.ic_settings,
        titleResId = R.string.settings_route_title
    )

}
