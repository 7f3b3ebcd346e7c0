/*
 * Drives a minimal BaseGameActivity subclass through timed sessions, with the headband connected
 * through AppTestBase's helpers. idle(ms) moves the main looper's clock, and that is how each
 * session's countdown runs. The tests check the countdown text, the low-focus warning sound, the
 * result dialog and the uploaded record. They also check that an evaluation stage hands its record
 * to an EvaluationService placed in NavigationManager, that the session pauses behind the
 * no-contact dialog, and that Back asks for confirmation. The After method clears the evaluation
 * service, so the next test starts without it.
 */
package tech.velvivan.focuscourse.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import app.di2.TrainingResources;
import app.model.AnswerModel;
import app.model.AttentionModel;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.training.R;
import app.training.base2.BaseGameActivity;
import app.training.base2.TrainingStatus;
import app.training.base2.LowFocusDetector;
import e.a.b.a.warning.LowFocusWarning;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.preference.WaitsKt;
import training.dialog.ResultDialog;

/**
 * One timed training session played through to its result. The session classes are instrumented so
 * that their clock is the test's.
 */
@Config(instrumentedPackages = "app.training.base2")
public class SessionTest extends AppTestBase {
    /** The simplest game: no board of its own, a fixed score, low focus plays the warning. */
    public static class SessionActivity extends BaseGameActivity {
        /**
         * Fed from getVolumeListener, so every attention value the session hands to that listener
         * passes through this detector.
         */
        final LowFocusDetector lowFocus = new LowFocusDetector();
        LowFocusWarning warning;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
            // Koin is asked with the Kotlin class of LowFocusWarning and null qualifier and
            // parameters; the tests later read this instance's soundPool.
            warning = GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(LowFocusWarning.class), null, null);
            lowFocus.setOnLowFocusAction(() -> {
                // Plays the LOW_FOCUS entry of the warning's sound map, whose resource the first
                // test checks was played.
                warning.play(warning.warnings.get("LOW_FOCUS"), false);
                return Unit.INSTANCE;
            });
        }

        @Override
        public Function1<Double, Unit> getVolumeListener() {
            // The session reports attention through this listener; in this game it only drives the
            // low-focus check.
            return value -> {
                lowFocus.onFocusChanged(value);
                return Unit.INSTANCE;
            };
        }

        @Override
        public int getScore() {
            // A constant score, so both the result dialog and the uploaded record show 85.
            return 85;
        }
    }

    /** The evaluation's side: keeps the record it is given and has a report URL. */
    static class EvaluationStandIn implements EvaluationService {
        /**
         * Set by uploadTrainingRecord so the test can read the record once the stage ends.
         */
        AttentionModel record;

        @Override public boolean moveToNextStep() { return true; }
        @Override public Postcard buildDimensionRoute() { return null; }
        @Override public Postcard buildStepRoute() { return null; }
        @Override public String getSerialNo() { return "E1"; }
        @Override public String getReportUrl() { return "http://report/E1"; }

        @Override
        public Object uploadTrainingRecord(AttentionModel attentionModel, List<AnswerModel> answers, Continuation<? super Integer> continuation) {
            record = attentionModel;
            // Returning 0 directly, rather than the suspended marker, completes the suspend call
            // at once with 0.
            return 0;
        }
    }

    /** Where /report/evaluation leads in this test. */
    public static class ReportScreen extends Activity {
    }

    @After
    public void dropTheEvaluation() {
        // NavigationManager.INSTANCE outlives a single test, so a service set here would otherwise
        // remain for the next one.
        NavigationManager.INSTANCE.evaluationService = null;
    }

    /** A timed training of a minute, started. */
    private static SessionActivity startMinuteSession() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class).putExtra("extra_training_type", 2)
                .putExtra("EXTRA_TRAINING_DURATION", 60);
        // setup() runs create, start and resume; startGame is still called separately to begin the
        // session.
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        activity.startGame(false);
        return activity;
    }

    private static void idle(long millis) {
        // idleFor runs everything due on the main looper while moving its clock forward by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aTimedTrainingCountsDownWarnsOfLowFocusUploadsItsRecordAndShowsTheResult() throws Exception {
        wearHeadband();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                .putExtra("extra_training_type", 2).putExtra("extra_training_id", 7L).putExtra("EXTRA_TRAINING_DURATION", 12);
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        activity.startGame(false);
        // idle(0) runs the work that startGame posted, without moving the clock.
        idle(0);
        // focus below 35 for 10 s sets off the warning
        for (int second = 0; second < 10; second++) {
            // The first second sends 50 and the next nine send 20, so 50 is the highest focus that
            // the result description reports.
            sendAttention(second == 0 ? 50.0 : 20.0);
            idle(1000);
        }
        // A 12 second session after 10 seconds of idle leaves 00:02 on the clock.
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.text_time_remaining)).getText().toString());
        // Only nine low values have arrived so far, so the warning is still silent; the tenth,
        // sent next, plays it.
        assertFalse(shadowOf(activity.warning.soundPool).wasResourcePlayed(TrainingResources.training_class_task_low_focus_warning));
        sendAttention(20.0);
        assertTrue(shadowOf(activity.warning.soundPool).wasResourcePlayed(TrainingResources.training_class_task_low_focus_warning));
        // Three more seconds pass the two that remain, ending the session.
        idle(3000);

        // Polls up to 100 times, sleeping 50 ms and running the looper each time (about 5 s in
        // all), until the latest dialog is a ResultDialog.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof ResultDialog); i++) {
            Thread.sleep(50);
            idle(0);
        }
        ResultDialog result = (ResultDialog) ShadowDialog.getLatestDialog();
        assertEquals("Score 85", ((TextView) result.findViewById(R.id.tv_result_score)).getText().toString());
        assertEquals("Reward +3", ((TextView) result.findViewById(R.id.tv_result_reward)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tv_result_description)).getText().toString().startsWith("Highest focus 50"));
        // The score sound plays through the activity's own sound player, separate from the
        // warning's pool.
        assertTrue(shadowOf(activity.getSoundPlayer().soundPool).wasResourcePlayed(TrainingResources.training_score_dialog));
        // Records are read from the backend by training id 7, the id the intent carried.
        List<JsonObject> records = backend.trainingRecords(7);
        assertEquals(1, records.size());
        JsonObject eeg = records.get(0).getAsJsonObject("eeg");
        // There are 11 attention values: the ten sent in the loop plus the one sent after it.
        assertEquals(11, eeg.getAsJsonArray("attentionData").size());
        assertTrue(eeg.getAsJsonArray("alphaData").size() > 0); // the headband's band power

        result.findViewById(R.id.btn_result_close).performClick();
        // Closing the result of a plain training finishes the activity; in the evaluation test
        // below, it opens the report instead.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEvaluationStageHandsItsRecordToTheEvaluationAndOpensTheReport() throws Exception {
        EvaluationStandIn evaluation = new EvaluationStandIn();
        NavigationManager.INSTANCE.evaluationService = evaluation;
        wearHeadband();
        // no screen of this branch has a route yet, so MainApp finds no route table to start ARouter with
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The generated root class fills the map with each group's class, and each group is
        // instantiated and registered with ARouter.
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            ARouter.getInstance().addRouteGroup(group.newInstance());
        }
        // afterInit is reached through reflection after the groups are registered, and it is
        // invoked with a null receiver, as for a static method.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // Maps /report/evaluation to ReportScreen, so the report opened when the result closes
        // lands on an activity defined in this test.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/report/evaluation", RouteMeta.build(RouteType.ACTIVITY,
                ReportScreen.class, "/report/evaluation", "report", -1, Integer.MIN_VALUE)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class).putExtra("extra_training_type", 1)
                .putExtra("extra_evaluation_serial_no", "E1").putExtra("extra_training_id", 3L).putExtra("EXTRA_TRAINING_DURATION", 2);
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        activity.startGame(false);
        // A single attention value, which becomes the record's whole attentionData list.
        sendAttention(70.0);
        idle(3000);

        // These fields come from the record that the session passed to uploadTrainingRecord.
        assertEquals("E1", evaluation.record.serialNo);
        assertEquals(3L, evaluation.record.courseId);
        assertEquals(85, evaluation.record.score);
        assertEquals(List.of(70.0), evaluation.record.eeg.attentionData);
        ResultDialog result = (ResultDialog) ShadowDialog.getLatestDialog();
        result.findViewById(R.id.btn_result_close).performClick();
        // idle(0) runs the navigation posted by the close click before the started intent is read.
        idle(0);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportScreen.class.getName(), report.getComponent().getClassName());
        // The report URL comes from getReportUrl of the service set in NavigationManager.
        assertEquals("http://report/E1", report.getStringExtra("extra_report_url"));
    }

    @Test
    public void losingHeadbandContactPausesTheSessionBehindAWarningUntilContactReturns() throws Exception {
        wearHeadband();
        SessionActivity activity = startMinuteSession();
        idle(1000);
        // contact=1 takes the session to the paused, warning state, and contact=0 returns it to
        // started, as the waits around these calls show.
        headbandSends("contact=1");
        WaitsKt.waitFor(() -> activity.getHeadbandNotContactedDialog().isShowing());
        assertEquals(TrainingStatus.TaskState.PAUSED, activity.getTrainingState());
        // Five seconds pass while paused, yet the clock still shows 00:59, the value it had after
        // the first second.
        idle(5000);
        assertEquals("00:59", ((TextView) activity.findViewById(R.id.text_time_remaining)).getText().toString());
        headbandSends("contact=0");
        WaitsKt.waitFor(() -> !activity.getHeadbandNotContactedDialog().isShowing());
        assertEquals(TrainingStatus.TaskState.STARTED, activity.getTrainingState());
    }

    @Test
    public void aSessionStartedWithTheHeadbandOffWaitsBehindTheWarningUntilItIsPutOn() throws Exception {
        // The headband starts with contact=1, so the session begins behind the no-contact dialog.
        wearHeadband("contact=1");
        SessionActivity activity = startMinuteSession();
        idle(1000);
        assertTrue(activity.getHeadbandNotContactedDialog().isShowing());
        headbandSends("contact=0");
        // Putting the headband on moves the state to STARTED, and the dialog closes with it.
        WaitsKt.waitFor(() -> activity.getTrainingState() == TrainingStatus.TaskState.STARTED);
        assertFalse(activity.getHeadbandNotContactedDialog().isShowing());
    }

    @Test
    public void backDuringASessionAsksFirstAndContinuingResumesIt() throws Exception {
        wearHeadband();
        SessionActivity activity = startMinuteSession();
        // Back shows a confirmation and pauses the session; cancelling the confirmation resumes
        // the session without finishing the activity.
        activity.onBackPressed();
        idle(0);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(TrainingStatus.TaskState.PAUSED, activity.getTrainingState());
        confirm.cancel();
        idle(0);
        assertEquals(TrainingStatus.TaskState.STARTED, activity.getTrainingState());
        assertFalse(activity.isFinishing());
    }
}
