/*
 * Declares the history destination with the fixed route "history_screen". Its content renders
 * HistoryScreen with the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.history.HistoryScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object HistoryScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "history_screen"

    override val route: String = baseRoute

    /**
     * Returns the object itself, so HistoryScreenDestination() and HistoryScreenDestination
     * navigate the same way.
     */
    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HistoryScreen(navigator = destinationsNavigator)
    }

    /**
     * Gives a fixed readable name instead of the default class-and-hash string.
     */
    override fun toString(): String = "HistoryScreenDestination"
}
