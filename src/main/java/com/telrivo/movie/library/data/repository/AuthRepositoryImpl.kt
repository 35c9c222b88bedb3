package com.telrivo.movie.library.data.repository

import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.data.remote.AuthApiService
import com.telrivo.movie.library.domain.AuthRepository
import com.telrivo.movie.library.domain.models.WatchedVideoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The user's account on the movie site. The session is a cookie kept by CookieManager; the login
 * flag lives in SharedPrefs. Failures of the watched-video calls reach the user as messages.
 */
class AuthRepositoryImpl @Inject constructor(
    private val authApiService: AuthApiService,
    private val dataStorePrefs: DataStorePrefs,
    private val sharedPrefs: SharedPrefs,
    private val eventManager: EventManager
) : AuthRepository {

    /** A refused login gives the site's message as the error. */
    override suspend fun login(login: String, password: String): ApiResponse<Boolean> =
        when (val response = apiCall { authApiService.login(url(LOGIN_PATH), login, password) }) {
            is ApiResponse.Success -> if (response.data.success) {
                sharedPrefs.isUserAuthorized = true
                ApiResponse.Success(true)
            } else {
                ApiResponse.Error(response.data.message.orEmpty())
            }
            is ApiResponse.Error -> response
            ApiResponse.Loading -> ApiResponse.Loading
        }

    /** Ends the site's session, then forgets it here even when the site cannot be reached. */
    override suspend fun logout() {
        apiCall { authApiService.logout(url(LOGOUT_PATH)) }
        sharedPrefs.clearCookies()
        sharedPrefs.isUserAuthorized = false
    }

    override suspend fun sendWatchedVideo(model: WatchedVideoModel) = reportError {
        authApiService.sendWatchedVideo(url(WATCHED_PATH), model.dataId, model.translatorId, model.season, model.episode)
    }

    override suspend fun deleteWatchedVideo(videoId: String) = reportError {
        authApiService.deleteWatchedVideo(url(WATCHED_DELETE_PATH), videoId)
    }

    private suspend fun url(path: String) = dataStorePrefs.baseUrl.first() + path

    private suspend fun reportError(block: suspend () -> Unit) {
        val response = apiCall(block)
        if (response is ApiResponse.Error) eventManager.sendEvent(response.errorMessage)
    }

    private companion object {
        const val LOGIN_PATH = "/ajax/login/"
        const val LOGOUT_PATH = "/logout/"
        const val WATCHED_PATH = "/ajax/watched/"
        const val WATCHED_DELETE_PATH = "/ajax/watched/delete/"
    }
}
