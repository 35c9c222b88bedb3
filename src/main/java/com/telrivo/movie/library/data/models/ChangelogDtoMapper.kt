/*
 * Copies each ChangelogDto field into ChangelogModel without checks, so defaults like the -1
 * version code reach the domain unchanged.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.ChangelogModel

fun ChangelogDto.toChangelogModel(): ChangelogModel {
    return ChangelogModel(
        latestVersion = latestVersion,
        latestVersionCode = latestVersionCode,
        apkUrl = apkUrl,
        releaseNotes = releaseNotes
    )
}
