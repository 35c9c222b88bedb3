package com.telrivo.movie.library.common.utils

import com.telrivo.movie.library.BuildConfig
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.domain.models.ChangelogModel
import com.telrivo.movie.library.domain.usecases.gson_repository.CheckUpdatesUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the config source offers a newer build than this one: its latestVersionCode above
 * BuildConfig.VERSION_CODE. A failed check leaves the last answer as it was.
 */
@Singleton
class AppUpdatesChecker @Inject constructor(
    private val checkUpdatesUseCase: CheckUpdatesUseCase
) {

    private val _isUpdateAvailable = MutableStateFlow(false)
    val isUpdateAvailable: StateFlow<Boolean> = _isUpdateAvailable.asStateFlow()

    /** The changelog of the last successful check; null before one. */
    var changelogModel: ChangelogModel? = null
        private set

    suspend fun checkUpdates() {
        checkUpdatesUseCase().collect { response ->
            if (response is ApiResponse.Success) {
                changelogModel = response.data
                _isUpdateAvailable.value = response.data.latestVersionCode > BuildConfig.VERSION_CODE
            }
        }
    }
}
