/*
 * Reacts to the system download-complete broadcast by asking the injected IDownloadManager to
 * install an APK, provided the broadcast carries a download id.
 */
package com.telrivo.movie.library.common.receivers

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import com.telrivo.movie.library.common.utils.IDownloadManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadManagerBroadcastReceiver : Hilt_DownloadManagerBroadcastReceiver() {

    @Inject
    internal lateinit var downloadManager: IDownloadManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs first so the Hilt base class injects downloadManager before it is read below.
        super.onReceive(context, intent)
        val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

        when (intent?.action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                // A missing extra yields the -1 default, so such broadcasts never trigger an
                // install.
                if (downloadId != null && downloadId != -1L) {
                    downloadManager.installApk()
                }
            }
        }
    }
}
