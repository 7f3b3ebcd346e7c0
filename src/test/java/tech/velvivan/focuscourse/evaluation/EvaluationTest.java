/*
 * Drives the standalone evaluation entry screen and the evaluation main screen under Robolectric
 * against the local backend. It covers checking an evaluation code in the dialog, refusing an
 * incomplete form, registering and opening the main screen with the server's serial, routing to
 * the stage after the stored progress, speaking the intro through a bound TtsService, and showing
 * a server error as a toast. Setup that need not go through the screens posts JSON straight to the
 * backend with HttpURLConnection, through register, post and open. The app's requests answer on
 * other threads, so waitFor alternates main-looper idling with real sleeps for up to ten seconds.
 */
package tech.velvivan.focuscourse.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTestBase;
import app.data.device.AppPreferences;
import app.evaluation.R;
import app.evaluation.flow.model.StepRegistry;
import kotlin.jvm.internal.Reflection;
import tech.velvivan.base.media.TtsService;
import tech.velvivan.focuscourse.evaluation.ui.activities.DimensionGameStarterActivity;
import tech.velvivan.focuscourse.evaluation.ui.activities.EvaluationMainActivity;
import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;
import tech.velvivan.focuscourse.training.dimension.activity.DimensionGameIntroActivity;

/** The evaluation's entry and main screens against the backend stand-in. */
public class EvaluationTest extends ScreenTestBase {
    private final List<ActivityController<?>> mainScreens = new ArrayList<>();

    @After
    public void closeMainScreens() {
        mainScreens.forEach(ActivityController::close);
    }

    @Test
    public void aCodeTheServerKnowsIsKeptAnotherShowsTheCodeError() {
        // Only CODE-1 is registered, so CODE-2 below is refused and CODE-1 accepted.
        backend.addEvaluationCode("CODE-1");
        StandaloneEvaluationEntryActivity entry = launch(StandaloneEvaluationEntryActivity.class).get();
        // Tapping the cartoon opens the code dialog.
        entry.findViewById(R.id.img_cartoon).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextInputLayout codeLayout = dialog.findViewById(R.id.edit_code_layout);

        ((TextView) dialog.findViewById(R.id.edit_code)).setText("CODE-2");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The check goes to the server, so the error appears only after the answer comes back on
        // another thread.
        waitFor(() -> codeLayout.getError() != null);
        // A refused code keeps the dialog open for another try and is not saved.
        assertTrue(dialog.isShowing());
        assertEquals("", entry.getEntryViewModel().getSavedEvaluationCode());

        ((TextView) dialog.findViewById(R.id.edit_code)).setText("CODE-1");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> !dialog.isShowing());
        // An accepted code closes the dialog and becomes the saved code.
        assertEquals("CODE-1", entry.getEntryViewModel().getSavedEvaluationCode());
    }

    @Test
    public void theFormRefusesABlankNameThenABlankPhone() {
        StandaloneEvaluationEntryActivity entry = launch(StandaloneEvaluationEntryActivity.class).get();
        // With every field empty, the name is the field reported.
        entry.findViewById(R.id.btn_start_evaluation).performClick();
        assertEquals(entry.getString(R.string.evaluation_blank_name),
                ((TextInputLayout) entry.findViewById(R.id.edit_name_layout)).getError());

        ((TextView) entry.findViewById(R.id.edit_name)).setText("Lin");
        sleep(1100); // the button takes one click a second
        // With the name filled, the mobile error appears and the name's error is cleared, so a
        // click clears errors on fields that now pass.
        entry.findViewById(R.id.btn_start_evaluation).performClick();
        assertEquals(entry.getString(R.string.evaluation_blank_mobile),
                ((TextInputLayout) entry.findViewById(R.id.edit_mobile_layout)).getError());
        assertNull(((TextInputLayout) entry.findViewById(R.id.edit_name_layout)).getError());

        entry.findViewById(R.id.edit_gender).performClick();
        // The gender field opens a popup window; picking female closes it and writes the choice
        // into the field.
        PopupWindow genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        genders.getContentView().findViewById(R.id.rb_gender_female).performClick();
        assertFalse(genders.isShowing());
        assertEquals(entry.getString(R.string.evaluation_gender_female), ((TextView) entry.findViewById(R.id.edit_gender)).getText().toString());

        // a complete form without a checked evaluation code is not sent
        ((TextView) entry.findViewById(R.id.edit_mobile)).setText("13800000000");
        ((TextView) entry.findViewById(R.id.edit_age)).setText("9");
        entry.findViewById(R.id.cb_user_agreement).performClick();
        sleep(1100);
        // With the agreement checked and the form filled, the click is refused with a toast asking
        // for a code and headband, and no screen is started.
        entry.findViewById(R.id.btn_start_evaluation).performClick();
        idle();
        assertEquals(entry.getString(R.string.evaluation_require_code_and_headband),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content)).getText().toString());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void aRegisteredStudentOpensTheMainScreenWithTheServersSerial() {
        backend.addEvaluationCode("CODE-3");
        StandaloneEvaluationEntryActivity entry = launch(StandaloneEvaluationEntryActivity.class).get();
        // The code is written straight into the preferences under key_evaluation_code, so the
        // dialog is not used; with a single click on start, no wait for the button's spacing is
        // needed.
        entry.getEntryViewModel().getEvaluationRepository().preferences.putString("key_evaluation_code", "CODE-3");
        ((TextView) entry.findViewById(R.id.edit_name)).setText("Lin");
        ((TextView) entry.findViewById(R.id.edit_mobile)).setText("13800000000");
        ((TextView) entry.findViewById(R.id.edit_age)).setText("9");
        entry.findViewById(R.id.cb_user_agreement).performClick();
        entry.findViewById(R.id.btn_start_evaluation).performClick();

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(entry).getNextStartedActivity()) != null);
        assertEquals(EvaluationMainActivity.class.getName(), started[0].getComponent().getClassName());
        String serialNo = started[0].getStringExtra("extra_evaluation_serial_no");
        // The serial must be SN followed by eight digits, e.g. SN12345678.
        assertTrue(serialNo, serialNo.matches("SN\\d{8}"));
        // A record posted under that serial returns 200, so the server knows it.
        assertEquals(200, post("evaluation/v1/record/submit", "{\"serialNo\":\"" + serialNo + "\",\"score\":1,\"courseId\":1001}"));
    }

    @Test
    public void startRoutesToTheFirstStageAndAResumedEvaluationToTheStageAfterItsProgress() {
        ARouter.openLog();
        backend.addEvaluationCode("CODE-4");
        // Registration goes straight to the backend, not through the entry screen.
        String serialNo = register("CODE-4");
        Activity main = startMain(serialNo);
        main.findViewById(R.id.btn_start_evaluation_main).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // A serial with no records starts at the neural intro screen.
        assertEquals("tech.velvivan.focuscourse.training.ui.activity.NeuralIntroActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // meditation and neural feedback are done: the dimension stage comes next
        post("evaluation/v1/record/submit", "{\"serialNo\":\"" + serialNo + "\",\"score\":60,\"courseId\":1001}");
        post("evaluation/v1/record/submit", "{\"serialNo\":\"" + serialNo + "\",\"score\":70,\"courseId\":1002}");
        StepRegistry.steps.clear(); // as in a new process: the progress is restored from the fetched steps
        Activity resumed = startMain(serialNo);
        resumed.findViewById(R.id.btn_start_evaluation_main).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(resumed).getNextStartedActivity()) != null);
        assertEquals(DimensionGameStarterActivity.class.getName(), started[0].getComponent().getClassName());
        // noRouteLogged() must not contain the starter's route path.
        assertFalse(noRouteLogged().contains("/evaluation/dimension_game_starter"));

        // the starter opens the first dimension game's intro
        Activity starter = launch(DimensionGameStarterActivity.class).get();
        starter.findViewById(R.id.btn_confirm_dimension_starter).performClick();
        waitFor(() -> (started[0] = shadowOf(starter).getNextStartedActivity()) != null);
        assertEquals(DimensionGameIntroActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void theMainScreenSpeaksItsIntroOnceReadAloudIsBound() {
        Application app = RuntimeEnvironment.getApplication();
        // key_tts_status is set to true before the main screen opens.
        GlobalContext.get().getKoin().getRootScope().<AppPreferences>get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)
                .putBoolean("key_tts_status", true);
        TtsService service = Robolectric.buildService(TtsService.class).create().get();
        // Binding to TtsService's component hands back the binder of the service built above, so
        // the main screen reaches that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TtsService.class), service.onBind(new Intent(app, TtsService.class)));
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The last TextToSpeech made, taken after the service is created, is told its init
        // succeeded.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String intro = startMain("SN00000000").getString(R.string.evaluation_intro_tts);
        // The intro text is expected as the last text synthesized to a file.
        waitFor(() -> intro.equals(engine.getLastSynthesizeToFileText()));
    }

    @Test
    public void startWithASerialTheServerDoesNotKnowShowsTheServersError() {
        // No evaluatee was added for SN99999999, so the start request fails.
        Activity main = startMain("SN99999999");
        main.findViewById(R.id.btn_start_evaluation_main).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast must show the server's message verbatim, with the serial in it.
        assertEquals("未找到评测编号 SN99999999",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content)).getText().toString());
    }

    /**
     * Opens the main screen for a serial and keeps its controller so it is closed after the test.
     */
    private Activity startMain(String serialNo) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EvaluationMainActivity.class)
                .putExtra("extra_evaluation_serial_no", serialNo);
        ActivityController<EvaluationMainActivity> controller = Robolectric.buildActivity(EvaluationMainActivity.class, intent).setup();
        mainScreens.add(controller);
        Activity main = controller.get();
        // A missing start button fails here, before a test clicks it.
        assertNotNull(main.findViewById(R.id.btn_start_evaluation_main));
        return main;
    }

    private static String register(String code) {
        try {
            HttpURLConnection connection = open("evaluation/v1/add", "{\"evaluationCode\":\"" + code
                    + "\",\"name\":\"Lin\",\"tel\":\"13800000000\",\"sex\":1,\"age\":9}");
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The leading .* is greedy, so the value after the last "sn":" up to the next quote is
            // kept, e.g. a body containing "sn":"SN12345678" gives SN12345678; a body without it
            // comes back whole.
            return body.replaceAll(".*\"sn\":\"([^\"]+)\".*", "$1");
        } catch (Exception e) {
            // Any failure to connect or read becomes an AssertionError, failing the test at once.
            throw new AssertionError(e);
        }
    }

    private static int post(String path, String json) {
        try {
            // getResponseCode sends the request and waits for the answer; only the status is used,
            // not the body.
            return open(path, json).getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static HttpURLConnection open(String path, String json) throws Exception {
        // Paths are appended to backend.baseUrl() as they are, so they carry no leading slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The JSON is written as UTF-8; the response is read only when the caller asks for the
        // status or the body.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is tested before each round, so one that already holds returns at once;
        // each round idles the main looper and then sleeps 20 ms.
        while (!condition.getAsBoolean()) {
            // After 10 s of real time the wait fails with "timed out".
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            // An interrupted sleep fails the test rather than being ignored.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
