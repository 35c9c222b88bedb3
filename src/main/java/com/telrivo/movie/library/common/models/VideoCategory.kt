package com.telrivo.movie.library.common.models

import androidx.annotation.StringRes
import com.telrivo.movie.library.R

/**
 * The kind of videos Home lists; path is the site's section for it ("" is every section).
 */
enum class VideoCategory(@StringRes val titleResId: Int, val path: String) {
    ALL(R.string.all_title, ""),
    FILMS(R.string.film_title, "films"),
    SERIES(R.string.serial_title, "series"),
    CARTOONS(R.string.cartoon_title, "cartoons"),
    ANIMATION(R.string.animation_title, "animation")
}
