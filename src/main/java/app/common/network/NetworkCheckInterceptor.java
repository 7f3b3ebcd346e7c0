package app.common.network;

import app.base.avatar.util.NetworkStatusChecker;
import app.network.error.OfflineException;
import c0.b0_2;
import c0.g0_2;
import c0.l0.f.f;
import c0.v;

/**
 * 给定 NetworkUtils 的前提下，进行网络状态的检查，如果没有网络状态
 * 就弹出 offline exception
 */
public final class NetworkCheckInterceptor implements v {
    public final NetworkStatusChecker networkUtils;

    public NetworkCheckInterceptor(NetworkStatusChecker networkUtils) {
        this.networkUtils = networkUtils;
    }

    @Override
    public g0_2 intercept(v.a chain) {
        try {
            f realChain = (f) chain;
            b0_2 request = realChain.f;
            // Only requests for which request.a().j is false are refused while offline; the rest
            // proceed normally.
            if (!networkUtils.isConnected() && !request.a().j) {
                throw new OfflineException();
            }
            return realChain.a(request);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as IOException from the chain, unwrapped, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
