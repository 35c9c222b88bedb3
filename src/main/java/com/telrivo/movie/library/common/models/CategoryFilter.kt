package com.telrivo.movie.library.common.models

import androidx.annotation.StringRes
import com.telrivo.movie.library.R

/**
 * The site sections the filter dialog offers; path is the section's address part.
 */
enum class CategoryFilter(@StringRes val titleResId: Int, val path: String) {
    FILMS(R.string.film_title, "films"),
    SERIES(R.string.serial_title, "series"),
    CARTOONS(R.string.cartoon_title, "cartoons"),
    ANIMATION(R.string.animation_title, "animation")
}
