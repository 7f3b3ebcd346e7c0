/*
 * Carries one attention record for a course: a serial number, a course id, a local id with local
 * created and updated times, a score and an EegModel of readings. It is a plain value holder whose
 * equals and hashCode cover all seven fields, and the eeg field is compared deeply through
 * EegModel's own equals. localId and the two local times are final, while serialNo, courseId,
 * score and eeg are public and can be reassigned after construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AttentionModel {
    public final long getCourseId() {
        return this.courseId;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final long getLocalCreated() {
        return this.localCreated;
    }

    public final long getLocalUpdated() {
        return this.localUpdated;
    }

    public final int getScore() {
        return this.score;
    }

    public final EegModel getEeg() {
        return this.eeg;
    }

    /**
     * Stores every argument as given with no checks, so serialNo, localId and eeg may be null.
     */
    public AttentionModel(String serialNo, long courseId, String localId, long localCreated, long localUpdated, int score, EegModel eeg) {
        super();
        this.serialNo = serialNo;
        this.courseId = courseId;
        this.localId = localId;
        this.localCreated = localCreated;
        this.localUpdated = localUpdated;
        this.score = score;
        this.eeg = eeg;
    }

    @Override
    public String toString() {
        return new StringBuilder("AttentionModel(serialNo=").append(this.serialNo).append(", courseId=").append(this.courseId).append(", localId=").append(this.localId).append(", localCreated=").append(this.localCreated).append(", localUpdated=").append(this.localUpdated).append(", score=").append(this.score).append(", eeg=").append(this.eeg).append(")").toString();
    }

    @Override
    public int hashCode() {
        // serialNo, localId and eeg add 0 when null, and the numeric fields go through
        // Long.hashCode or Integer.hashCode. The terms are combined with 31 in the same order that
        // equals checks them.
        String value = this.serialNo;
        int result = (value != null ? value.hashCode() : 0) * 31 + Long.hashCode(this.courseId);
        value = this.localId;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31 + Long.hashCode(this.localCreated);
        return ((result * 31 + Long.hashCode(this.localUpdated)) * 31 + Integer.hashCode(this.score)) * 31 + (this.eeg != null ? this.eeg.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AttentionModel) {
                AttentionModel other = (AttentionModel) o;
                // Equality of eeg delegates to EegModel.equals, so two records holding separately
                // built but equal readings compare equal.
                if (Intrinsics.areEqual(this.serialNo, other.serialNo) && this.courseId == other.courseId && Intrinsics.areEqual(this.localId, other.localId) && this.localCreated == other.localCreated && this.localUpdated == other.localUpdated && this.score == other.score && Intrinsics.areEqual(this.eeg, other.eeg)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    /**
     * The mutable public fields feed hashCode, so they must not change while an instance is a key
     * in a hash-based map or set.
     */
    public String serialNo;
    public long courseId;
    public final String localId;
    public final long localCreated;
    public final long localUpdated;
    public int score;
    public EegModel eeg;
}
