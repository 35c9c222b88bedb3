/*
 * Supplies the items of the movie-period column: one item for each MoviePeriod enum entry, in
 * declaration order. Each entry has a null content type and is drawn by PeriodItemContent against
 * the shared selected-period state.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.telrivo.movie.library.common.models.MoviePeriod
import kotlin.enums.EnumEntries

internal class PeriodListContent(
  private val moviePeriodList: EnumEntries<MoviePeriod>,
  private val selectedMoviePeriodState: MutableState<MoviePeriod>,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.items(
      count = moviePeriodList.size,
      key = null,
      contentType = PeriodContentTypeAt(
        PeriodNoContentType,
        moviePeriodList
      ),
      itemContent = PeriodItemContent(moviePeriodList, selectedMoviePeriodState),
    )
  }
}
