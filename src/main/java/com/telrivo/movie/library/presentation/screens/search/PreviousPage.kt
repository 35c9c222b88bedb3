/*
 * Steps back one results page and reruns the search for the stored search text.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class PreviousPage(
    private val searchViewModel: SearchViewModel,
    private val currentPage: MutableIntState,
    private val searchString: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The page is decremented before the call, so page 3 requests "2".
        currentPage.intValue--
        searchViewModel.buttonSearchPressed(searchString.value, currentPage.intValue.toString())
    }
}
