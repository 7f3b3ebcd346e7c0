/*
 * An immutable holder for one side of the dimension report, tagged INNER or OUTER. It carries the
 * per-dimension items plus an overall score, rank and suggestion text. equals, hashCode and
 * toString cover all five fields, so two instances built from the same data compare equal and can
 * serve as map keys.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DimensionMediumModel {

    public final DimensionType dimensionType;

    /**
     * Compared with List.equals, so order matters and each pair goes through
     * DimensionModel.equals.
     */
    public final List<DimensionModel> dimension;

    public final double dimensionScore;

    public final String dimensionRank;

    public final String dimensionSuggest;

    public DimensionMediumModel(DimensionType dimensionType, List<DimensionModel> dimension,
                                double dimensionScore, String dimensionRank, String dimensionSuggest) {
        this.dimensionType = dimensionType;
        this.dimension = dimension;
        this.dimensionScore = dimensionScore;
        this.dimensionRank = dimensionRank;
        this.dimensionSuggest = dimensionSuggest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DimensionMediumModel) {
            DimensionMediumModel other = (DimensionMediumModel) o;
            // Intrinsics.areEqual counts two nulls as equal. Double.compare makes NaN equal NaN
            // and tells 0.0 apart from -0.0.
            return Intrinsics.areEqual(this.dimensionType, other.dimensionType)
                    && Intrinsics.areEqual(this.dimension, other.dimension)
                    && Double.compare(this.dimensionScore, other.dimensionScore) == 0
                    && Intrinsics.areEqual((Object) this.dimensionRank, (Object) other.dimensionRank)
                    && Intrinsics.areEqual((Object) this.dimensionSuggest, (Object) other.dimensionSuggest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = dimensionType != null ? dimensionType.hashCode() : 0;
        result = 31 * result + (dimension != null ? dimension.hashCode() : 0);
        // Double.hashCode uses the same bits that Double.compare distinguishes, which keeps the
        // hash consistent with equals. Overflow in the multiply by 31 simply wraps.
        result = 31 * result + Double.hashCode(dimensionScore);
        result = 31 * result + (dimensionRank != null ? dimensionRank.hashCode() : 0);
        result = 31 * result + (dimensionSuggest != null ? dimensionSuggest.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DimensionMediumModel(dimensionType=" + this.dimensionType + ", dimension=" + this.dimension + ", dimensionScore=" + this.dimensionScore + ", dimensionRank=" + this.dimensionRank + ", dimensionSuggest=" + this.dimensionSuggest + ")";
    }
}
