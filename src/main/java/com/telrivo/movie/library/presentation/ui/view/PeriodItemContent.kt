/*
 * Draws one movie period as a CategoryItem labelled with the period's value. The item is marked
 * selected when the period equals the one held in the shared state. Clicking it writes that period
 * into the state.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.telrivo.movie.library.common.models.MoviePeriod

internal class PeriodItemContent(
  private val items: List<MoviePeriod>,
  private val selectedMoviePeriodState: MutableState<MoviePeriod>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val period = items[index]
    
    CategoryItem(
      itemText = period.value,
      isSelected = (selectedMoviePeriodState.value == period),
      onItemClick = remember(period) { PeriodSelectAction(period, selectedMoviePeriodState) },
    )
  }
}
