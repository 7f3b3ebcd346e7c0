/*
 * Drives MainActivity's home screen. The side menu's RecyclerView is laid out by hand, and select
 * taps its items and idles the main looper so the navigation runs. The test then checks the
 * NavController's destination or a view from each area. Back presses are checked against a
 * registered ActivityManager.AppTask: exiting finishes and removes it, and a warning only shows a
 * toast.
 */
package tech.velvivan.focuscourse.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTestBase;
import app.navigation.NavigationManager;
import tech.velvivan.focuscourse.evaluation.R;
import tech.velvivan.focuscourse.ui.activity.MainActivity;

/** The home screen: the side menu of a user who is not a teacher, its areas, and the double back. */
public class HomeTest extends ScreenTestBase {

    @Test
    public void theMenuShowsEachAreaAndASecondBackWithinThreeSecondsExits() {
        MainActivity home = launch(MainActivity.class).get();
        RecyclerView menu = home.findViewById(R.id.list_focus_menu);
        // A RecyclerView has no view holders until it is measured and laid out; without this,
        // select would get null from findViewHolderForAdapterPosition.
        menu.measure(0, 0);
        // 1000 px of height leaves room to bind all five rows, including position 4.
        menu.layout(0, 0, 400, 1000);
        assertEquals(5, menu.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.chip_class).getVisibility());

        select(menu, 1);
        assertEquals(R.id.evaluation_mainfragment, MainActivity.getNavController(home).getCurrentDestination().getId());
        assertNotNull(home.findViewById(R.id.btn_start_evaluation_main));
        select(menu, 2);
        // The training destination sits inside training_nav_graph, so its parent's id is compared.
        assertEquals(R.id.training_nav_graph, MainActivity.getNavController(home).getCurrentDestination().getParent().getId());
        select(menu, 4);
        assertNotNull(home.findViewById(R.id.list_preference));

        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        // The exit acts on the app's tasks, so one is registered here and its finished state is
        // what the test reads.
        shadowOf(home.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        home.onBackPressed();
        assertEquals(home.getString(R.string.base_click_twice_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(task).isFinishedAndRemoved());
        home.lastBackPressTime -= 3500; // the first back was 3.5 s ago: this one only warns again
        home.onBackPressed();
        assertFalse(shadowOf(task).isFinishedAndRemoved());
        // No time passes after the second press, so this one falls within three seconds of it and
        // exits.
        home.onBackPressed();
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }

    private static void select(RecyclerView menu, int position) {
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only posts the navigation; idling runs it before the caller checks the
        // destination.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
