package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.telrivo.movie.library.domain.models.ActorModel
import com.telrivo.movie.library.presentation.screens.films_with_actors.FilmsWithActorsNavArgs
import com.telrivo.movie.library.presentation.screens.films_with_actors.FilmsWithActorsScreen
import com.ramcosta.composedestinations.generated.navtype.actorModelNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object FilmsWithActorsScreenDestination : BaseRoute(), TypedDestinationSpec<FilmsWithActorsNavArgs> {
    override val baseRoute: String = "films_with_actors_screen"

    override val route: String = "$baseRoute/{actorModel}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("actorModel") { type = actorModelNavType })

    override fun invoke(navArgs: FilmsWithActorsNavArgs): Direction = invoke(navArgs.actorModel)

    operator fun invoke(actorModel: ActorModel): Direction =
        Direction("$baseRoute/${actorModelNavType.serializeValue(actorModel)}")

    @Composable
    override fun DestinationScope<FilmsWithActorsNavArgs>.Content() {
        FilmsWithActorsScreen(navigator = destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): FilmsWithActorsNavArgs = FilmsWithActorsNavArgs(
        actorModel = actorModelNavType.safeGet(bundle, "actorModel") ?: error("'actorModel' argument is mandatory")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): FilmsWithActorsNavArgs = FilmsWithActorsNavArgs(
        actorModel = actorModelNavType.get(savedStateHandle, "actorModel") ?: error("'actorModel' argument is mandatory")
    )

    override fun toString(): String = "FilmsWithActorsScreenDestination"
}
