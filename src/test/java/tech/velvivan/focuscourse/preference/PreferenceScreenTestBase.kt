package tech.velvivan.focuscourse.preference

import app.ScreenTestBase
import org.junit.Before
import org.robolectric.Robolectric
import tech.velvivan.focuscourse.preference.PreferenceProvider

/** Robolectric does not create the manifest's content providers: this one runs at start as in the app. */
abstract class PreferenceScreenTestBase : ScreenTestBase() {
    @Before
    fun startThePreferenceProvider() {
        Robolectric.setupContentProvider(PreferenceProvider::class.java)
    }
}
