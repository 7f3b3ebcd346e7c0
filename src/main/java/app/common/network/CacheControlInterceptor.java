/*
 * Overwrites the Cache-Control header of every response with a public max-age, so OkHttp's cache
 * may store and reuse the response for that many seconds.
 */
package app.common.network;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 给 response 加上 Cache-Control 头
 */
public final class CacheControlInterceptor implements Interceptor {
    public final long maxAgeSeconds;

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = chain;
        Response.Builder builder = realChain.proceed(realChain.request()).newBuilder();
        // For maxAgeSeconds 60 the header becomes "public, max-age=60", replacing whatever the
        // server sent.
        builder.header("Cache-Control", "public, max-age=" + maxAgeSeconds);
        return builder.build();
    }

    public CacheControlInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
