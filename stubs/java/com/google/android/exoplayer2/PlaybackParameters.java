/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): playback speed and pitch; the stand-in plays at 1x. */
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
