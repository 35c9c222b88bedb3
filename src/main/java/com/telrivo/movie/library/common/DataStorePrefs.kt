package com.telrivo.movie.library.common

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.telrivo.movie.library.common.models.Colors
import com.telrivo.movie.library.common.models.VideoCategory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore by preferencesDataStore(name = "movie_library_settings")

/**
 * Settings that screens observe: the site address, the primary colour, the video category of
 * Home and whether new episodes wait for the logged-in user.
 */
@Singleton
class DataStorePrefs @Inject constructor(@ApplicationContext private val context: Context) {

    val baseUrl: Flow<String> = context.dataStore.data.map { it[BASE_URL] ?: DEFAULT_BASE_URL }

    val primaryColor: Flow<Colors> = context.dataStore.data.map { prefs ->
        Colors.entries.firstOrNull { it.name == prefs[PRIMARY_COLOR] } ?: Colors.RED
    }

    val videoCategory: Flow<VideoCategory> = context.dataStore.data.map { prefs ->
        VideoCategory.entries.firstOrNull { it.name == prefs[VIDEO_CATEGORY] } ?: VideoCategory.ALL
    }

    val isNewSeriesAvailable: Flow<Boolean> = context.dataStore.data.map { it[NEW_SERIES] ?: false }

    suspend fun setBaseUrl(url: String) = edit { it[BASE_URL] = url }

    suspend fun setPrimaryColor(color: Colors) = edit { it[PRIMARY_COLOR] = color.name }

    suspend fun setVideoCategory(category: VideoCategory) = edit { it[VIDEO_CATEGORY] = category.name }

    suspend fun setNewSeriesAvailable(isAvailable: Boolean) = edit { it[NEW_SERIES] = isAvailable }

    private suspend fun edit(block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        context.dataStore.edit { block(it) }
    }

    companion object {
        /** The site address until the config source or the user gives another. */
        const val DEFAULT_BASE_URL = "https://movie-library.invalid"
        private val BASE_URL = stringPreferencesKey("base_url")
        private val PRIMARY_COLOR = stringPreferencesKey("primary_color")
        private val VIDEO_CATEGORY = stringPreferencesKey("video_category")
        private val NEW_SERIES = booleanPreferencesKey("new_series_available")
    }
}
