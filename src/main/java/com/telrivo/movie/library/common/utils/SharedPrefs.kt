package com.telrivo.movie.library.common.utils

import android.content.Context
import com.telrivo.movie.library.common.models.VideoQuality
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Settings that are read synchronously: the preferred quality, the login flag, the one-time
 * notices, the pending APK download and the site's cookies.
 */
@Singleton
class SharedPrefs @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var videoQuality: VideoQuality
        get() = prefs.getString(KEY_VIDEO_QUALITY, null)
            ?.let { name -> VideoQuality.entries.firstOrNull { it.name == name } } ?: VideoQuality.Q720
        set(value) = prefs.edit().putString(KEY_VIDEO_QUALITY, value.name).apply()

    var isUserAuthorized: Boolean
        get() = prefs.getBoolean(KEY_USER_AUTHORIZED, false)
        set(value) = prefs.edit().putBoolean(KEY_USER_AUTHORIZED, value).apply()

    var isUnsupportedDeviceMessageShowed: Boolean
        get() = prefs.getBoolean(KEY_UNSUPPORTED_DEVICE_MESSAGE, false)
        set(value) = prefs.edit().putBoolean(KEY_UNSUPPORTED_DEVICE_MESSAGE, value).apply()

    /** DownloadManager id of the APK download under way, -1 when there is none. */
    var downloadId: Long
        get() = prefs.getLong(KEY_DOWNLOAD_ID, -1L)
        set(value) = prefs.edit().putLong(KEY_DOWNLOAD_ID, value).apply()

    fun getCookies(host: String): Set<String> =
        prefs.getStringSet(KEY_COOKIES + host, emptySet()).orEmpty()

    fun saveCookies(host: String, cookies: Set<String>) =
        prefs.edit().putStringSet(KEY_COOKIES + host, cookies).apply()

    fun clearCookies() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(KEY_COOKIES) }.forEach { editor.remove(it) }
        editor.apply()
    }

    private companion object {
        const val PREFS_NAME = "movie_library_prefs"
        const val KEY_VIDEO_QUALITY = "video_quality"
        const val KEY_USER_AUTHORIZED = "user_authorized"
        const val KEY_UNSUPPORTED_DEVICE_MESSAGE = "unsupported_device_message"
        const val KEY_DOWNLOAD_ID = "download_id"
        const val KEY_COOKIES = "cookies_"
    }
}
