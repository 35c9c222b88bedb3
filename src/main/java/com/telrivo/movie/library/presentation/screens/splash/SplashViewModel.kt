/*
 * Runs all start-up work in one coroutine, so the steps happen strictly in order: the base-address
 * flow is collected to its end, then the new-series flow if the user is logged in, then isReady is
 * set. Each collect suspends until its flow completes. That is why isReady stays false until every
 * flow has finished, and a flow that never completes keeps the splash on screen.
 */
package com.telrivo.movie.library.presentation.screens.splash

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.IDownloadManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.domain.usecases.parser.GetBaseUrlUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Prepares the start: the site address from the config source (unless one is set already) and,
 * for a logged-in user, whether new episodes wait. isReady turns true when both are done.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataStorePrefs: DataStorePrefs,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getNewSeriesUseCase: GetNewSeriesUseCase,
    private val eventManager: EventManager,
    application: Application,
    private val sharedPrefs: SharedPrefs,
    downloadManager: IDownloadManager
) : ViewModel() {

    /**
     * Starts false, is written only by this class, and moves to true once without going back.
     */
    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    init {
        viewModelScope.launch {
            // A Success writes the address only when it is non-blank and the stored one still
            // equals DEFAULT_BASE_URL, so an address already set is never replaced. An Error is
            // sent to eventManager as a message and start-up continues.
            getBaseUrlUseCase().collect { response ->
                when (response) {
                    is ApiResponse.Success -> if (response.data.baseUrl.isNotBlank() &&
                        dataStorePrefs.baseUrl.first() == DataStorePrefs.DEFAULT_BASE_URL
                    ) dataStorePrefs.setBaseUrl(response.data.baseUrl)

                    is ApiResponse.Error -> eventManager.sendEvent(response.errorMessage)
                    // Loading emissions carry nothing to store and are ignored.
                    ApiResponse.Loading -> Unit
                }
            }
            // When the user is not authorised the check is skipped, and the stored new-series flag
            // keeps whatever value it had.
            if (sharedPrefs.isUserAuthorized) {
                // Only a Success updates the flag: true when the returned list has entries, false
                // when it is empty. Errors leave it unchanged.
                getNewSeriesUseCase().collect { response ->
                    if (response is ApiResponse.Success) dataStorePrefs.setNewSeriesAvailable(response.data.isNotEmpty())
                }
            }
            // Set after both collections return, whatever their results, so a failed request still
            // lets the app leave the splash.
            _isReady.value = true
        }
    }
}
