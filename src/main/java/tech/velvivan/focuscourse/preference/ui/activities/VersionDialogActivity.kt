/*
 * Shows the offered version's name and notes. The update button hands the activity to
 * PermissionHelper, which works with requestStoragePermission, checkInstallPermission and the
 * permission result. Binding only starts once install permission is there. The bound flag makes
 * sure onDestroy unbinds only a connection that was really made.
 */
package tech.velvivan.focuscourse.preference.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.BaseDialogActivity
import app.preference.model.VersionModel
import app.preference.util.PermissionHelper
import app.preference.util.VersionUpgradeConnection
import tech.velvivan.focuscourse.preference.R
import tech.velvivan.focuscourse.preference.service.VersionUpgradeService

/**
 * Tells of a newer version (extra_version_model); its update button asks for storage and install
 * permission, then binds VersionUpgradeService, which downloads, checks and installs the file.
 */
class VersionDialogActivity : BaseDialogActivity() {
    /**
     * Nothing in this class assigns it; it is public so that other code can set it.
     */
    var upgradeService: VersionUpgradeService? = null
    var versionModel: VersionModel? = null
    /**
     * Lazy, so the same connection object is used for binding and for unbinding.
     */
    private val connection by lazy { VersionUpgradeConnection(this) }
    private var bound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preference_activity_version_dialog)
        // If the extra is missing, versionModel stays null: the title is formatted with a null
        // name and the notes are left empty.
        versionModel = intent.getParcelableExtra("extra_version_model")
        findViewById<TextView>(R.id.tv_version_title).text =
            getString(R.string.preference_new_version_format, versionModel?.versionName)
        findViewById<TextView>(R.id.tv_version_notes).text = versionModel?.versionNote
        findViewById<TextView>(R.id.btn_version_update).setOnClickListener {
            PermissionHelper.onUpdateButtonClickWithPermissionCheck(this)
        }
    }

    /**
     * Request code 0. The answer comes back through onRequestPermissionsResult, which hands it to
     * PermissionHelper.
     */
    fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, PermissionHelper.storagePermissions, 0)
    }

    /** Installing needs the user's leave to install from this app (Android 8+), then the download starts. */
    fun checkInstallPermission() {
        // canRequestPackageInstalls exists only from API 26, hence the version check; below it the
        // code goes straight to binding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            // This opens this app's entry in the system settings and returns without binding.
            // Nothing here binds when the user comes back, so the update has to be tapped again.
            startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")))
            return
        }
        // bindService returns false when it cannot bind. Keeping that result means onDestroy does
        // not unbind a connection that was never bound, which would throw.
        bound = bindService(Intent(this, VersionUpgradeService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onDestroy() {
        if (bound) unbindService(connection)
        super.onDestroy()
    }
}
