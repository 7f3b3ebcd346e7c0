/*
 * Robolectric tests of the focus ball that BaseActivity shows. They check which number it draws
 * from the headband's attention, how it marks contact and low battery, and that a dragged position
 * is saved and restored. wearHeadband pairs the headband using the settings AppTestBase writes,
 * and showBall launches a screen and idles the main looper. The checks then read the drawn text or
 * the ball's private fields.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.util.ReflectionHelpers;

import tech.velvivan.focuscourse.preference.WaitsKt;

import app.data.device.AppPreferences;
import app.navigation.NavigationManager;

public class FocusBallTest extends ScreenTestBase {

    public static class BallScreen extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_splash);
        }
    }

    private View showBall() {
        View ball = launch(BallScreen.class).get().findViewById(R.id.focus_ball);
        // Idling runs the pending main-looper work, such as the ball's layout; the first test then
        // expects a width above 0.
        shadowOf(Looper.getMainLooper()).idle();
        return ball;
    }

    @Test
    public void ballShowsTheHeadbandsAttentionAndItsConnection() throws Exception {
        wearHeadband();
        View ball = showBall();
        assertTrue(ball.getWidth() > 0);
        // Before any attention arrives, the ball draws a dash.
        assertEquals("-", drawnText(ball));

        // Each value goes straight into the headband service's attention stream, and the ball
        // draws it as a whole number, for example 80.0 as 80.
        sendAttention(80.0);
        assertEquals("80", drawnText(ball));
        sendAttention(35.0);
        assertEquals("35", drawnText(ball));

        // Disconnected: the ball shows the Wi-Fi sign instead of a number.
        NavigationManager.INSTANCE.headbandService.observeConnected().onNext(false);
        assertEquals("", drawnText(ball));
    }

    @Test
    public void ballMarksLowBatteryByTheBatteryAndAHeadbandOffTheHeadByContact() throws Exception {
        wearHeadband("battery=0.9");
        View ball = showBall();
        headbandSends("battery=0.9", "contact=1");
        // Samples arrive from the headband asynchronously, so the test waits on the ball's
        // contacted field rather than asserting at once.
        WaitsKt.waitFor(() -> !(Boolean) ReflectionHelpers.getField(ball, "contacted"));
        headbandSends("battery=0.9");
        WaitsKt.waitFor(() -> ReflectionHelpers.getField(ball, "contacted"));
        // A battery of 0.9 leaves lowPower false, while 0.15 below sets it.
        assertFalse(ReflectionHelpers.getField(ball, "lowPower"));

        headbandSends("battery=0.15", "contact=1");
        WaitsKt.waitFor(() -> !(Boolean) ReflectionHelpers.getField(ball, "contacted"));
        assertTrue(ReflectionHelpers.getField(ball, "lowPower"));
    }

    @Test
    public void draggedBallKeepsItsPlace() throws Exception {
        wearHeadband();
        View ball = showBall();
        long now = SystemClock.uptimeMillis();
        // The touch moves from (10, 10) to (110, 60), a shift of 100 and 50. The ball, which the
        // assertions take to start at 0, 0, therefore ends at 100, 50.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 110f, 60f, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 110f, 60f, 0));
        assertEquals(100f, ball.getX(), 0.01f);
        assertEquals(50f, ball.getY(), 0.01f);

        AppPreferences preferences = GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        assertEquals(100f, preferences.getFocusBallX(), 0.01f);
        assertEquals(50f, preferences.getFocusBallY(), 0.01f);

        // A newly launched screen places its ball at the position saved in AppPreferences.
        View nextBall = showBall();
        assertEquals(100f, nextBall.getX(), 0.01f);
        assertEquals(50f, nextBall.getY(), 0.01f);
    }
}
