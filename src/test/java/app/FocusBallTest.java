package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContext;

import app.data.device.AppPreferences;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;

public class FocusBallTest extends ScreenTestBase {

    /** A worn, connected headband whose readings the test sends. */
    static class TestHeadband extends HeadbandService {
        final PublishSubject<Double> attention = PublishSubject.create();
        final PublishSubject<Boolean> connection = PublishSubject.create();
        final PublishSubject<Boolean> lowBattery = PublishSubject.create();
        boolean connected = true;

        @Override public void disconnect() {}
        @Override public void reset() {}
        @Override public boolean isConnected() { return connected; }
        @Override public PublishSubject<Boolean> observeConnected() { return connection; }
        @Override public String getSerialNo() { return "SN"; }
        @Override public String getDeviceName() { return "headband"; }
        @Override public String getFirmwareVersion() { return "1"; }
        @Override public boolean isLowBattery() { return false; }
        @Override public PublishSubject<Boolean> observeLowBattery() { return lowBattery; }
        @Override public boolean isWearing() { return connected; }
        @Override public Float getSignalQuality() { return 0f; }
        @Override public void startAcquisition() {}
        @Override public PublishSubject<Double> getAttentionStream() { return attention; }
        @Override public PublishSubject<Pair<Double, Double>> getPointStream() { return PublishSubject.create(); }
        @Override public void searchHeadband(String target, Function0<Unit> onSuccess, Function0<Unit> onTimeout, Function1<? super Throwable, Unit> onError, int timeoutMillis) {}
        @Override public void calibrate(double duration, Function0<Unit> onStart, Function0<Unit> onSuccess, Function0<Unit> onFailure, Function0<Unit> onCancel) {}
    }

    public static class BallScreen extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_splash);
        }
    }

    private final TestHeadband headband = new TestHeadband();

    @Before
    public void connectHeadband() {
        NavigationManager.INSTANCE.headbandService = headband;
    }

    @After
    public void removeHeadband() {
        NavigationManager.INSTANCE.headbandService = null;
    }

    private View showBall() {
        View ball = launch(BallScreen.class).get().findViewById(R.id.focus_ball);
        shadowOf(Looper.getMainLooper()).idle();
        return ball;
    }

    @Test
    public void ballShowsTheHeadbandsAttentionAndItsConnection() {
        View ball = showBall();
        assertTrue(ball.getWidth() > 0);
        assertEquals("-", drawnText(ball));

        headband.attention.onNext(80.0);
        assertEquals("80", drawnText(ball));
        headband.attention.onNext(35.0);
        assertEquals("35", drawnText(ball));

        // Disconnected: the ball shows the Wi-Fi sign instead of a number.
        headband.connected = false;
        headband.connection.onNext(false);
        assertEquals("", drawnText(ball));
    }

    @Test
    public void draggedBallKeepsItsPlace() {
        View ball = showBall();
        long now = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 110f, 60f, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 110f, 60f, 0));
        assertEquals(100f, ball.getX(), 0.01f);
        assertEquals(50f, ball.getY(), 0.01f);

        AppPreferences preferences = GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        assertEquals(100f, preferences.getFocusBallX(), 0.01f);
        assertEquals(50f, preferences.getFocusBallY(), 0.01f);

        View nextBall = showBall();
        assertEquals(100f, nextBall.getX(), 0.01f);
        assertEquals(50f, nextBall.getY(), 0.01f);
    }
}
