/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): a playback failure. */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
