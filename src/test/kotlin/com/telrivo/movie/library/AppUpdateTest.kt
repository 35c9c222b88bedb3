/*
 * Drives the update flow: Home opens, the Updates drawer entry shows the version and changelog
 * that stub offers, and Update makes the app enqueue a DownloadManager request whose id it keeps
 * in SharedPrefs. The test then sets progress and completion by hand through Robolectric's
 * DownloadManager shadow. A completion broadcast without the stored id must start nothing, while
 * the matching id starts the package installer on a content URI. The second class sets stub's
 * latest version code to the app's own and checks that the drawer leaves Updates out.
 */
package com.telrivo.movie.library

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.requestFocus
import com.telrivo.movie.library.common.utils.SharedPrefs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The update check, the download of the APK with its progress and the installer. */
class AppUpdateTest : ListsAppTest() {

    /**
     * Sends DOWNLOAD_COMPLETE as the system would, then idles the main looper so the app's
     * receiver has run before the caller asserts. With no ids the Intent carries no
     * EXTRA_DOWNLOAD_ID; with several ids each putExtra overwrites the same key, so only the last
     * one is sent.
     */
    private fun broadcastDownloadComplete(vararg downloadId: Long) {
        val intent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        downloadId.forEach { intent.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, it) }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun updateDownloadsTheApkWithProgressAndInstallsItWhenComplete() {
        startHome()
        openDrawerItem(R.string.updates_route_title)
        waitForText(str(R.string.new_version_is_available, "3.1.0"))
        assertEquals(1, count("Ускорена загрузка списков"))

        click(str(R.string.update_title))
        // The id exists only after the click above has let the app enqueue the request.
        val downloadId = SharedPrefs(app).downloadId
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(downloadId))
        assertEquals("${stub.baseUrl}/files/movie-library-update.apk", request.uri.toString())
        // 50 of 200 bytes gives the 25 % expected below.
        request.totalSize = 200
        request.bytesSoFar = 50
        // Advancing the looper's clock by a second runs work the app posted with a delay, which
        // reads the new sizes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitForText("25 %")

        // Drains every activity started so far, so the checks below see only what the broadcasts
        // start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        broadcastDownloadComplete()
        // A broadcast without the stored id must not open the installer.
        assertNull(shadowOf(app).nextStartedActivity)
        broadcastDownloadComplete(downloadId)
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://com.telrivo.movie.library.provider/downloads/update.apk", installer.data.toString())
        // The mask tests only the read-grant bit, whatever other flags the Intent has; the
        // installer needs it to read the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

/** At the app's own version code the Updates entry stays hidden. */
class AppUpdateAtSameVersionTest : ListsAppTest() {
    init {
        // Set in the constructor, before the rule's before() starts stub and before the app reads
        // the version.
        stub.latestVersionCode = BuildConfig.VERSION_CODE
    }

    @Test
    fun updatesEntryStaysHidden() {
        startHome()
        // Focusing the first clickable node opens the drawer, as openDrawer does.
        composeRule.onAllNodes(hasClickAction()).onFirst().requestFocus()
        waitForText(str(R.string.settings_route_title))
        // Settings is already shown, so the drawer is drawn and a count of zero means Updates is
        // hidden, not late.
        assertEquals(0, count(str(R.string.updates_route_title)))
    }
}
