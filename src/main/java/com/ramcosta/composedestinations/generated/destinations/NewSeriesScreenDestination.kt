/*
 * Binds the route "new_series_screen" to the NewSeriesScreen composable with no navigation
 * arguments, so a single object acts as both spec and target.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.new_series.NewSeriesScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object NewSeriesScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "new_series_screen"
    override val route: String = baseRoute
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen gets the scope's navigator so it can move to other destinations itself.
        NewSeriesScreen(navigator = destinationsNavigator)
    }
    override fun toString(): String {
        return "NewSeriesScreenDestination"
    }
}
