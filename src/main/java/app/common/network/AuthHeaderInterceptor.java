/*
 * OkHttp interceptor that rebuilds every outgoing request with its Authorization header
 * overwritten and the same method and body. It calls NavigationManager.INSTANCE.release() before
 * passing the request down the chain.
 */
package app.common.network;

import app.navigation.NavigationManager;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 设置 request 的 Authorization header
 */
public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        NavigationManager.INSTANCE.release();
        // header() replaces any existing Authorization value rather than adding a second header.
        builder.header("Authorization", "");
        builder.method(request.method(), request.body());
        return realChain.proceed(builder.build());
    }
}
