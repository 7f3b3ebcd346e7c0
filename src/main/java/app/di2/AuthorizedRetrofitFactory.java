package app.di2;

import b0.o.b.c;

import e.a.b.a.network.api.TrainingRecordApi;

import e0.c.c.m.a;

/**
 * Fetches the object keyed by "authorized_retrofit" from the scope and asks it for a
 * TrainingRecordApi.
 */
public final class AuthorizedRetrofitFactory extends b0.o.c.l implements c {
    public static final AuthorizedRetrofitFactory INSTANCE = new AuthorizedRetrofitFactory();

    public AuthorizedRetrofitFactory() {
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
            // "cache_retrofit" and "courseware_cache_retrofit".
            return ((g0.e0_2) scope.a(b0.o.c.t.a(g0.e0_2.class), e0.c.c.j.b.b("authorized_retrofit"), null)).a(TrainingRecordApi.class);
        } else {
            b0.o.c.k.a("it");
            throw null;
        }
    }
}
