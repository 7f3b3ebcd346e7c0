package app.headband2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's listener calls on the main thread.
 */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
