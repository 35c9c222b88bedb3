/*
 * A click action that selects its period by writing it into the shared state, which redraws every
 * item that compares against that state.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.runtime.MutableState
import com.telrivo.movie.library.common.models.MoviePeriod

internal class PeriodSelectAction(
  private val period: MoviePeriod,
  private val selectedMoviePeriodState: MutableState<MoviePeriod>,
) : () -> Unit {
  override fun invoke() {
    selectedMoviePeriodState.value = period
  }
}
