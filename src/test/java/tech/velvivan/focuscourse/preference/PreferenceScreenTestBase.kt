package tech.velvivan.focuscourse.preference

import app.ScreenTestBase
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import tech.velvivan.focuscourse.preference.PreferenceProvider

/**
 * Robolectric does not create the manifest's content providers: this one runs at start as in the app.
 * ARouter keeps the context of the first Application it was started with (statically, as a process
 * has one), while Robolectric makes one per test: it is pointed at this test's.
 */
abstract class PreferenceScreenTestBase : ScreenTestBase() {
    @Before
    fun startThePreferenceProvider() {
        Robolectric.setupContentProvider(PreferenceProvider::class.java)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply {
            isAccessible = true
            set(null, RuntimeEnvironment.getApplication())
        }
    }
}
