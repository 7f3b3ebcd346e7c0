/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): a cache of downloaded media. */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    File getDirectory();
}
