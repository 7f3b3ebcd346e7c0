package app.race.game;

import app.util.AppUtils;

/**
 * Track sizes are converted from dp to pixels once, at class load. In dp, trackLength is ten times
 * lapLength.
 */
public final class RaceDimens {
    public static final int laneOffset;
    public static final int lapLength;
    public static final float carSpacing;
    public static final int trackLength;

    static {
        laneOffset = AppUtils.dpToPxDefault(19.0f);
        lapLength = AppUtils.dpToPxDefault(4000.0f);
        carSpacing = AppUtils.dpToPxFloat(300.0f);
        trackLength = AppUtils.dpToPxDefault(40000.0f);
    }
}
