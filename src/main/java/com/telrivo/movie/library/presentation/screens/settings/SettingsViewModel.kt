/*
 * Holds the settings screen's state and carries out its actions. Settings stored in DataStorePrefs
 * are exposed as StateFlows through stateIn. The authorization flag and the video quality start
 * from SharedPrefs and are kept in MutableStateFlows that the view model updates itself. Login,
 * user info and the new-series check each collect an ApiResponse flow in viewModelScope; a
 * successful login starts the other two. Login and user-info errors go out as EventManager events.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.Colors
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.common.models.VideoQuality
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.domain.models.UserInfo
import com.telrivo.movie.library.domain.usecases.auth.LoginUseCase
import com.telrivo.movie.library.domain.usecases.auth.LogoutUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetUserInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings and the site account. Every setting lives in DataStorePrefs or SharedPrefs, so it
 * outlives the screen; site errors go to EventManager.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getNewSeriesUseCase: GetNewSeriesUseCase,
    private val dataStorePrefs: DataStorePrefs,
    private val sharedPrefs: SharedPrefs,
    private val eventManager: EventManager
) : ViewModel() {

    /**
     * Each login response replaces the whole state rather than copying it. For example, Loading
     * gives loginLoadingState true, and a later Success(true) gives isLoginSuccess true with
     * loginLoadingState back at its default.
     */
    private val _settingsScreenState = MutableStateFlow(SettingsScreenState())
    val settingsScreenState: StateFlow<SettingsScreenState> = _settingsScreenState.asStateFlow()

    /**
     * This is read once, when the view model is built; after that only a successful login or
     * logout changes it.
     */
    private val _isUserAuthorized = MutableStateFlow(sharedPrefs.isUserAuthorized)
    val isUserAuthorized: StateFlow<Boolean> = _isUserAuthorized.asStateFlow()

    /**
     * It stays null until getUserInfo succeeds, and logout sets it back to null.
     */
    private val _userInfo = MutableStateFlow<UserInfo?>(null)
    val userInfo: StateFlow<UserInfo?> = _userInfo.asStateFlow()

    /**
     * videoQualityChanged writes both SharedPrefs and this flow, so the two stay equal.
     */
    private val _videoQuality = MutableStateFlow(sharedPrefs.videoQuality)
    val videoQuality: StateFlow<VideoQuality> = _videoQuality.asStateFlow()

    /**
     * Eagerly starts collecting as soon as the view model is built, so until DataStore emits,
     * readers see RED.
     */
    val primaryColor: StateFlow<Colors> = dataStorePrefs.primaryColor
        .stateIn(viewModelScope, SharingStarted.Eagerly, Colors.RED)

    val videoCategory: StateFlow<VideoCategory> = dataStorePrefs.videoCategory
        .stateIn(viewModelScope, SharingStarted.Eagerly, VideoCategory.ALL)

    val siteUrl: StateFlow<String> = dataStorePrefs.baseUrl
        .stateIn(viewModelScope, SharingStarted.Eagerly, DataStorePrefs.DEFAULT_BASE_URL)

    private val _isSiteUrlDialogShown = MutableStateFlow(false)
    val isSiteUrlDialogShown: StateFlow<Boolean> = _isSiteUrlDialogShown.asStateFlow()

    /**
     * At start, only the user info is loaded for a stored login; the new-series check runs after a
     * fresh login only.
     */
    init {
        if (sharedPrefs.isUserAuthorized) getUserInfo()
    }

    /** A successful login sets isLoginSuccess, then the user info and the new-episodes flag follow. */
    fun login(login: String, password: String) {
        viewModelScope.launch {
            // collect suspends until the use case's flow ends, and each emission overwrites the
            // screen state.
            loginUseCase(login, password).collect { response ->
                when (response) {
                    ApiResponse.Loading -> _settingsScreenState.value = SettingsScreenState(loginLoadingState = true)
                    is ApiResponse.Error -> {
                        _settingsScreenState.value = SettingsScreenState()
                        eventManager.sendEvent(response.errorMessage)
                    }
                    is ApiResponse.Success -> {
                        _settingsScreenState.value = SettingsScreenState(isLoginSuccess = response.data)
                        // Success(false) leaves the authorization flag unchanged and sends no
                        // event; the screen then sees only isLoginSuccess false.
                        if (response.data) {
                            _isUserAuthorized.value = true
                            // Both calls launch their own coroutines, so the two requests run side
                            // by side and do not hold up this collector.
                            getUserInfo()
                            checkNewSeries()
                        }
                    }
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // The flags are cleared only after the use case returns; its result is not checked.
            logoutUseCase()
            _isUserAuthorized.value = false
            _userInfo.value = null
            // This clears the new-episodes flag, so it does not outlast the logout.
            dataStorePrefs.setNewSeriesAvailable(false)
        }
    }

    fun onButtonShowDialogClicked() {
        _isSiteUrlDialogShown.value = true
    }

    fun onSiteUrlDialogDismissed() {
        _isSiteUrlDialogShown.value = false
    }

    /** Saves the address typed in the site URL dialog and closes it. */
    fun onSiteUrlConfirmed(url: String) {
        // The dialog closes at once, before the save finishes; siteUrl then updates from the
        // DataStore flow, and the message follows only after setBaseUrl returns.
        _isSiteUrlDialogShown.value = false
        viewModelScope.launch {
            dataStorePrefs.setBaseUrl(url)
            eventManager.sendEvent(R.string.updated_url_message)
        }
    }

    fun primaryColorChanged(color: Colors) {
        // Nothing local is updated; primaryColor picks up the change from DataStore, just as
        // videoCategory does below.
        viewModelScope.launch { dataStorePrefs.setPrimaryColor(color) }
    }

    fun videoCategoryChanged(category: VideoCategory) {
        viewModelScope.launch { dataStorePrefs.setVideoCategory(category) }
    }

    fun videoQualityChanged(quality: VideoQuality) {
        // SharedPrefs is written synchronously on the caller's thread, then the flow is updated
        // for the screen.
        sharedPrefs.videoQuality = quality
        _videoQuality.value = quality
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            getUserInfoUseCase().collect { response ->
                when (response) {
                    // Loading shows nothing here, and a Success overwrites any earlier user info.
                    ApiResponse.Loading -> Unit
                    is ApiResponse.Error -> eventManager.sendEvent(response.errorMessage)
                    is ApiResponse.Success -> _userInfo.value = response.data
                }
            }
        }
    }

    private fun checkNewSeries() {
        viewModelScope.launch {
            // Only Success is handled; Loading and Error are dropped silently, so a failed check
            // leaves the flag as it was.
            getNewSeriesUseCase().collect { response ->
                if (response is ApiResponse.Success) dataStorePrefs.setNewSeriesAvailable(response.data.isNotEmpty())
            }
        }
    }
}
