/*
 * Hands the bound VersionUpgradeService to the dialog activity and, when a version is already
 * known, starts a download-status check for it.
 */
package app.preference.util

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import tech.velvivan.focuscourse.preference.service.VersionUpgradeService
import tech.velvivan.focuscourse.preference.ui.activities.VersionDialogActivity

class VersionUpgradeConnection(private val activity: VersionDialogActivity) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The cast throws if the binder is null or of another type.
        val localBinder = binder as VersionUpgradeService.VersionUpgradeBinder
        activity.upgradeService = localBinder.getService()

        val versionModel = activity.versionModel
        if (versionModel != null) {
            activity.upgradeService?.checkDownloadStatus(versionModel)
        }
    }
}
