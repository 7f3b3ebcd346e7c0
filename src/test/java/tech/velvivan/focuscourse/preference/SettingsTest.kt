/*
 * Hosts the settings navigation graph inside a plain screen and checks that its list shows four
 * entries. It then clicks two of those entries and checks which activity each one starts, by class
 * name.
 */
package tech.velvivan.focuscourse.preference

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.BaseActivityTest
import app.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tech.velvivan.focuscourse.preference.R
import tech.velvivan.focuscourse.preference.ui.activities.AboutActivity

class SettingsTest : PreferenceScreenTestBase() {

    @Test
    fun settingsListTheMenuAndOpenAbout() {
        val screen = launch(BaseActivityTest.PlainScreen::class.java).get()
        // commitNow runs the transaction at once, so the graph's first fragment and its list exist
        // before the next lines look them up.
        screen.supportFragmentManager.beginTransaction()
            .add(AppR.id.layout_container, NavHostFragment.create(R.xml.preference_nav_graph)).commitNow()
        val list = screen.findViewById<RecyclerView>(R.id.list_preference)
        // Measuring and laying the list out in a 1000 by 1000 area makes the RecyclerView bind
        // view holders; without this, findViewHolderForAdapterPosition has none to return.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(4, list.adapter!!.itemCount)

        // The headband screen is checked by its class name as a string, while the About entry at
        // position 3 is checked against the imported class.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity",
            shadowOf(screen).nextStartedActivity.component!!.className)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
