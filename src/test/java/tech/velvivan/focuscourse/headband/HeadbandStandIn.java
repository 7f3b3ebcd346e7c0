package tech.velvivan.focuscourse.headband;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for what the native fusisdk stand-in sends. */
final class HeadbandStandIn {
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
