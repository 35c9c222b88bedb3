/*
 * Holds the latest version name and code, an APK URL and release notes.
 */
package com.telrivo.movie.library.domain.models

data class ChangelogModel(
    val latestVersion: String,
    val latestVersionCode: Int,
    val apkUrl: String,
    val releaseNotes: List<String>
)
