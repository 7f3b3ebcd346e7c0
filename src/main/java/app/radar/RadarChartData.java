package app.radar;

import b0.o.c.k;

import java.util.List;

public final class RadarChartData {

  public final List<RadarEntry> radarEntries;

  public final String centerTitle;

  /**
   * A null argument throws NullPointerException. The list is stored as given, not copied.
   */
  public RadarChartData(List<RadarEntry> radarEntries, String centerTitle) {
    if (radarEntries == null) {
      k.a("radarEntryList");
      throw null;
    }
    if (centerTitle == null) {
      k.a("centerTitle");
      throw null;
    }

    this.radarEntries = radarEntries;
    this.centerTitle = centerTitle;
  }
}
