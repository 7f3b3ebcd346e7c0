/*
 * Groups the inner and outer DimensionMediumModel, an LciModel and a suggestion string into the
 * dimension half of an evaluation report. Equality is deep: it delegates to each part's equals,
 * which in turn compares their item lists.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionReportModel {

    public final DimensionMediumModel innerModel;

    public final DimensionMediumModel outerModel;

    public final LciModel lci;

    public final String dimensionSuggest;

    public DimensionReportModel(DimensionMediumModel innerModel, DimensionMediumModel outerModel, LciModel lci, String dimensionSuggest) {
        this.innerModel = innerModel;
        this.outerModel = outerModel;
        this.lci = lci;
        this.dimensionSuggest = dimensionSuggest;
    }

    /**
     * Identity returns true first. Otherwise every field must match, with two null fields counted
     * as equal.
     */
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (object instanceof DimensionReportModel) {
                DimensionReportModel other = (DimensionReportModel) object;
                if (Intrinsics.areEqual(this.innerModel, other.innerModel) && Intrinsics.areEqual(this.outerModel, other.outerModel)
                        && Intrinsics.areEqual(this.lci, other.lci)
                        && Intrinsics.areEqual((Object) this.dimensionSuggest, (Object) other.dimensionSuggest)) {
                    result = true;
                    return result;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * The same 31-chain as the other models, written with the multiply after each add. Example:
     * part hashes 1, 2, 3 and 4 step through 31, 1023 and 31806, ending at 31810.
     */
    public final int hashCode() {
        DimensionMediumModel inner = this.innerModel;
        int result = (inner != null ? inner.hashCode() : 0) * 31;
        DimensionMediumModel outer = this.outerModel;
        result = (result + (outer != null ? outer.hashCode() : 0)) * 31;
        LciModel lciModel = this.lci;
        result = (result + (lciModel != null ? lciModel.hashCode() : 0)) * 31;
        String suggest = this.dimensionSuggest;
        return result + (suggest != null ? suggest.hashCode() : 0);
    }

    public final String toString() {
        return "DimensionReportModel(innerModel=" + this.innerModel + ", outerModel=" + this.outerModel + ", lci=" + this.lci + ", dimensionSuggest=" + this.dimensionSuggest + ")";
    }
}
