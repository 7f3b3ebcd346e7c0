package app.common.network;

import app.navigation.NavigationManager;
import c0.b0_2;
import c0.g0_2;
import c0.l0.f.f;
import c0.v;

/**
 * 设置 request 的 Authorization header
 */
public final class AuthHeaderInterceptor implements v {
    @Override
    public g0_2 intercept(v.a chain) {
        f realChain = (f) chain;
        b0_2 request = realChain.f;
        b0_2.a builder = request.c();
        // Builds a new request from the incoming one and proceeds with that instead of the
        // original.
        NavigationManager.INSTANCE.release();
        builder.c.c("Authorization", "");
        builder.a(request.b, request.d_3);
        return realChain.a(builder.a());
    }
}
