/*
 * Declares the app updates destination, which takes no arguments. Its route is just the base route
 * string, invoking the object returns the object itself as the Direction, and its content shows
 * AppUpdatesScreen without handing it a navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.app_updates.AppUpdatesScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object AppUpdatesScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "app_updates_screen"

    /**
     * With no arguments, the route has no placeholders to fill in.
     */
    override val route: String = baseRoute

    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        AppUpdatesScreen()
    }

    override fun toString(): String = "AppUpdatesScreenDestination"
}
