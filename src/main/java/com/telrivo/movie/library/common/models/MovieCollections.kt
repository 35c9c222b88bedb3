package com.telrivo.movie.library.common.models

import androidx.annotation.DrawableRes
import com.telrivo.movie.library.R

/**
 * The studio collections of the filter dialog; path is the collection's address part.
 */
enum class MovieCollections(@DrawableRes val iconResId: Int, val path: String) {
    NETFLIX(R.drawable.netflix, "netflix"),
    HBO(R.drawable.hbo, "hbo"),
    DISNEY(R.drawable.disney, "disney"),
    AMAZON_PRIME(R.drawable.amazon_prime, "amazon"),
    APPLE_TV(R.drawable.apple_tv, "apple"),
    HULU(R.drawable.hulu, "hulu"),
    EPIX(R.drawable.epix, "epix");

    companion object {
        val collectionsMap: Map<CategoryFilter, List<MovieCollections>> = mapOf(
            CategoryFilter.FILMS to listOf(NETFLIX, HBO, DISNEY, AMAZON_PRIME, APPLE_TV, EPIX),
            CategoryFilter.SERIES to listOf(NETFLIX, HBO, AMAZON_PRIME, APPLE_TV, HULU),
            CategoryFilter.CARTOONS to listOf(DISNEY, NETFLIX),
            CategoryFilter.ANIMATION to listOf(NETFLIX)
        )
    }
}
