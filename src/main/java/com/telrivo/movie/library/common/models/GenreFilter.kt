package com.telrivo.movie.library.common.models

/**
 * A genre of one site section; path is its address part ("" is every genre).
 */
data class GenreFilter(val genreTitle: String, val path: String) {
    companion object {
        private val ALL = GenreFilter("Все жанры", "")
        private val DRAMA = GenreFilter("Драмы", "drama")
        private val COMEDY = GenreFilter("Комедии", "comedy")
        private val ACTION = GenreFilter("Боевики", "action")
        private val FANTASY = GenreFilter("Фантастика", "fiction")
        private val DETECTIVE = GenreFilter("Детективы", "detective")
        private val FAMILY = GenreFilter("Семейные", "family")
        private val ADVENTURES = GenreFilter("Приключения", "adventures")

        val genresMap: Map<CategoryFilter, List<GenreFilter>> = mapOf(
            CategoryFilter.FILMS to listOf(ALL, DRAMA, COMEDY, ACTION, FANTASY),
            CategoryFilter.SERIES to listOf(ALL, DRAMA, COMEDY, DETECTIVE, FANTASY),
            CategoryFilter.CARTOONS to listOf(ALL, FAMILY, COMEDY, ADVENTURES),
            CategoryFilter.ANIMATION to listOf(ALL, ACTION, COMEDY, ADVENTURES)
        )
    }
}
