/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the cache index's database. */
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
