/*
 * Stand-in for ExoPlayer 2.10's CacheUtil (not served from Maven Central): copies a URI's bytes from
 * upstream into the cache's folder, where CacheDataSourceFactory reads them back.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUtil {
    private CacheUtil() {
    }

    /** Reads the whole of the spec's URI into the cache unless it is there; stops when isCanceled turns true. */
    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory, DataSource upstream,
                             AtomicBoolean isCanceled) throws IOException, InterruptedException {
        File target = CacheDataSourceFactory.cachedFile(cache, dataSpec.uri);
        if (target.exists()) {
            return;
        }
        File partial = new File(target.getPath() + ".part");
        byte[] buffer = new byte[8192];
        try (InputStream in = upstream.open(dataSpec.uri); OutputStream out = new FileOutputStream(partial)) {
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                if (isCanceled != null && isCanceled.get()) {
                    throw new InterruptedException();
                }
                out.write(buffer, 0, n);
            }
        } catch (IOException | InterruptedException e) {
            partial.delete();
            throw e;
        }
        if (!partial.renameTo(target)) {
            partial.delete();
        }
    }
}
