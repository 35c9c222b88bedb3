package com.telrivo.movie.library.presentation.ui.view

import androidx.annotation.StringRes
import com.telrivo.movie.library.R

/**
 * The tabs of Home's top bar. filter is the site's list of the tab; the Filter tab has none, its
 * list comes from the filter dialog.
 */
enum class TopBarItems(@StringRes val titleResId: Int, val filter: String) {
    Watching(R.string.filter_watching_title, "watching"),
    Popular(R.string.filter_popular_title, "popular"),
    Last(R.string.filter_last_title, "last"),
    Soon(R.string.filter_soon_title, "soon"),
    Filter(R.string.filter_button_title, "")
}
