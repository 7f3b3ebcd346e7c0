/*
 * One titled value in a RadarChartData list; the title must be non-null, while the value may be
 * any double.
 */
package app.radar;

import kotlin.jvm.internal.Intrinsics;

public final class RadarEntry {

    public final String title;

    public final double value;

    public RadarEntry(String title, double value) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }

        this.title = title;
        this.value = value;
    }

}
