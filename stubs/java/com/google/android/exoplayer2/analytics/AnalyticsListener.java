/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the analytics listener type. */
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
