/*
 * Exercises the headband screens against a feed set up with headbandSends or wearHeadband. It
 * covers the serial entry screen that searches, connects and saves a headband; the same screen
 * when no headband matches; My Headband's details and unpair; My Headband's five-tap route to the
 * network choice; and the focus ball's attention readout. Serials are typed one character per box
 * through typeSerial, and the saved headband is read back through HeadbandInfoStorage. The @After
 * hook calls startAcquisition on the shared headband service between tests.
 */
package tech.velvivan.focuscourse.headband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.FocusBallTest;
import app.ScreenTestBase;
import app.headband.HeadbandInfoStorage;
import app.navigation.NavigationManager;
import app.ui.ids.ViewIds;
import kotlin.Unit;
import tech.velvivan.focuscourse.R;
import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;
import tech.velvivan.focuscourse.headband.ui.activities.HeadbandConnectActivity;
import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity;

public class HeadbandScreensTest extends ScreenTestBase {
    private static final String HEADBANDS = "devices=F1NOW7C3D@aa:00:00:00:00:02@10.0.0.3,F1EDU5A2B@aa:00:00:00:00:01@10.0.0.2";

    @After
    public void disconnect() {
        NavigationManager.INSTANCE.headbandService.startAcquisition();
    }

    /**
     * The four serial boxes, in order; typeSerial and the layout check both index them 0 to 3.
     */
    private static final int[] EDITS = {ViewIds.edit_one, ViewIds.edit_two, ViewIds.edit_three, ViewIds.edit_four};

    /**
     * Puts the character at index i of sn into box i, so sn needs at least four characters or
     * substring throws.
     */
    private static void typeSerial(Activity screen, String sn) {
        for (int i = 0; i < 4; i++) {
            ((TextView) screen.findViewById(EDITS[i])).setText(sn.substring(i, i + 1));
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aTypedSerialFindsConnectsAndSavesTheHeadbandThenMyHeadbandOpens() throws Exception {
        headbandSends(HEADBANDS);
        HeadbandConnectActivity screen = launch(HeadbandConnectActivity.class).get();

        // The serial is typed in lowercase, but the boxes must show it as 5A2B.
        typeSerial(screen, "5a2b");

        // The four boxes stand side by side, in the serial's order, each with its own character.
        int[] boxes = {ViewIds.input_layout_one, ViewIds.input_layout_two, ViewIds.input_layout_three, ViewIds.input_layout_four};
        int[] previous = null;
        for (int i = 0; i < 4; i++) {
            View box = screen.findViewById(boxes[i]);
            int[] at = new int[2];
            box.getLocationInWindow(at);
            assertEquals("5A2B".substring(i, i + 1), ((TextView) box.findViewById(EDITS[i])).getText().toString());
            if (previous != null) {
                // Each box has the same top edge as the previous one, and its left edge is at
                // least one box width further right, so the boxes neither stack nor overlap.
                assertEquals(previous[1], at[1]);
                assertTrue(at[0] >= previous[0] + box.getWidth());
            }
            previous = at;
        }
        assertTrue(HeadbandStandIn.await(() -> screen.findViewById(ViewIds.text_device_name).getVisibility() == View.VISIBLE));
        assertEquals("5A2B", text(screen, ViewIds.text_device_name));
        assertEquals("F1EDU5A2B", new HeadbandInfoStorage(screen).loadHeadband().name);
        // One second of clock must pass after the headband is saved before MyHeadbandActivity is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MyHeadbandActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSerialNoHeadbandHasFindsNoneAndSaysSoOnceTheSearchIsCancelled() throws Exception {
        headbandSends(HEADBANDS);
        HeadbandConnectActivity screen = launch(HeadbandConnectActivity.class).get();

        typeSerial(screen, "9Z9Z");

        // The search goes on, an attempt after each scan, until the user cancels it; then no attempt follows.
        for (int i = 0; i < 3; i++) {
            // Three looper tasks are run one at a time, so the search is still going when the
            // cancel button and the hidden not-found text are checked.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.btn_cancel_search).getVisibility());
        assertEquals(View.GONE, screen.findViewById(ViewIds.text_not_found_headband).getVisibility());
        screen.findViewById(ViewIds.btn_cancel_search).performClick();
        // Waits until the main looper has nothing pending, so the screen's update after the cancel
        // has run before its views are checked.
        assertTrue(HeadbandStandIn.await(() -> shadowOf(Looper.getMainLooper()).isIdle()));
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.text_not_found_headband).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.btn_search_again).getVisibility());
        assertNull(new HeadbandInfoStorage(screen).loadHeadband());
    }

    @Test
    public void myHeadbandShowsTheStandInsHeadbandAndUnpairForgetsIt() throws Exception {
        headbandSends(HEADBANDS, "firmware=2.4.1", "battery=0.8", "contact=0");
        boolean[] connected = {false};
        // Connects to the 7C3D headband through the service first, so My Headband opens with a
        // headband already saved.
        NavigationManager.INSTANCE.headbandService.searchHeadband("7C3D", () -> { connected[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE, e -> Unit.INSTANCE, 5000);
        assertTrue(HeadbandStandIn.await(() -> connected[0]));

        MyHeadbandActivity screen = launch(MyHeadbandActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("F1NOW7C3D", text(screen, ViewIds.text_device_name));
        assertEquals("7C3D", text(screen, ViewIds.text_sn));
        assertEquals("2.4.1", text(screen, ViewIds.text_firmware));
        // The feed's battery value of 0.8 is shown as 80%.
        assertEquals("80%", text(screen, ViewIds.text_battery));
        assertEquals(screen.getString(R.string.hb_unpair_headband), text(screen, ViewIds.btn_headband_action));

        screen.findViewById(ViewIds.btn_headband_action).performClick();
        // Unpairing asks for confirmation; clicking the positive button of the latest dialog
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(tech.velvivan.focuscourse.R.id.btn_positive).performClick();

        assertNull(new HeadbandInfoStorage(RuntimeEnvironment.getApplication()).loadHeadband());
        assertEquals("", NavigationManager.INSTANCE.headbandService.getDeviceName());
    }

    @Test
    public void fiveQuickTapsOnMyHeadbandsBarOpenTheNetworkChoice() {
        MyHeadbandActivity screen = launch(MyHeadbandActivity.class).get();
        assertEquals(screen.getString(R.string.hb_add_headband), text(screen, ViewIds.btn_headband_action));

        // No clock time passes between the taps; four of them must start nothing, and only the
        // fifth opens the network choice.
        for (int i = 0; i < 4; i++) {
            screen.findViewById(ViewIds.hb_baseappbar).performClick();
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(ViewIds.hb_baseappbar).performClick();

        assertEquals(ChooseNetworkActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFocusBallShowsTheAttentionTheStandInSends() throws Exception {
        wearHeadband("attention=63", "interval_ms=20");

        View ball = launch(FocusBallTest.BallScreen.class).get().findViewById(app.R.id.focus_ball);

        // await keeps checking until the ball's drawn text reads 63, the attention the feed sends
        // every 20 ms.
        assertTrue(HeadbandStandIn.await(() -> "63".equals(drawnText(ball))));
    }
}
