package tech.velvivan.focuscourse.gamesa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.navigation.NavigationManager;
import e.a.b.a.evaluation.game.GameRouter;
import tech.velvivan.focuscourse.AppTestBase;

/** Starts a game from its code through GameRouter's route and extras, with a headband the test feeds. */
@Config(instrumentedPackages = "app.training.base2")
public abstract class GameTestBase extends AppTestBase {
    /** One per game, as the stand-in keeps the records of the whole run. */
    protected final long TRAINING_ID = getClass().getSimpleName().hashCode() & 0xffff;
    @Before
    public void wearTheHeadband() throws Exception {
        // Lottie loops ask for a frame in every frame: frames come at 60 Hz of the app's clock
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        wearHeadband();
    }

    /** A timed training (type 2) of the given length, as a course list starts it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startGame(String code, int seconds, boolean group) {
        Postcard postcard = GameRouter.startGame(GameRouter.findGame(code), 2, null, seconds, null, TRAINING_ID,
                "game", null, group, 2);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination()).putExtras(postcard.getExtras());
        return Robolectric.buildActivity((Class<T>) postcard.getDestination(), intent).setup().get();
    }

    /** Runs the app's clock on; Lottie loads its files off the main thread, so real time passes too. */
    protected static void idle(long millis) throws InterruptedException {
        for (long step = 0; step < millis; step += 100) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - step)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
