package app.qrcode;

import b0.o.c.k;

import java.util.Comparator;

import z.f.b.a.e.h;

/**
 * Orders elements ascending by g(). Elements that are not h fail the cast.
 */
public final class ScoreComparator<T> implements Comparator<T> {

    public static final ScoreComparator INSTANCE = new ScoreComparator<Object>();

    @Override
    public int compare(T o1, T o2) {
        h first = (h) o1;
        h second = (h) o2;
        k.a(first, "o1");
        float firstValue = first.g();
        k.a(second, "o2");
        return Float.compare(firstValue, second.g());
    }

}
