package app.http;

import c0.b0_2;
import c0.g0_2;
import c0.l0.f.f;
import c0.v;

// Passes the request on to the rest of the chain unchanged.
public class ProceedInterceptor implements v {
    @Override
    public g0_2 intercept(v.a chain) {
        // Throws ClassCastException unless the chain is an f.
        b0_2 request = ((f) chain).f;
        return ((f) chain).a(request);
    }
}
