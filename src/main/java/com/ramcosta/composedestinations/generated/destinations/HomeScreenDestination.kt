/*
 * Maps the fixed route "home_screen" to the HomeScreen composable, handing it the scope's
 * navigator; with no arguments, the one singleton object is both the destination spec and the
 * navigation target.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.home.HomeScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object HomeScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "home_screen"
    /**
     * With no arguments, the full route is just the base route, with nothing appended.
     */
    override val route: String = baseRoute
    /**
     * Returns the object itself, so a call like HomeScreenDestination() yields a ready Direction.
     */
    operator fun invoke(): Direction {
        return this
    }

    /**
     * Unit as the scope type matches the absence of navigation arguments for this destination.
     */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(navigator = destinationsNavigator)
    }
    override fun toString(): String {
        return "HomeScreenDestination"
    }
}
