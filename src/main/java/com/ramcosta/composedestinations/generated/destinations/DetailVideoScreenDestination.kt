package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.telrivo.movie.library.presentation.screens.detail.DetailScreenNavArgs
import com.telrivo.movie.library.presentation.screens.detail.DetailVideoScreen
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object DetailVideoScreenDestination : BaseRoute(), TypedDestinationSpec<DetailScreenNavArgs> {
    override val baseRoute: String = "detail_video_screen"

    override val route: String = "$baseRoute/{movieUrl}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("movieUrl") { type = stringNavType })

    override fun invoke(navArgs: DetailScreenNavArgs): Direction = invoke(navArgs.movieUrl)

    operator fun invoke(movieUrl: String): Direction =
        Direction("$baseRoute/${stringNavType.serializeValue("movieUrl", movieUrl)}")

    @Composable
    override fun DestinationScope<DetailScreenNavArgs>.Content() {
        DetailVideoScreen(navigator = destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): DetailScreenNavArgs = DetailScreenNavArgs(
        movieUrl = stringNavType.safeGet(bundle, "movieUrl") ?: error("'movieUrl' argument is mandatory")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): DetailScreenNavArgs = DetailScreenNavArgs(
        movieUrl = stringNavType.get(savedStateHandle, "movieUrl") ?: error("'movieUrl' argument is mandatory")
    )

    override fun toString(): String = "DetailVideoScreenDestination"
}
