/*
 * Six strings per series entry: id, view date, title, lastInfo, page and poster URLs.
 */
package com.telrivo.movie.library.domain.models

data class NewSeriesModel(
    val dataId: String,
    val viewDate: String,
    val title: String,
    val lastInfo: String,
    val pageUrl: String,
    val posterUrl: String,
)
