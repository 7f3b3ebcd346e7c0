package tech.velvivan.focuscourse.headband;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Writes the settings file of the native fusisdk stand-in (with a short search), and waits for what it sends. */
final class HeadbandStandIn {
    static void configure(String... lines) throws IOException {
        Files.write(Paths.get(System.getenv("FUSISDK_STUB_CONFIG")), ("search_ms=20\n" + String.join("\n", lines)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper's tasks (where the SDK posts its callbacks) one by one until the condition holds, for at
     * most 5 s: one by one, as a search that finds nothing starts the next one at once.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            for (int task = 0; task < 20 && !shadowOf(Looper.getMainLooper()).isIdle() && !condition.getAsBoolean(); task++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
