package tech.velvivan.focuscourse.dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.di2.ViewIds;
import app.focus.modules.training.R;
import app.navigation.NavigationManager;
import evaluation.navigation.EvaluationRouter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.stages.StagesTestSupportKt;
import tech.velvivan.focuscourse.training.dimension.activity.DimensionGameIntroActivity;

/**
 * A registered evaluation whose meditation and neural-feedback stages are done, so it stands at the
 * dimension games, with a worn headband sending attention 42 and 77 in turn.
 */
public abstract class DimensionGameTestBase extends AppTestBase {
    protected String serialNo;
    protected EvaluationRouter router;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void anEvaluationAtItsDimensionGamesWithAWornHeadband() throws Exception {
        // frames wait for the clock the test runs on, rather than moving it on themselves
        ShadowChoreographer.setPaused(true);
        wearHeadband("attention=42,77", "interval_ms=20");

        backend.addEvaluationCode("DIMENSION");
        serialNo = StagesTestSupportKt.registerEvaluatee(backend.baseUrl(), "DIMENSION");
        post("evaluation/v1/record/submit", "{\"serialNo\":\"" + serialNo + "\",\"score\":60,\"courseId\":1001}");
        post("evaluation/v1/record/submit", "{\"serialNo\":\"" + serialNo + "\",\"score\":70,\"courseId\":1002}");
        router = (EvaluationRouter) NavigationManager.INSTANCE.evaluationService;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> router.repository.getEvaluationCourseList(serialNo, continuation));
    }

    @After
    public void closeScreensAndHeadband() {
        screens.forEach(ActivityController::close);
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Opens the intro of the stored dimension game, confirms it, and returns the game it opens. */
    protected Activity openGameFromIntro(Intent intro) {
        Activity introScreen = launch(DimensionGameIntroActivity.class, intro);
        introScreen.findViewById(R.id.btn_confirm_dimension).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(introScreen).getNextStartedActivity()) != null);
        try {
            return launch(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected Activity openStoredGame() {
        Intent intro = new Intent(RuntimeEnvironment.getApplication(), DimensionGameIntroActivity.class)
                .putExtras(router.buildDimensionRoute().getExtras());
        return openGameFromIntro(intro);
    }

    /** Closes the first-run guide, which starts the game. */
    protected static void skipGuide(Activity game) {
        idle();
        DialogFragment guide = (DialogFragment) ((FragmentActivity) game).getSupportFragmentManager()
                .findFragmentByTag("GuideDialogFragment");
        guide.requireView().findViewById(ViewIds.iv_guide_skip).performClick();
        idle();
    }

    /**
     * Lets attention samples arrive, runs the game's minute out, and waits for the result dialog
     * that follows the record upload; checks the score it shows and that the server has the stage's
     * record with the headband's attention.
     */
    protected void playToTheEndAndCheckTheResult(Activity game, int score, long courseId) {
        sleepIdling(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_result_score) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.training_score_with_format, score),
                ((TextView) result.findViewById(R.id.tv_result_score)).getText().toString());
        List<JsonObject> records = backend.evaluationRecords(serialNo);
        JsonObject record = records.get(records.size() - 1);
        assertEquals(courseId, record.get("courseId").getAsLong());
        assertEquals(score, record.get("score").getAsInt());
        String attention = record.getAsJsonObject("eeg").getAsJsonArray("attentionData").toString();
        assertTrue(attention, attention.contains("42.0") && attention.contains("77.0"));
    }

    /** Taps the result dialog's report button and returns the screen that opens next. */
    protected Intent openReport(Activity game) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_result_report).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app's clock on by the given time, as a player waits between answers. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void sleepIdling(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds: the network and the headband answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleepIdling(20);
        }
    }

    private static String post(String path, String json) {
        return StagesTestSupportKt.http(backend.baseUrl(), "POST", path, json);
    }
}
