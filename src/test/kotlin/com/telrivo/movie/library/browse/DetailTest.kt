/*
 * Checks the detail page against stub's catalogue: its facts, the favourite toggle, film and
 * series playback, the quality choice and the actors' lists. Playback is observed through the view
 * Intent the app starts, compared with addresses that stream builds, and through the rows the app
 * writes to its history table. A logged-in user's watch is also sent to the site, read back from
 * stub. Each test starts from Home at a known title and opens it by scrolling the list.
 */
package com.telrivo.movie.library.browse

import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.models.VideoQuality
import com.telrivo.movie.library.common.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The detail page, watching a film or a series, the films of an actor. */
class DetailTest : BrowseAppTest() {

    @Test
    fun detailPageShowsTheVideoAndAddsAndDeletesTheFavourite() {
        startHome("Последний рейс")
        openDetail("Последний рейс", "2 марта 2023")
        // The label is also the assertion message, so a failure names the missing text.
        listOf("США", "IMDb 6.9", "Кинопоиск 7.0", "Сайт 7.3", "Боевик, Драма", "Мария Соколова", "Игорь Лебедев")
            .forEach { assertTrue(it, count(it) > 0) }

        click(str(R.string.add_to_favourites_title))
        see(str(R.string.delete_from_favourites_title))
        // One row in the app's favourites table, with the video's id and title.
        assertEquals(listOf("102" to "Последний рейс"), favouriteRows().map { it.videoId to it.videoTitle })
        click(str(R.string.delete_from_favourites_title))
        see(str(R.string.add_to_favourites_title))
        assertTrue(favouriteRows().isEmpty())
    }

    @Test
    fun filmPlaysTheChosenTranslationIsRecordedAndSentToTheSiteForALoggedInUser() {
        // Logs in over HTTP before the app's first screen, keeping the cookie in the app's own
        // SharedPrefs.
        logIn("zritel", "seriali7")
        startHome("Северный маяк")
        openDetail("Северный маяк", "14 октября 2021")
        // The address is built from video id, translator id and quality; the same id and
        // translator pair then shows up in history and at the site.
        assertEquals(stream("101/11/720p.mp4"), watchFilm("Дубляж"))
        waitFor { historyRows().isNotEmpty() }
        assertEquals(listOf("101" to "11"), historyRows().map { it.videoId to it.translatorId })
        // The report to the site is checked apart from history, since one may arrive before the
        // other.
        waitFor { stub.watchedVideos("zritel").isNotEmpty() }
        assertEquals("101" to "11", stub.watchedVideos("zritel").single().let { it.id to it.translatorId })
    }

    @Test
    fun preferredQualityFallsBackToTheNearestLowerElseToTheSiteDefault() {
        val prefs = SharedPrefs(app)
        startHome("Смех сквозь слёзы")
        openDetail("Смех сквозь слёзы", "21 июня 2019")
        prefs.videoQuality = VideoQuality.Q480
        // Q480 exists for this translation and plays as is.
        assertEquals(stream("103/12/480p.mp4"), watchFilm("Оригинал с субтитрами"))
        prefs.videoQuality = VideoQuality.Q1080
        // This translation has no 1080p, so the nearest lower quality, 720p, plays.
        assertEquals(stream("103/13/720p.mp4"), watchFilm("Многоголосый закадровый"))
        prefs.videoQuality = VideoQuality.Q360
        // Nothing at or below Q360 exists, so the site default, 720p, plays even though 480p is
        // there.
        assertEquals(stream("103/12/720p.mp4"), watchFilm("Оригинал с субтитрами"))
    }

    @Test
    fun seriesPlaysTheChosenEpisodeRecordsItAndReportsAnEpisodeWithoutStream() {
        startHome("Город теней")
        openDetail("Город теней", "5 апреля 2022")
        click(watch)
        see("Субтитры")
        clickInDialog("Дубляж")
        see(str(R.string.season_title, "2"))
        clickInDialog(str(R.string.episode_title, "2"))
        waitFor { historyRows().isNotEmpty() }
        // Before any season is chosen the first season's episodes are listed, so episode 2 plays
        // as s1e2.
        assertEquals(stream("201/21/s1e2/720p.mp4"), playedUrl())
        assertEquals(listOf(Triple("201", "1", "2")), historyRows().map { Triple(it.videoId, it.season, it.episode) })

        clickInDialog(str(R.string.season_title, "2"))
        // Season 2 has fewer episodes: episode 4 disappears from the dialog.
        see(str(R.string.episode_title, "4"), shown = false)
        clickInDialog(str(R.string.episode_title, "3"))
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.error_msg_cant_process_episode) }
        // The episode without a stream gives the toast and starts no player.
        assertNull(playedUrl())
        // Nobody is logged in: nothing was sent to the site.
        assertTrue(stub.watchedVideos("zritel").isEmpty())
    }

    @Test
    fun anActorListsTheirFilmsEachOpeningItsDetailPage() {
        startHome("Северный маяк")
        openDetail("Северный маяк", "14 октября 2021")
        click("Анна Белова")
        see(str(R.string.video_with_actor_title, "Анна Белова"))
        see("Улики")
        openDetail("Тихая гавань", "8 сентября 2016")
        // The two Back presses leave the second film's page, then the actor's list, back on the
        // first detail page.
        back()
        back()
        see("Игорь Лебедев")
        click("Игорь Лебедев")
        see(str(R.string.video_with_actor_title, "Игорь Лебедев"))
        see("Последний рейс")
        // A film from the first actor's list is absent here, so each list belongs to its actor.
        assertEquals(0, count("Тихая гавань"))
    }
}
