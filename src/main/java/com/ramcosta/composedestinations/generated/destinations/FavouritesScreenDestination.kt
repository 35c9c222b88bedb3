/*
 * Declares the favourites destination, which takes no arguments. The object is its own Direction,
 * so navigating to it needs no argument encoding, and its content renders FavouritesScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.favourites.FavouritesScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object FavouritesScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "favourites_screen"

    override val route: String = baseRoute

    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Passes the scope's destinationsNavigator so the screen can navigate onward.
        FavouritesScreen(navigator = destinationsNavigator)
    }

    override fun toString(): String = "FavouritesScreenDestination"
}
