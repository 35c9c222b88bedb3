/*
 * Declares the app's top-level navigation graph: its route string, the splash destination it opens
 * on, the ten destinations it contains, and the animated transitions it uses by default. The graph
 * itself takes no arguments.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.telrivo.movie.library.presentation.animation.AnimatedScreenTransitions
import com.ramcosta.composedestinations.generated.destinations.AppUpdatesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FavouritesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FilmsWithActorsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HistoryScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NewSeriesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute

public object AppGraph : BaseRoute(), DirectionNavGraphSpec {
  override val route: String = "app_nav_graph"

  /**
   * The start route is typed Unit, so entering the graph needs no arguments, which matches the
   * argument-free SplashScreenDestination.
   */
  override val startRoute: TypedRoute<Unit> = SplashScreenDestination

  /**
   * This getter builds a new list on each access instead of storing one, and the start destination
   * is one of the entries.
   */
  override val destinations: List<TypedDestinationSpec<*>>
    get() = listOf(AppUpdatesScreenDestination, DetailVideoScreenDestination,
        FavouritesScreenDestination, FilmsWithActorsScreenDestination, HistoryScreenDestination,
        HomeScreenDestination, NewSeriesScreenDestination, SearchScreenDestination,
        SettingsScreenDestination, SplashScreenDestination)

  /**
   * The graph's default animated style for its destinations comes from the app's own
   * AnimatedScreenTransitions.
   */
  override val defaultTransitions: DestinationStyle.Animated = AnimatedScreenTransitions

  /**
   * Returns a fixed name, not the route string.
   */
  override fun toString(): String = "AppGraph"
}
