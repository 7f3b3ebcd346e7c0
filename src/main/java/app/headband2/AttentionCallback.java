package app.headband2;

/**
 * Implementations get each delivery through onAttention, on the main thread.
 */
public interface AttentionCallback {
    void onAttention(double attention);
}
