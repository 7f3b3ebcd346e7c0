/*
 * Supplies one shared INSTANCE, typed to Object so that it fits any Comparator parameter, for
 * sorting chart points by their x value.
 */
package app.qrcode;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders elements ascending by x. Elements that are not Entry fail the cast.
 */
public final class ScoreComparator<T> implements Comparator<T> {

    public static final ScoreComparator<Object> INSTANCE = new ScoreComparator<Object>();

    @Override
    public int compare(T o1, T o2) {
        Entry first = (Entry) o1;
        Entry second = (Entry) o2;
        Intrinsics.checkNotNullExpressionValue(first, "o1");
        float firstValue = first.getX();
        Intrinsics.checkNotNullExpressionValue(second, "o2");
        // Float.compare gives a positive result for x 2.5 against 1.0, so 1.0 sorts first.
        return Float.compare(firstValue, second.getX());
    }

}
