/*
 * Holds the data for one radar chart: a list of RadarEntry values and a center title, both
 * required to be non-null, with the list stored as given.
 */
package app.radar;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RadarChartData {

  public final List<RadarEntry> radarEntries;

  public final String centerTitle;

  public RadarChartData(List<RadarEntry> radarEntries, String centerTitle) {
    if (radarEntries == null) {
      Intrinsics.checkNotNullParameter(null, "radarEntryList");
      throw null;
    }
    if (centerTitle == null) {
      Intrinsics.checkNotNullParameter(null, "centerTitle");
      throw null;
    }

    this.radarEntries = radarEntries;
    this.centerTitle = centerTitle;
  }
}
