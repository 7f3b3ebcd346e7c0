/*
 * Marks a DimensionMediumModel as the outer or the inner dimension group.
 */
package tech.velvivan.focuscourse.report.data.feedback;

public enum DimensionType {
    OUTER,
    INNER;

    private DimensionType() {
    }
}
