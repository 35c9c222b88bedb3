/*
 * Defines the splash screen as a navigation destination that takes no arguments: its route is just
 * the base route string, and its content calls SplashScreen with the navigator from the
 * destination scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.telrivo.movie.library.presentation.screens.splash.SplashScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object SplashScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "splash_screen"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    SplashScreen(destinationsNavigator)
  }

  override fun toString(): String = "SplashScreenDestination"

  /**
   * Calling SplashScreenDestination() returns the object itself as the Direction to navigate to.
   */
  public operator fun invoke(): Direction = this
}
