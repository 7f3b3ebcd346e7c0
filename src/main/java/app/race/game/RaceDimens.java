/*
 * Pixel sizes for the race, converted from dp once when the class initialises; EdgeObserver adds
 * lapLength for each completed lap.
 */
package app.race.game;

import app.util.AppUtilsKt;

public final class RaceDimens {
    public static final int laneOffset;
    public static final int lapLength;
    public static final float carSpacing;
    public static final int trackLength;

    static {
        laneOffset = AppUtilsKt.dpToPxInt(19.0f);
        lapLength = AppUtilsKt.dpToPxInt(4000.0f);
        carSpacing = AppUtilsKt.dpToPx(300.0f);
        trackLength = AppUtilsKt.dpToPxInt(40000.0f);
    }
}
