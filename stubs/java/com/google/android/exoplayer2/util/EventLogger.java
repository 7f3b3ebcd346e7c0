/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): an analytics listener that logs nothing here. */
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public class EventLogger implements AnalyticsListener {
    public EventLogger(Object trackSelector) {
    }
}
