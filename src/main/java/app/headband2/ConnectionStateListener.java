/*
 * Receives raw native connection status codes, posted on the main thread.
 */
package app.headband2;

public interface ConnectionStateListener {
    void onConnectionState(int i);
}
