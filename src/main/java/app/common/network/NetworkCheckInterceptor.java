/*
 * Refuses a request up front with OfflineException when networkUtils reports no connection and the
 * request is not only-if-cached; otherwise it forwards the request down the chain. Any exception
 * from the check or from proceed is rethrown unchanged through sneakyThrow, because intercept
 * declares no checked exceptions.
 */
package app.common.network;

import app.base.avatar.util.NetworkStatusChecker;
import app.network.error.OfflineException;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 给定 NetworkUtils 的前提下，进行网络状态的检查，如果没有网络状态
 * 就弹出 offline exception
 */
public final class NetworkCheckInterceptor implements Interceptor {
    public final NetworkStatusChecker networkUtils;

    public NetworkCheckInterceptor(NetworkStatusChecker networkUtils) {
        this.networkUtils = networkUtils;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Interceptor.Chain realChain = chain;
            Request request = realChain.request();
            // Only requests that are not only-if-cached are refused while offline; the rest
            // proceed normally.
            if (!networkUtils.isConnected() && !request.cacheControl().onlyIfCached()) {
                throw new OfflineException();
            }
            return realChain.proceed(request);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw, so the compiler sees every path end.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
