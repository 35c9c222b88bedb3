// Stand-in for the movie site's accounts: the user store (users.json), login sessions, the videos
// each user watched (kept in memory, starting from the store) and the new episodes derived from them.
package com.telrivo.movie.library.stub

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.serialization.Serializable

/** A watched video as the site records it; season and episode are empty for a film. */
@Serializable
data class WatchedVideo(
    val id: String,
    val translatorId: String,
    val season: String = "",
    val episode: String = "",
    val date: String
)

@Serializable
data class SiteUser(
    val login: String,
    val email: String,
    val password: String,
    val watched: List<WatchedVideo> = emptyList()
)

/** A series the user watched and the latest episode of the watched translation. */
data class NewEpisode(val watched: WatchedVideo, val listed: Catalogue.Listed, val season: String, val episode: Int)

/** Sessions and watched videos of the users in [users]; safe for the server's threads. */
class SiteAccounts(private val users: List<SiteUser>) {

    private val sessions = mutableMapOf<String, SiteUser>()
    private val watched = users.associate { user -> user.login to user.watched.associateBy { it.id }.toMutableMap() }

    /** A new session token, or null when no user has this e-mail or login with this password. */
    @Synchronized
    fun login(login: String, password: String): String? {
        val user = users.firstOrNull {
            (it.login == login || it.email.equals(login, ignoreCase = true)) && it.password == password
        } ?: return null
        return UUID.randomUUID().toString().also { sessions[it] = user }
    }

    @Synchronized
    fun logout(token: String) {
        sessions.remove(token)
    }

    @Synchronized
    fun user(token: String): SiteUser? = sessions[token]

    @Synchronized
    fun watched(login: String): List<WatchedVideo> = watched[login]?.values?.toList().orEmpty()

    /** Records a watch, replacing an earlier one of the same video. */
    @Synchronized
    fun markWatched(login: String, id: String, translatorId: String, season: String, episode: String) {
        val date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        watched.getValue(login)[id] = WatchedVideo(id, translatorId, season, episode, date)
    }

    /** False when the user has no such watched video. */
    @Synchronized
    fun deleteWatched(login: String, id: String): Boolean = watched.getValue(login).remove(id) != null

    /** The watched series whose translation has an episode after the one watched. */
    fun newEpisodes(login: String, catalogue: Catalogue): List<NewEpisode> = watched(login).mapNotNull { seen ->
        val id = seen.id.toIntOrNull() ?: return@mapNotNull null
        val video = catalogue.video(id) ?: return@mapNotNull null
        val translation = video.translations.firstOrNull { it.id == seen.translatorId } ?: return@mapNotNull null
        val last = translation.seasons.lastOrNull() ?: return@mapNotNull null
        val seenSeason = seen.season.toIntOrNull() ?: return@mapNotNull null
        val seenEpisode = seen.episode.toIntOrNull() ?: return@mapNotNull null
        val lastSeason = last.season.toInt()
        val isLater = lastSeason > seenSeason || (lastSeason == seenSeason && last.episodes > seenEpisode)
        if (isLater) NewEpisode(seen, Catalogue.Listed(id, video), last.season, last.episodes) else null
    }
}
