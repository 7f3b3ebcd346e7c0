package app.common.network;

import app.base.avatar.util.NetworkStatusChecker;
import c0.b0_2;
import c0.g0_2;
import c0.l0.f.f;
import c0.v;

/**
 * 如果没有网络连接，就重新设置 Cache-Control，让 okhttp 尝试从 cache 读取封存的数据
 * 而不是进行网络请求
 */
public final class CacheBypassInterceptor implements v {
    public final NetworkStatusChecker networkUtils;

    public CacheBypassInterceptor(NetworkStatusChecker networkUtils) {
        this.networkUtils = networkUtils;
    }

    @Override
    public g0_2 intercept(v.a chain) {
        f realChain = (f) chain;
        b0_2 request = realChain.f;
        // The request is rebuilt only while offline; when connected it passes through unchanged.
        if (!networkUtils.isConnected()) {
            b0_2.a builder = request.c();
            String cacheControl = c0.d.n.toString();
            // An empty directive string drops the header instead of sending an empty value.
            if (cacheControl.isEmpty()) {
                builder.c.c("Cache-Control");
            } else {
                builder.c.c("Cache-Control", cacheControl);
            }
            request = builder.a();
        }
        return realChain.a(request);
    }
}
