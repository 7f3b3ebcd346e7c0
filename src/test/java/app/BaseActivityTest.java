/*
 * Robolectric tests of what BaseActivity adds around a screen's own layout. PlainScreen sets a
 * layout the way the app's screens do. The first test checks the resulting view tree and the focus
 * ball. The second drives FocusBallEvents to check the failure toast, the login route, and that a
 * stopped screen ignores events. Screens are started through launch so that they are closed after
 * each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.base.avatar.FocusBallEvents;

public class BaseActivityTest extends ScreenTestBase {

    /** A screen as the app's screens are made: its own layout set in onCreate. */
    public static class PlainScreen extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_splash);
        }
    }

    @Test
    public void screenShowsItsContentInsideTheBaseLayoutWithTheFocusBall() {
        PlainScreen screen = launch(PlainScreen.class).get();

        // The content root's first child is the base layout, and the screen's own layout is the
        // only child of layout_container inside it. This means setContentView fills the container
        // rather than replacing the base layout.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View base = content.getChildAt(0);
        assertEquals(R.id.layout_root, base.getId());
        ViewGroup container = screen.findViewById(R.id.layout_container);
        assertSame(base, container.getParent());
        assertEquals(1, container.getChildCount());
        assertNotNull(container.getChildAt(0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.focus_ball).getVisibility());
        // Read-aloud is off for a screen that does not ask for it: no switch.
        assertNull(screen.findViewById(R.id.tts_switch));

        screen.hideFocusBall();
        assertEquals(View.GONE, screen.findViewById(R.id.focus_ball).getVisibility());
    }

    @Test
    public void offlineRequestShowsTheNetworkToastAndAnInvalidSessionGoesToLogin() {
        ActivityController<PlainScreen> controller = launch(PlainScreen.class);
        PlainScreen screen = controller.get();

        // As the view models report a failed request.
        FocusBallEvents.INSTANCE.emitShow();
        // Events reach the screen through the main looper, so the looper is idled before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.base_network_fail), ShadowToast.getTextOfLatestToast());

        // Logging is turned on so that ARouter writes its message about a path with no route,
        // which noRouteLogged collects and which must name /user/login.
        ARouter.openLog();
        FocusBallEvents.INSTANCE.emitHide();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noRouteLogged().contains("/user/login"));

        // A screen in the background shows no toast.
        ShadowToast.reset();
        // Pausing and stopping puts the screen in the background before the next show event.
        controller.pause().stop();
        FocusBallEvents.INSTANCE.emitShow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
    }
}
