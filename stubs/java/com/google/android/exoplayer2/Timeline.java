/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the media's structure; the stand-in player reports none. */
package com.google.android.exoplayer2;

public abstract class Timeline {
}
