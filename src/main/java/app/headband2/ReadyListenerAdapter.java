package app.headband2;

import fusi.jna.BlinkCallback;

/**
 * Forwards each native event to headband.eventListener on the main thread as a fresh Object. The
 * listener is called through ReadyListener.
 */
public class ReadyListenerAdapter  implements BlinkCallback  {
    public final FusiHeadband owner;
    public final FusiHeadband headband;

    public ReadyListenerAdapter(FusiHeadband owner2, FusiHeadband headband2) {
        owner = owner2;
        headband = headband2;
    }

    @Override
    public void invoke(String fromMac) {
        MainThread.post( new Runnable() {
            @Override
            public void run() {
                ReadyListener listener = headband.eventListener;
                if (listener != null) {
                    listener.onReady(new Object());
                }
            }
        }
        );
    }
}
