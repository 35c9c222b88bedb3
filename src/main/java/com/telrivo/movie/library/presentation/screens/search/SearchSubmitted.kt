/*
 * Stores a submitted term as the search text and searches for it at the current page, leaving the
 * page number unchanged.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SearchSubmitted(
    private val searchViewModel: SearchViewModel,
    private val searchString: MutableState<String>,
    private val currentPage: MutableIntState
) : (String) -> Unit {
    override fun invoke(searchTerm: String) {
        // The term is stored so that NextPage and PreviousPage sharing this state search for it
        // again.
        searchString.value = searchTerm
        searchViewModel.buttonSearchPressed(searchTerm, currentPage.intValue.toString())
    }
}
