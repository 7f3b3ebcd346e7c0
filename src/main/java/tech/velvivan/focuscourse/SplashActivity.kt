/*
 * Shows the splash layout, then routes through ARouter to the standalone evaluation entry screen.
 */
package tech.velvivan.focuscourse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.util.navigate
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.velvivan.focuscourse.evaluation.R

class SplashActivity : AppCompatActivity() {

    private companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        // Show the splash for two seconds, then open the standalone evaluation entry
        lifecycleScope.launch {
            // Runs in lifecycleScope, so destroying the activity during the wait cancels the
            // coroutine and skips navigation.
            delay(2000)
            // This path must match a route registered with ARouter for navigation to find a
            // target.
            val postcard: Postcard = ARouter.getInstance().build("/evaluation/standalone_evaluation_entry")
            postcard.navigate(this@SplashActivity)
        }
    }
}
