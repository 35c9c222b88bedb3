/*
 * Serializable changelog payload; each field has a default, so absent keys decode,
 * latestVersionCode becoming -1.
 */
package com.telrivo.movie.library.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ChangelogDto(
    val latestVersion: String = "",
    val latestVersionCode: Int = -1,
    val apkUrl: String = "",
    val releaseNotes: List<String> = emptyList()
)
