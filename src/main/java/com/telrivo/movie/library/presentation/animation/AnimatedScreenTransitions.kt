/*
 * Gives destinations using this style a fade-only transition, with back navigation identical to
 * forward: the old screen fades out at once while the new one fades in after a delay.
 */
package com.telrivo.movie.library.presentation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object AnimatedScreenTransitions : DestinationStyle.Animated() {

    /**
     * Milliseconds used only as the fade-in delay; both fades otherwise run for tween's default
     * duration.
     */
    const val TWEEN_DURATION = 800

    /**
     * The new screen starts fully transparent and begins to appear only after the 800 ms delay.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        {
            fadeIn(tween(delayMillis = TWEEN_DURATION), 0f)
        }

    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        {
            fadeOut(tween(), 0f)
        }

    override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        {
            fadeIn(tween(delayMillis = TWEEN_DURATION), 0f)
        }

    override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        {
            fadeOut(tween(), 0f)
        }
}
