package app.headband2;

/**
 * Implementations get each delivery through onSwitchResult, on the main thread.
 */
public interface SwitchListener {
    void onSwitchResult(boolean success);
}
