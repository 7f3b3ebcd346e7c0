/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): decides what a cache evicts. */
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
