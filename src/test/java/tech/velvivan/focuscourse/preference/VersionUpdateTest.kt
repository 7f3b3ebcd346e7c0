/*
 * Tests the About screen's version check and the update path that follows it. The backend is given
 * a newer version, About offers it, and the version dialog's button makes the bound service
 * enqueue a download. The test then plays the DownloadManager: it writes the served bytes to the
 * request's destination and broadcasts completion. An unchanged file is handed to the package
 * installer through a content URI and the service stops itself. A file with one extra byte is
 * deleted, and a toast reports it as damaged. download() keeps the dialog's controller in a field
 * so that the After method can close it.
 */
package tech.velvivan.focuscourse.preference

import android.Manifest
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.widget.TextView
import app.di3.PreferenceService
import app.navigation.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import tech.velvivan.focuscourse.preference.R
import tech.velvivan.focuscourse.preference.service.VersionUpgradeService
import tech.velvivan.focuscourse.preference.ui.activities.AboutActivity
import tech.velvivan.focuscourse.preference.ui.activities.VersionDialogActivity
import java.io.File
import java.net.URL

@Config(shadows = [DownloadManagerShadow::class])
class VersionUpdateTest : PreferenceScreenTestBase() {
    /**
     * This is a getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aboutShowsTheVersionAndThatItIsTheLatest() {
        assertTrue(NavigationManager.INSTANCE.navigationCallback is PreferenceService)
        val about = launch(AboutActivity::class.java).get()
        assertEquals("Version 3.0.4", about.findViewById<TextView>(R.id.tv_version_name).text.toString())
        // The latest-version text is filled in only after the version request answers, so the
        // looper runs until that text is non-empty.
        waitFor { about.findViewById<TextView>(R.id.tv_new_version).text.isNotEmpty() }
        assertEquals("This is the latest version", about.findViewById<TextView>(R.id.tv_new_version).text.toString())
    }

    @Test
    fun aNewerVersionIsDownloadedCheckedAndHandedToTheInstaller() {
        // The system's package installer
        val installer = ComponentName("com.android.packageinstaller", "InstallStart")
        // Registers an activity that accepts VIEW for an APK content URI, so the install intent
        // resolves to it and Robolectric records it as started.
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
            addDataType("application/vnd.android.package-archive")
        })
        // Four bytes are written unchanged, so the file matches what the backend served.
        val apk = download(byteArrayOf(1, 2, 3, 4), corrupt = false)
        assertTrue(apk.exists())
        val install = shadowOf(app).nextStartedActivity
        // The file provider builds this URI from the public Downloads directory under the external
        // storage root that download() sets.
        assertEquals("content://tech.velvivan.focuscourse.fileProvider/download/Download/" + apk.name, install.data.toString())
        // isStoppedBySelf shows that the service called stopSelf after it handed the file on.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aDownloadWithAWrongMd5IsRefused() {
        // With corrupt set, one zero byte is appended to the three served bytes, so the file on
        // disk (4 bytes) differs from what was served.
        val apk = download(byteArrayOf(5, 6, 7), corrupt = true)
        assertFalse(apk.exists())
        assertEquals("The downloaded file is damaged; please update again", ShadowToast.getTextOfLatestToast())
    }

    private lateinit var service: VersionUpgradeService
    /**
     * This is nullable because only tests that go through download() create the dialog; the After
     * method closes it only when it is set.
     */
    private var dialogScreen: ActivityController<VersionDialogActivity>? = null

    @After
    fun closeTheDialog() {
        dialogScreen?.close()
    }

    /** About finds 3.1.0 on the stand-in; the update downloads it (this test plays the DownloadManager). */
    private fun download(bytes: ByteArray, corrupt: Boolean): File {
        // The download served for this version is read back from the request's URI further down,
        // so these bytes become the file's content.
        backend.setLatestVersion("3.1.0", 3100, bytes)
        val about = launch(AboutActivity::class.java).get()
        waitFor { about.findViewById<TextView>(R.id.tv_new_version).text.toString() == "New version 3.1.0" }
        // Clicking update starts VersionDialogActivity instead of showing a dialog in place; its
        // intent is reused below to build that activity.
        about.findViewById<TextView>(R.id.tv_version_update).performClick()
        val dialogIntent = shadowOf(about).nextStartedActivity
        assertEquals(VersionDialogActivity::class.java.name, dialogIntent.component!!.className)

        // The storage grants, install permission and mounted state are set before the dialog is
        // built, so they are already in place when its button starts the download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Robolectric keeps the public Downloads directory outside its external storage directory
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val serviceIntent = Intent(app, VersionUpgradeService::class.java)
        // The service is built directly, and bindService for its component is answered with this
        // instance's binder. The dialog therefore binds to the same object that the test checks
        // afterwards.
        service = Robolectric.buildService(VersionUpgradeService::class.java, serviceIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VersionUpgradeService::class.java), service.onBind(serviceIntent))
        // setup() takes the dialog activity through create, start and resume with the intent that
        // About produced.
        dialogScreen = Robolectric.buildActivity(VersionDialogActivity::class.java, dialogIntent).setup()
        val dialog = dialogScreen!!.get()
        dialog.findViewById<TextView>(R.id.btn_version_update).performClick()
        // The looper runs until the shadow holds exactly one request; a second enqueue would keep
        // the condition false until the wait times out.
        waitFor { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount == 1 }

        val downloads = app.getSystemService(DownloadManager::class.java)
        // The query's first row is that single request; its id fetches the shadow request, which
        // holds the destination and the source URI.
        val cursor = downloads.query(DownloadManager.Query())
        cursor.moveToFirst()
        val request = shadowOf(shadowOf(downloads).getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))))
        val apk = File(request.destination.path!!)
        apk.parentFile!!.mkdirs()
        // The served bytes are fetched from the request's URI and written where the service asked.
        // With corrupt, a zero byte is added, so {5, 6, 7} becomes a 4-byte file.
        apk.writeBytes(URL(request.uri.toString()).readBytes() + if (corrupt) byteArrayOf(0) else byteArrayOf())
        // The status is set before the completion broadcast is sent, so the download already reads
        // as successful when the broadcast is handled.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // The condition always holds, so this runs the main looper exactly once, delivering the
        // broadcast and the work it posts.
        waitFor { true }
        return apk
    }
}
