/*
 * Robolectric tests of read-aloud in BaseActivity. ReadingScreen turns on both speech and its
 * switch. ttsService creates TtsService and registers its binder so the screen's bind reaches it.
 * The last text given to Robolectric's shadow TextToSpeech shows what was spoken. The first test
 * switches read-aloud on and checks how texts are queued and cached. The second starts with
 * read-aloud saved as on and checks that the switch unbinds the service and stops speech.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.data.device.AppPreferences;
import tech.velvivan.base.data.model.AliyunToken;
import tech.velvivan.base.media.TtsService;

public class ReadAloudTest extends ScreenTestBase {

    /** A screen that reads aloud and shows the read-aloud switch. */
    public static class ReadingScreen extends BaseActivity {
        @Override
        public boolean isTtsEnabled() {
            return true;
        }

        @Override
        public boolean isTtsSwitchEnabled() {
            return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_splash);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private AppPreferences preferences() {
        return GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }

    /** The service as Android would run it; the speech token is one the app fetched earlier. */
    private TtsService ttsService() {
        // The token is given a time one hour (3600 seconds) after now in Unix seconds, so the
        // service can use it throughout the test.
        preferences().saveAliyunToken(new AliyunToken(System.currentTimeMillis() / 1000 + 3600, "token"));
        TtsService service = Robolectric.buildService(TtsService.class).create().get();
        // Registering the binder under TtsService's component makes the screen's bind connect to
        // this instance instead of creating another.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TtsService.class), service.onBind(new Intent(app, TtsService.class)));
        return service;
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The engine starts and finishes every file it is asked for. */
    private static void engineCompletesSynthesis() {
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reports a successful init and makes every later synthesize-to-file call succeed.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
    }

    private static String lastSynthesized() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getLastSynthesizeToFileText();
    }

    @Test
    public void switchTurnsReadAloudOnAndTheScreenTextIsSpoken() {
        ttsService();
        engineCompletesSynthesis();
        ReadingScreen screen = launch(ReadingScreen.class).get();
        View ttsSwitch = screen.findViewById(R.id.tts_switch);
        assertFalse(ttsSwitch.isSelected());

        ttsSwitch.performClick();
        // Idling for zero time runs the tasks already due, such as the service connection and the
        // switch update.
        runFor(0);
        assertTrue(ttsSwitch.isSelected());
        assertTrue(preferences().isTtsEnabled());

        screen.speak("Hello");
        runFor(300);
        assertEquals("Hello", lastSynthesized());

        // One text at a time: the next one waits for the audio of the first (a second here).
        screen.speak("Well done");
        runFor(300);
        assertEquals("Hello", lastSynthesized());
        // At 1800 ms in total, past the first text's one second of audio, the second text has been
        // synthesized.
        runFor(1500);
        assertEquals("Well done", lastSynthesized());

        // A text spoken before is played from its cached audio, not synthesized again.
        screen.speak("Hello");
        runFor(1500);
        // The last synthesized text is still Well done, which shows the second Hello was played
        // from its cached audio.
        assertEquals("Well done", lastSynthesized());
    }

    @Test
    public void readAloudKeptOnStartsWithTheScreenAndTheSwitchTurnsItOff() {
        TtsService service = ttsService();
        // Saving key_tts_status as true before launch makes the screen start with read-aloud on,
        // so the switch is already selected.
        preferences().putBoolean("key_tts_status", true);
        ReadingScreen screen = launch(ReadingScreen.class).get();
        boolean[] switchedOff = {false};
        // The second listener runs when the switch is turned off; the first is left as a no-op.
        screen.setSwitchListeners(() -> Unit.INSTANCE, () -> {
            switchedOff[0] = true;
            return Unit.INSTANCE;
        });
        runFor(0);
        View ttsSwitch = screen.findViewById(R.id.tts_switch);
        assertTrue(ttsSwitch.isSelected());
        assertTrue(screen.serviceBound);

        ttsSwitch.performClick();
        assertFalse(ttsSwitch.isSelected());
        assertFalse(preferences().isTtsEnabled());
        assertFalse(screen.serviceBound);
        assertTrue(switchedOff[0]);
        // Turning read-aloud off unbinds the screen from the service, which leaves one unbound
        // connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        screen.speak("Hello");
        // With read-aloud off, speak queues nothing in the service.
        assertTrue(service.getTextQueue().isEmpty());
    }
}
