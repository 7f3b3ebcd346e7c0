package app.headband2;

public interface EegDataListener {
    /**
     * Called on the main thread with one frame copied from native memory.
     */
    void onEegData(EegData eegData);
}
