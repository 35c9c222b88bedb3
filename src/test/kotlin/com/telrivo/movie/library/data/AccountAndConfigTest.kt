/*
 * Runs the login, watched-videos, new-episodes and config use cases through the repositories that
 * SiteFixture connects to MovieSiteStub's local server. Each use case gives a flow; result() takes
 * its last value and data() fails the test unless that value is a Success. Session state sits in
 * two places the tests check together: the session cookie kept in SharedPrefs and the
 * isUserAuthorized flag. JUnit makes a new instance for each test, so each test gets its own
 * fixture and server, and tearDown stops them.
 */
package com.telrivo.movie.library.data

import android.app.Application
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.domain.models.BaseUrlModel
import com.telrivo.movie.library.domain.models.NewSeriesModel
import com.telrivo.movie.library.domain.models.WatchedVideoModel
import com.telrivo.movie.library.domain.usecases.auth.DeleteWatchedVideoUseCase
import com.telrivo.movie.library.domain.usecases.auth.LoginUseCase
import com.telrivo.movie.library.domain.usecases.auth.LogoutUseCase
import com.telrivo.movie.library.domain.usecases.auth.SendWatchedVideoUseCase
import com.telrivo.movie.library.domain.usecases.gson_repository.CheckNotificationMessageUseCase
import com.telrivo.movie.library.domain.usecases.gson_repository.CheckUpdatesUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetBaseUrlUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetUserInfoUseCase
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account and the config source through the real repositories against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAndConfigTest {
    private val site = SiteFixture()
    private val base = site.stub.baseUrl
    private val login = LoginUseCase(site.auth)
    private val userInfo = GetUserInfoUseCase(site.parser)
    private val newSeries = GetNewSeriesUseCase(site.parser)

    @After
    fun tearDown() = site.close()

    /**
     * data() throws unless the answer is a Success, so this fails the test whenever no user is
     * logged in.
     */
    private suspend fun email() = userInfo().result().data().userEmail

    @Test
    fun loginByNameOrEmailAndLogoutWithTheSiteSession(): Unit = runBlocking {
        // A wrong password gives the server's message as an Error and leaves the user logged out.
        assertEquals(ApiResponse.Error("Неверный логин или пароль"), login("kinoman", "wrong").result())
        assertFalse(site.sharedPrefs.isUserAuthorized)
        assertTrue(userInfo().result() is ApiResponse.Error)

        assertEquals(ApiResponse.Success(true), login("zritel@example.org", "seriali7").result())
        assertTrue(site.sharedPrefs.isUserAuthorized)
        assertEquals("zritel@example.org", email())

        LogoutUseCase(site.auth)()
        assertFalse(site.sharedPrefs.isUserAuthorized)
        // Logging out must also remove the site cookies kept for the server's host, not only clear
        // the flag.
        assertTrue(site.sharedPrefs.getCookies("127.0.0.1").isEmpty())
        assertTrue(userInfo().result() is ApiResponse.Error)

        // Logging in again after a logout, by name this time, gives the other account's data.
        login("kinoman", "popcorn42").result()
        assertEquals("kinoman@example.org", email())
    }

    @Test
    fun newEpisodesFollowTheWatchedVideosSentAndDeleted(): Unit = runBlocking {
        login("zritel", "seriali7").result()
        // This account has no watched series with newer episodes, so the list is empty rather than
        // an error.
        assertEquals(emptyList<NewSeriesModel>(), newSeries().result().data())
        LogoutUseCase(site.auth)()

        login("kinoman", "popcorn42").result()
        assertEquals(
            listOf(NewSeriesModel("204", "02.03.2024", "Улики", "Сезон 3, серия 2", "/series/204.html", "$base/posters/204.jpg")),
            newSeries().result().data()
        )
        SendWatchedVideoUseCase(site.auth)(WatchedVideoModel("201", "21", "1", "2"))
        // The server keeps what each login watched, so the test checks its record directly.
        assertTrue(site.stub.watchedVideos("kinoman").any { it.id == "201" && it.season == "1" && it.episode == "2" })
        DeleteWatchedVideoUseCase(site.auth)("204")
        // Once 204 is deleted, only the series just marked watched still has a newer episode.
        assertEquals(listOf("201" to "Сезон 2, серия 3"), newSeries().result().data().map { it.dataId to it.lastInfo })

        LogoutUseCase(site.auth)()
        // UNDISPATCHED runs the body until it suspends in first(), so the event is already being
        // collected before the delete below. In runBlocking a default start would only begin it at
        // the next suspension.
        val message = async(start = CoroutineStart.UNDISPATCHED) { site.eventManager.events.first() }
        DeleteWatchedVideoUseCase(site.auth)("201")
        // A delete made while logged out is reported as a message event, and the server keeps the
        // record.
        assertTrue(message.await() is EventManager.Event.Message)
        assertTrue(site.stub.watchedVideos("kinoman").any { it.id == "201" })
    }

    @Test
    fun configGivesTheSiteAddressTheChangelogAndTheMessage(): Unit = runBlocking {
        assertEquals(BaseUrlModel(base), GetBaseUrlUseCase(site.config)().result().data())
        val updates = CheckUpdatesUseCase(site.config)
        // The changelog is built from this field on every request, so changing it changes the next
        // answer.
        site.stub.latestVersionCode = 30
        val changelog = updates().result().data()
        assertEquals(listOf("3.1.0", "30", "$base/files/movie-library-update.apk"), listOf(changelog.latestVersion, "${changelog.latestVersionCode}", changelog.apkUrl))
        assertEquals(3, changelog.releaseNotes.size)
        site.stub.latestVersionCode = 27
        // A second request reads the value again, so a code below the first one comes back
        // unchanged.
        assertEquals(27, updates().result().data().latestVersionCode)

        // Downloads the APK from the address the changelog gave and compares it byte for byte with
        // the file, read relative to the working directory.
        val apk = OkHttpClient().newCall(Request.Builder().url(changelog.apkUrl).build()).execute().body!!.bytes()
        assertArrayEquals(File("stubs/site/movie-library-update.apk").readBytes(), apk)
        val message = CheckNotificationMessageUseCase(site.config)().result().data()
        assertTrue(message.message.startsWith("Сайт переехал"))
    }

    @Test
    fun anUnreachableSiteGivesErrorsAndLogoutStillEndsTheLocalSession(): Unit = runBlocking {
        login("kinoman", "popcorn42").result()
        // After the server stops, every call that needs the network must end in an Error rather
        // than throw.
        site.stub.shutdown()
        assertTrue(GetListVideoUseCase(site.parser)("popular", VideoCategory.ALL, 1).result() is ApiResponse.Error)
        assertTrue(login("kinoman", "popcorn42").result() is ApiResponse.Error)
        assertTrue(GetBaseUrlUseCase(site.config)().result() is ApiResponse.Error)
        assertTrue(CheckUpdatesUseCase(site.config)().result() is ApiResponse.Error)
        // Logout must still clear the local flag when the server cannot be reached.
        LogoutUseCase(site.auth)()
        assertFalse(site.sharedPrefs.isUserAuthorized)
    }
}
