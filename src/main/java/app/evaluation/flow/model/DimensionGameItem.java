/*
 * Value object for one game inside a dimension step. parseSteps builds it, and restoreProgress
 * searches for it by trainingId. Equality and hash code cover all four fields, so the game lists
 * of two DimensionStep instances compare element by element.
 */
package app.evaluation.flow.model;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionGameItem {

    public final long trainingId;

    /**
     * Unlike the other fields, this one can be reassigned. Because it feeds hashCode, changing it
     * while the item sits in a hash-based collection would make the item unfindable there.
     */
    public String trainingName;

    public final String localIndex;

    public final int duration;

    public DimensionGameItem(long trainingId, String trainingName, String localIndex, int duration) {
        this.trainingId = trainingId;
        this.trainingName = trainingName;
        this.localIndex = localIndex;
        this.duration = duration;
    }

    public final long getTrainingId() {
        return this.trainingId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DimensionGameItem) {
                DimensionGameItem other1 = (DimensionGameItem) other;
                if (this.trainingId == other1.trainingId && Intrinsics.areEqual((Object) this.trainingName, (Object) other1.trainingName) && Intrinsics.areEqual((Object) this.localIndex, (Object) other1.localIndex) && this.duration == other1.duration) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = this.trainingId;
        // Folds the 64-bit id into 32 bits by xoring its high half onto its low half. Each further
        // field is then mixed in with factor 31, and null strings count as 0.
        int result = (int)(id ^ id >>> 32);
        String text = this.trainingName;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.localIndex;
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + this.duration;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DimensionGameModel(trainingId=")
                .append(this.trainingId)
                .append(", trainingName=")
                .append(this.trainingName)
                .append(", localIndex=")
                .append(this.localIndex)
                .append(", duration=")
                .append(this.duration);
        builder.append(")");
        return builder.toString();
    }
}
