/*
 * Opens ClassTaskActivity for training 31 with the headband worn, picks the first time option and
 * starts the timer. It then sends one attention value per simulated second and checks the
 * remaining time, the focus text, the ongoing notification and the low-focus sound. Finally it
 * advances the clock until the backend has a record for training 31. The Config line loads
 * app.training.base2 through Robolectric's instrumenting class loader.
 */
package tech.velvivan.focuscourse.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.di2.TrainingResources;
import app.navigation.NavigationManager;
import app.training.base2.TrainingTimer;
import app.util.AppUtilsKt;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.training.R;
import tech.velvivan.focuscourse.training.classtask.activity.ClassTaskActivity;
import tech.velvivan.focuscourse.training.classtask.widget.PomodoroRingView;

/** A Pomodoro class task set to five minutes, played to its end. */
@Config(instrumentedPackages = "app.training.base2")
public class PomodoroTest extends AppTestBase {
    /**
     * idleFor moves the main looper's clock forward and runs each task due by then; idle(0) runs
     * only what is due now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(ClassTaskActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFiveMinuteTaskCountsDownWarnsOfLowFocusAndFinishesWithItsRecord() throws Exception {
        wearHeadband();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassTaskActivity.class)
                .putExtra("extra_training_type", 2).putExtra("extra_training_id", 31L);
        ClassTaskActivity activity = Robolectric.buildActivity(ClassTaskActivity.class, intent).setup().get();
        // Runs the work the activity posted at startup, so the time panel is filled before it is
        // read.
        idle(0);
        ViewGroup times = activity.findViewById(R.id.time_panel);
        assertEquals(4, times.getChildCount());
        assertEquals("10 min", ((TextView) times.getChildAt(1)).getText().toString());
        // The first of the four options is picked; the ring's maximum of 300 s, that is 5 min,
        // shows which one it was.
        times.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_start_timer).performClick();
        idle(0);
        assertEquals(300, ((PomodoroRingView) activity.findViewById(R.id.pomodoro_timer)).getMaxTime());

        // focus below 35 for 10 s sets off the warning
        for (int second = 0; second < 10; second++) {
            // One 50 followed by nine 20s; with the 20 sent after the loop, ten values below 35
            // have arrived before the sound is checked.
            sendAttention(second == 0 ? 50.0 : 20.0);
            idle(1000);
        }
        // The elapsed time is read from the timer because the timer's start need not line up
        // exactly with the ten loop steps.
        int elapsed = ((TrainingTimer) activity.getTrainingTimer()).getElapsedTime().getValue();
        assertTrue(elapsed >= 10);
        // Remaining time is 300 minus the elapsed time; for example, 10 elapsed gives
        // formatRemainingTime(290).
        assertEquals(AppUtilsKt.formatRemainingTime(300 - elapsed), text(activity, R.id.tv_time_remaining));
        // The last value sent, 20.0, shown as the Double's string form.
        assertEquals("20.0", text(activity, R.id.tv_focus_value));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Time remaining " + AppUtilsKt.formatRemainingTime(300 - elapsed),
                shadowOf(notifications).getNotification(1818).extras.getCharSequence("android.text").toString());
        sendAttention(20.0);
        assertTrue(shadowOf(activity.voicePlayer.soundPool).wasResourcePlayed(TrainingResources.training_class_task_low_focus_warning));

        List<JsonObject> records = null;
        // Up to 600 steps of 1 s each, far past the 300 s task; the real 20 ms sleep leaves time
        // for the upload to reach the backend.
        for (int i = 0; i < 600 && (records = backend.trainingRecords(31)).isEmpty(); i++) {
            Thread.sleep(20);
            idle(1000);
        }
        assertEquals(1, records.size());
        // 11 values: the ten from the loop plus the one sent after it.
        assertEquals(11, records.get(0).getAsJsonObject("eeg").getAsJsonArray("attentionData").size());
        String finished = shadowOf(notifications).getNotification(1818).extras.getCharSequence("android.text").toString();
        // On failure, the message shows the text that was actually found.
        assertTrue(finished, finished.startsWith("Pomodoro finished: "));
    }
}
