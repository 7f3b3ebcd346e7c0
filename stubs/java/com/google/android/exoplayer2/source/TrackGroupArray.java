/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the tracks of the media; the stand-in reports none. */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
