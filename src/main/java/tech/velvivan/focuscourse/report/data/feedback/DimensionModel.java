/*
 * An immutable item for one dimension: label, rank and top as strings, plus a double score.
 * CommentAdapter renders the label and rank; equality and hashing use all four fields.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionModel {

    public final String label;
    /**
     * 维度评级
     */
    public final String rank;

    /**
     * 维度的分数
     */
    public final double score;

    public final String top;

    public DimensionModel(String label, String rank, double score, String top) {
        this.label = label;
        this.rank = rank;
        this.score = score;
        this.top = top;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DimensionModel) {
            DimensionModel other = (DimensionModel) o;
            // Score equality goes through Double.compare, so NaN scores match and 0.0 differs from
            // -0.0.
            return Intrinsics.areEqual((Object) this.label, (Object) other.label)
                    && Intrinsics.areEqual((Object) this.rank, (Object) other.rank)
                    && Double.compare(this.score, other.score) == 0
                    && Intrinsics.areEqual((Object) this.top, (Object) other.top);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: label, rank and top null with score 1.0. Double.hashCode(1.0) is 1072693248,
        // and the final multiply by 31 wraps to -1106247680.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + Double.hashCode(score);
        result = 31 * result + (top != null ? top.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DimensionModel(label=" + this.label + ", rank=" + this.rank + ", score=" + this.score + ", top=" + this.top + ")";
    }
}
