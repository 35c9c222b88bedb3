/*
 * Navigates to the detail video screen built from the given video URL, matching the (String) ->
 * Unit shape that ContentItemCell's click callback takes.
 */
package com.telrivo.movie.library.presentation.screens.search

import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class NavigateToDetail(private val navigator: DestinationsNavigator) : (String) -> Unit {
    override fun invoke(videoUrl: String) = navigator.navigate(DetailVideoScreenDestination(videoUrl))
}
