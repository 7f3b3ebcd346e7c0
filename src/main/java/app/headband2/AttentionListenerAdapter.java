package app.headband2;

import fusi.jna.MeditationCallback;

/**
 * Forwards native attention values to headband.attentionSink on the main thread. The sink is read
 * at delivery time and called through AttentionCallback.
 */
public class AttentionListenerAdapter implements MeditationCallback {
    public final FusiHeadband owner;
    public final FusiHeadband headband;

    public AttentionListenerAdapter(FusiHeadband owner2, FusiHeadband headband2) {
        owner = owner2;
        headband = headband2;
    }

    @Override
    public void invoke(String fromMac, final double attention) {
        MainThread.post( new Runnable() {
            @Override
            public void run() {
                AttentionCallback sink = headband.attentionSink;
                if (sink != null) {
                    sink.onAttention(attention);
                }
            }
        }
        );
    }
}
