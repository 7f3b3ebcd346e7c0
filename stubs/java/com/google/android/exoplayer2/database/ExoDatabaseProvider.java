/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): the stand-in cache keeps no index database. */
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider implements DatabaseProvider {
    public ExoDatabaseProvider(Context context) {
    }
}
