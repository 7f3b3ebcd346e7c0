/* Stand-in for ExoPlayer 2.10 (not served from Maven Central): opens content, file and http(s) URIs. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return this::open;
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            URLConnection connection = new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        } else if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        // Here every other scheme goes to the content resolver, including asset and raw-resource
        // URIs, which the library reads itself.
        return context.getContentResolver().openInputStream(uri);
    }
}
