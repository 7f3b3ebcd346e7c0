/*
 * Keeps its own back stack in the activities deque, with the shown activity at its head. run
 * advances the clock in 100 ms steps and, after each step, launches every intent the app started
 * and drops every activity that is finishing. launch and closeFinished call the lifecycle steps in
 * the order Android uses when one activity covers or uncovers another. At the end, visibleTexts
 * walks the shown window's view tree and savePicture draws it to a PNG.
 */
package tech.velvivan.focuscourse.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tech.velvivan.focuscourse.AppTestBase;

/**
 * Starts the app as its host would: the Application, then the launcher activity, and each activity
 * that the app starts, with the app's clock run on for -Dhost.seconds (default 3). Then it prints the
 * activity that shows and the texts of its visible views, and saves a picture of the screen to
 * app/target/host-screen.png. It taps nothing. The app's API calls go to the backend stand-in that
 * AppTestBase starts. Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppHost extends AppTestBase {
    /**
     * Used as a stack: push adds at the head and peek reads it, so peek is always the activity on
     * top.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Backend stand-in: " + backend.baseUrl());
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The property counts seconds; the default 3 gives 30 steps of 100 ms. Long.getLong also
        // returns 3 when the property is not a number.
        long steps = Long.getLong("host.seconds", 3) * 10;
        for (long step = 0; step < steps; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Drains every intent started in this step, including ones started by activities
            // launched inside this same loop.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                launch(next);
            }
            closeFinished();
        }
        Activity shown = activities.peek().get();
        System.out.println("Activity: " + shown.getClass().getName());
        View screen = shown.getWindow().getDecorView();
        for (String text : visibleTexts(screen, new ArrayList<>())) {
            System.out.println("  " + text);
        }
        System.out.println("Screen: " + savePicture(screen));
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        // The activity class is found from the intent's explicit component; the launcher intent
        // from getLaunchIntentForPackage names one.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = activities.peek();
        if (below != null) {
            // The covered activity is paused before the new one starts and stopped only after it
            // is set up, as Android does.
            below.pause();
        }
        activities.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
        System.out.println("Started " + type.getName());
    }

    private void closeFinished() {
        boolean topClosed = false;
        // Iterates over a copy, because removing from the deque while iterating it would throw
        // ConcurrentModificationException.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                // Only the top activity is resumed; the ones below were already stopped by launch,
                // so they go straight to destroy.
                if (controller == activities.peek()) {
                    controller.pause().stop();
                    topClosed = true;
                }
                controller.destroy();
                activities.remove(controller);
                System.out.println("Finished " + controller.get().getClass().getName());
            }
        }
        if (topClosed && !activities.isEmpty()) {
            // The new top was stopped by launch, so it is restarted and resumed to become the
            // shown activity again.
            activities.peek().restart().resume();
        }
    }

    private static ArrayList<String> visibleTexts(View view, ArrayList<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return texts;
        }
        // Texts are collected in depth-first order, parent before children; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static String savePicture(View screen) throws IOException {
        // createBitmap throws if the decor view has not been laid out and its width or height is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory.
        File file = new File("target/host-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
