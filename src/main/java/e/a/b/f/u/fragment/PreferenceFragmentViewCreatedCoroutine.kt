/*
 * Releases the shared NavigationManager for a PreferenceFragment, swallowing any exception the
 * release throws.
 */
package e.a.b.f.u.fragment

import app.navigation.NavigationManager
import tech.velvivan.focuscourse.preference.ui.fragments.PreferenceFragment

suspend fun PreferenceFragment.viewCreatedCoroutine() {
    try {
        NavigationManager.INSTANCE.release()
    } catch (e: Exception) {
        // failures are ignored
    }
}
