/*
 * Receives EegStats built from native power bands, delivered on the main thread.
 */
package app.headband2;

public interface EegStatsListener {
    void onEegStats(EegStats eegStats);
}
