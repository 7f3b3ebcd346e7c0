/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): evicts nothing. */
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
