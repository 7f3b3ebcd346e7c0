package app.headband2;

/**
 * Implementations get each delivery through onReady, on the main thread.
 */
public interface ReadyListener {
    void onReady(Object event);
}
