/*
 * Raw comparator that orders PointF objects by ascending x using Float.compare; any argument that
 * is not a PointF throws ClassCastException.
 */
package app.common.ui;

import android.graphics.PointF;

import java.util.Comparator;

public final class PointXComparator<T> implements Comparator {
    public static final PointXComparator INSTANCE = new PointXComparator<>();

    @Override
    public int compare(Object o1, Object o2) {
        PointF p1 = (PointF) o1;
        PointF p2 = (PointF) o2;
        return Float.compare(p1.x, p2.x);
    }
}
