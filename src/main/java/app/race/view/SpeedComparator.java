package app.race.view;

import java.util.Comparator;

import y.u.w;

// Orders pairs by their second value, largest first.
public final class SpeedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // t2 is passed first, which reverses the order. Field f must hold a Number, or the cast
        // throws.
        return w.a(Double.valueOf(((Number) ((b0.e_2) t2).f).doubleValue()), Double.valueOf(((Number) ((b0.e_2) t).f).doubleValue()));
    }
}
