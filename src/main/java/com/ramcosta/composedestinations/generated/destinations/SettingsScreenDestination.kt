/*
 * Declares the settings destination with the fixed route "settings_screen" and no arguments; its
 * content renders SettingsScreen with no parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.settings.SettingsScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SettingsScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "settings_screen"
    override val route: String = baseRoute
    /**
     * Lets callers write SettingsScreenDestination() to get a Direction for navigation.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // This screen takes no navigator from the scope.
        SettingsScreen()
    }
    /**
     * Returns the object's name as a fixed string, separate from the route value.
     */
    override fun toString(): String {
        return "SettingsScreenDestination"
    }
}
