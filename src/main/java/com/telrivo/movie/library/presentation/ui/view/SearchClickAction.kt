/*
 * A search-button callback that reads the current category, genre and period from their shared
 * states and passes all three to onButtonSearchClick.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.runtime.MutableState
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MoviePeriod

internal class SearchClickAction(
  private val onButtonSearchClick: (CategoryFilter, GenreFilter, MoviePeriod) -> Unit,
  private val selectedCategoryState: MutableState<CategoryFilter>,
  private val selectedGenreState: MutableState<GenreFilter>,
  private val selectedMoviePeriodState: MutableState<MoviePeriod>,
) : () -> Unit {
  override fun invoke() {
    // The values are read when the click happens, so the latest selections are sent, in the order
    // category, genre, period.
    onButtonSearchClick.invoke(
      selectedCategoryState.value,
      selectedGenreState.value,
      selectedMoviePeriodState.value,
    )
  }
}
