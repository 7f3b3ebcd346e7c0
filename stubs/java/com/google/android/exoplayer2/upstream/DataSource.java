/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): a source of bytes, here the URI's stream. */
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;

import android.net.Uri;

public interface DataSource {
    InputStream open(Uri uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
