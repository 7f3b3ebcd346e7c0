/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): a cache kept as files in one folder. */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File directory;

    public SimpleCache(File directory, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.directory = directory;
        directory.mkdirs();
    }

    @Override
    public File getDirectory() {
        return directory;
    }
}
