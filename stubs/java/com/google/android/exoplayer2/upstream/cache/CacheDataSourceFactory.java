/*
 * Stand-in for ExoPlayer 2.10 (not served from Maven Central): reads a URI from its cached copy in the
 * cache's folder when there is one, else from upstream.
 */
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileInputStream;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DataSource createDataSource() {
        DataSource upstream = upstreamFactory.createDataSource();
        return uri -> {
            File cached = cachedFile(cache, uri);
            return cached.exists() ? new FileInputStream(cached) : upstream.open(uri);
        };
    }

    /** Where a URI's bytes are kept in the cache's folder. */
    public static File cachedFile(Cache cache, Uri uri) {
        return new File(cache.getDirectory(), Integer.toHexString(uri.toString().hashCode()));
    }
}
