/*
 * Asks the repository for the latest Android version and maps the response to a version model;
 * when its version code exceeds 3004, VersionDialogActivity is started from the application
 * context with that model attached.
 */
package app.di3

import android.content.Intent
import app.context.ApplicationHolder
import app.preference.domain.PreferenceRepository
import app.preference.model.Platform
import app.util.mapToVersionModel
import app.navigation.service.NavigationCallback2
import com.orhanobut.logger.Logger
import tech.velvivan.focuscourse.preference.ui.activities.VersionDialogActivity

class PreferenceService(
    private val repository: PreferenceRepository,
) : NavigationCallback2 {
    override suspend fun checkNewVersion(appId: String) {
        Logger.d("checkNewVersion")
        val version = repository.checkNewVersion(appId, Platform.ANDROID.code)
        val versionModel = version.mapToVersionModel()
        // The comparison is strict, so a reported code of 3004 shows nothing and 3005 opens the
        // dialog.
        if (versionModel.versionCode > 3004) {
            val context = ApplicationHolder.application.applicationContext
            val intent = Intent(context, VersionDialogActivity::class.java).putExtra(
                "extra_version_model", versionModel
            ).apply {
                // Needed because the activity is started from the application context rather than
                // from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
