/*
 * Receives attention values that FusiHeadband posts on the main thread.
 */
package app.headband2;

public interface AttentionListener {
    void onAttention(double d);
}
