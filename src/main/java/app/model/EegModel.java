/*
 * Holds one EEG capture: lists of alpha, beta and attention values, a list of timestamps, and the
 * start and end times of the capture. The constructor keeps the lists by reference, and the
 * getters return those same references, so changes made through either show in this object. equals
 * and hashCode rely on List.equals and List.hashCode, so two captures match element by element and
 * in order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EegModel {
    public final List<Double> getAlphaData() {
        return this.alphaData;
    }

    public final List<Double> getBetaData() {
        return this.betaData;
    }

    public final List<Double> getAttentionData() {
        return this.attentionData;
    }

    public final List<Long> getTimestampData() {
        return this.timestampData;
    }

    public final long getStartTimestamp() {
        return this.startTimestamp;
    }

    public final long getEndTimestamp() {
        return this.endTimestamp;
    }


    /**
     * Nothing here ties the four list lengths together or checks that start comes before end; any
     * list may be null.
     */
    public EegModel(List<Double> alphaData, List<Double> betaData, List<Double> attentionData, List<Long> timestampData, long startTimestamp, long endTimestamp) {
        super();
        this.alphaData = alphaData;
        this.betaData = betaData;
        this.attentionData = attentionData;
        this.timestampData = timestampData;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public String toString() {
        return new StringBuilder("EegModel(alphaData=").append(this.alphaData).append(", betaData=").append(this.betaData).append(", attentionData=").append(this.attentionData).append(", timestampData=").append(this.timestampData).append(", startTimestamp=").append(this.startTimestamp).append(", endTimestamp=").append(this.endTimestamp).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Each list adds its List.hashCode, or 0 when null, before the running value is multiplied
        // by 31. A null list and an empty list therefore hash differently, because an empty list's
        // hash is 1.
        List<?> list = this.alphaData;
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = this.betaData;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.attentionData;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.timestampData;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        return (result + Long.hashCode(this.startTimestamp)) * 31 + Long.hashCode(this.endTimestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EegModel) {
                EegModel other = (EegModel) o;
                // Lists are compared with a null-tolerant equals, so a null list matches only
                // another null list and never an empty one.
                if (Intrinsics.areEqual(this.alphaData, other.alphaData) && Intrinsics.areEqual(this.betaData, other.betaData) && Intrinsics.areEqual(this.attentionData, other.attentionData) && Intrinsics.areEqual(this.timestampData, other.timestampData) && this.startTimestamp == other.startTimestamp && this.endTimestamp == other.endTimestamp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public List<Double> alphaData;
    public List<Double> betaData;
    public List<Double> attentionData;
    public List<Long> timestampData;
    /**
     * Only the two timestamps are final; the list fields can be replaced after construction.
     */
    public final long startTimestamp;
    public final long endTimestamp;
}
