/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): names the cache entry of a DataSpec. */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);
}
