/*
 * While networkUtils reports no connection, this interceptor rewrites the request's Cache-Control
 * to OkHttp's FORCE_CACHE directive so the request is answered from the HTTP cache. When
 * connected, the request passes through unchanged.
 */
package app.common.network;

import app.base.avatar.util.NetworkStatusChecker;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 如果没有网络连接，就重新设置 Cache-Control，让 okhttp 尝试从 cache 读取封存的数据
 * 而不是进行网络请求
 */
public final class CacheBypassInterceptor implements Interceptor {
    public final NetworkStatusChecker networkUtils;

    public CacheBypassInterceptor(NetworkStatusChecker networkUtils) {
        this.networkUtils = networkUtils;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        if (!networkUtils.isConnected()) {
            Request.Builder builder = request.newBuilder();
            // FORCE_CACHE includes only-if-cached, which is the flag NetworkCheckInterceptor
            // checks before refusing an offline request.
            String cacheControl = okhttp3.CacheControl.FORCE_CACHE.toString();
            if (cacheControl.isEmpty()) {
                builder.removeHeader("Cache-Control");
            } else {
                builder.header("Cache-Control", cacheControl);
            }
            request = builder.build();
        }
        return realChain.proceed(request);
    }
}
