package app.common.network;

import c0.g0_2;
import c0.l0.f.f;
import c0.v;

/**
 * 给 response 加上 Cache-Control 头
 */
public final class CacheControlInterceptor implements v {
    public final long maxAgeSeconds;

    @Override
    public g0_2 intercept(v.a chain) {
        f realChain = (f) chain;
        g0_2.a builder = realChain.a(realChain.f).c();
        // For example, maxAgeSeconds 60 gives "public, max-age=60".
        builder.a("Cache-Control", "public, max-age=" + maxAgeSeconds);
        return builder.a();
    }

    public CacheControlInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
