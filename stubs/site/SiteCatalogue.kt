// Stand-in for the movie site's catalogue: the films and series it lists, read from catalogue.json,
// and the rules by which its list pages (tabs, filter, collections, search, actors) are computed.
package com.telrivo.movie.library.stub

import kotlinx.serialization.Serializable

/** One season of a translation: its number and how many episodes it has. */
@Serializable
data class Season(val season: String, val episodes: Int)

/**
 * A translation of a video. A series has seasons; missing lists the "season:episode" pairs that
 * have no stream. With hls the streams are HLS playlists.
 */
@Serializable
data class Translation(
    val id: String,
    val name: String,
    val qualities: List<String>,
    val seasons: List<Season> = emptyList(),
    val missing: List<String> = emptyList(),
    val hls: Boolean = false
)

@Serializable
data class Video(
    val id: Int,
    val title: String,
    val category: String,
    val genres: List<String>,
    val year: Int,
    val releaseDate: String,
    val country: String,
    val imdb: String,
    val kp: String,
    val site: String,
    val views: Int,
    val upcoming: Boolean = false,
    val actors: List<String>,
    val collections: List<String> = emptyList(),
    val translations: List<Translation> = emptyList()
) {
    val isSerial: Boolean get() = translations.any { it.seasons.isNotEmpty() }
}

/**
 * The catalogue. Paged lists repeat their entries [copies] times; copy n of video 101 has the id
 * n * [COPY_STEP] + 101, so pages fill up while every cell keeps its own address.
 */
@Serializable
data class Catalogue(
    val copies: Int,
    val categories: Map<String, String>,
    val genres: Map<String, String>,
    val actors: Map<String, String>,
    val videos: List<Video>
) {
    /** A video as the site lists it: the catalogue entry under the id of one of its copies. */
    data class Listed(val id: Int, val video: Video)

    /** The entry behind a (copy) id. */
    fun video(id: Int): Video? = videos.firstOrNull { it.id == id % COPY_STEP }

    /** A list tab; "soon" holds the upcoming videos, the other tabs the released ones. */
    fun tab(tab: String, category: String): List<Listed>? {
        val released = videos.filter { !it.upcoming && (category.isEmpty() || it.category == category) }
        val sorted = when (tab) {
            "watching" -> released.sortedByDescending { it.views }
            "popular" -> released.sortedByDescending { it.site.toDouble() }
            "last" -> released.sortedByDescending { it.year }
            "soon" -> videos.filter { it.upcoming && (category.isEmpty() || it.category == category) }
            else -> return null
        }
        return withCopies(sorted)
    }

    /** The filter: a section, optionally one genre and one release year. */
    fun filtered(category: String, genre: String?, year: Int?): List<Listed> = withCopies(
        videos.filter {
            it.category == category && (genre == null || genre in it.genres) && (year == null || it.year == year)
        }
    )

    fun collection(collection: String, category: String): List<Listed> =
        withCopies(videos.filter { it.category == category && collection in it.collections })

    fun search(query: String): List<Listed> =
        withCopies(videos.filter { it.title.contains(query, ignoreCase = true) })

    fun withActor(actorId: String): List<Listed> =
        videos.filter { actorId in it.actors }.map { Listed(it.id, it) }

    private fun withCopies(list: List<Video>): List<Listed> =
        (0 until copies).flatMap { copy -> list.map { Listed(copy * COPY_STEP + it.id, it) } }

    companion object {
        const val COPY_STEP = 1000

        /** Items on a full list page. */
        const val PAGE_SIZE = 36

        /** Page [page] (from 1) of [list]; empty past the last page. */
        fun <T> page(list: List<T>, page: Int): List<T> =
            list.drop((page - 1).coerceAtLeast(0) * PAGE_SIZE).take(PAGE_SIZE)
    }
}
