package app

import android.app.ActivityManager
import android.content.Context
import app.context.ApplicationHolder

/**
 * Ends the app: every task of the app is finished and removed.
 */
object AppManager {
    fun exitApp() {
        val activityManager = ApplicationHolder.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
