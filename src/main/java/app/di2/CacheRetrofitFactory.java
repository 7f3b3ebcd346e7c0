package app.di2;

import b0.o.b.c;

import e.a.b.a.network.api.EvaluationApi;

import e0.c.c.m.a;

/**
 * Fetches the object keyed by "cache_retrofit" from the scope and asks it for an EvaluationApi.
 */
public final class CacheRetrofitFactory extends b0.o.c.l implements c {
    public static final CacheRetrofitFactory INSTANCE = new CacheRetrofitFactory();

    public CacheRetrofitFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        a scope = (a) receiver;
        e0.c.c.j.a params = (e0.c.c.j.a) it;
        if (scope == null) {
            b0.o.c.k.a("$receiver");
            throw null;
        } else if (params != null) {
            // Changing this string changes which object is fetched. The sibling factories use
            // "authorized_retrofit" and "courseware_cache_retrofit".
            return ((g0.e0_2) scope.a(b0.o.c.t.a(g0.e0_2.class), e0.c.c.j.b.b("cache_retrofit"), null)).a(EvaluationApi.class);
        } else {
            b0.o.c.k.a("it");
            throw null;
        }
    }
}
