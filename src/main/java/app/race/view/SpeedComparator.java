/*
 * Compares elements that are cast to kotlin Pairs whose second value is a Number, so an element of
 * another shape throws ClassCastException. Both values are converted to double, so Integer and
 * Double seconds compare by numeric value.
 */
package app.race.view;

import java.util.Comparator;


// Orders pairs by their second value, largest first.
public final class SpeedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Passing t2 before t reverses the order: for seconds 3 and 5, compareValues(5.0, 3.0) is
        // positive, so the pair holding 5 sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(Double.valueOf(((Number) ((kotlin.Pair) t2).getSecond()).doubleValue()), Double.valueOf(((Number) ((kotlin.Pair) t).getSecond()).doubleValue()));
    }
}
