/*
 * Exposes the update's changelog and a DownloadState flow for the updates screen.
 * buttonUpdatePressed starts the APK download through IDownloadManager and a polling loop in
 * viewModelScope. readProgress queries the system DownloadManager by the returned id and writes a
 * new state. The loop stops as soon as that state is no longer downloading.
 */
package com.telrivo.movie.library.presentation.screens.app_updates

import android.app.DownloadManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.utils.AppUpdatesChecker
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.IDownloadManager
import com.telrivo.movie.library.domain.models.ChangelogModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The changelog of the last update check and the download of its APK. The progress is read from
 * Android's DownloadManager every PROGRESS_POLL_MILLIS until the download succeeds or fails; the
 * receiver installs the APK when it completes.
 */
@HiltViewModel
class AppUpdatesViewModel @Inject constructor(
    appUpdatesChecker: AppUpdatesChecker,
    private val downloadManager: IDownloadManager,
    private val systemDownloadManager: DownloadManager,
    eventManager: EventManager
) : ViewModel() {

    /**
     * The changelog is read once, when the view model is made; if it is null, the update button
     * has no effect.
     */
    val changelogModel: ChangelogModel? = appUpdatesChecker.changelogModel

    private val _downloadState = MutableStateFlow(DownloadState())
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    fun buttonUpdatePressed() {
        val apkUrl = changelogModel?.apkUrl ?: return
        val downloadId = downloadManager.downloadApk(apkUrl)
        _downloadState.value = DownloadState(isDownloading = true)
        viewModelScope.launch {
            // Each pass waits 500 ms before reading, so the first progress shows half a second
            // after the press.
            while (_downloadState.value.isDownloading) {
                delay(PROGRESS_POLL_MILLIS)
                readProgress(downloadId)
            }
        }
    }

    private fun readProgress(downloadId: Long) {
        systemDownloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (!cursor.moveToFirst()) {
                // A download missing from the system's table resets the state, which ends the
                // loop.
                _downloadState.value = DownloadState()
                return
            }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val soFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            // Example: 5,000,000 of 20,000,000 bytes gives 5,000,000 × 100 / 20,000,000 = 25.0,
            // while a total of 0 or less shows 0; success or failure resets the state and stops
            // polling.
            _downloadState.value = when (status) {
                DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED -> DownloadState()
                else -> DownloadState(true, if (total > 0) soFar * PERCENT / total else 0f)
            }
        }
    }

    private companion object {
        const val PROGRESS_POLL_MILLIS = 500L
        const val PERCENT = 100f
    }
}
