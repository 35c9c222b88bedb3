/*
 * Declares the search destination: the route "search_screen", no arguments, and content that
 * renders SearchScreen with the navigator taken from the destination scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.search.SearchScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SearchScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "search_screen"
    override val route: String = baseRoute
    /**
     * Lets callers write SearchScreenDestination() to get a Direction for navigation.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SearchScreen(navigator = destinationsNavigator)
    }
    override fun toString(): String {
        return "SearchScreenDestination"
    }
}
