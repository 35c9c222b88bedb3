package com.telrivo.movie.library.common.utils

/**
 * Downloads the update APK and hands it to the package installer.
 */
interface IDownloadManager {
    /** Enqueues the download of the APK at url; returns its DownloadManager id. */
    fun downloadApk(url: String): Long

    /** Starts the package installer on the downloaded APK. */
    fun installApk()
}
