/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the selected tracks; the stand-in reports none. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
