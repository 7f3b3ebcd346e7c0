/*
 * Calls NavigationManager's release, then opens the login route through ARouter as the root of a
 * new task, clearing the existing activities.
 */
package app

import android.content.Intent
import app.navigation.NavigationManager
import com.alibaba.android.arouter.launcher.ARouter

class LoginRedirectCoroutine {

    suspend fun redirect() {
        NavigationManager.INSTANCE.release()

        ARouter.getInstance()
            .build("/user/login")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }
}
