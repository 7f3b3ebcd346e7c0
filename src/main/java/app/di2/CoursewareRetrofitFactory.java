package app.di2;

import b0.o.b.c;

import e.a.b.a.network.api.FileDownloadApi;

import e0.c.c.m.a;

/**
 * Fetches the object keyed by "courseware_cache_retrofit" from the scope and asks it for a
 * FileDownloadApi.
 */
public final class CoursewareRetrofitFactory extends b0.o.c.l implements c {
    public static final CoursewareRetrofitFactory INSTANCE = new CoursewareRetrofitFactory();

    public CoursewareRetrofitFactory() {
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
            // "cache_retrofit" and "authorized_retrofit".
            return ((g0.e0_2) scope.a(b0.o.c.t.a(g0.e0_2.class), e0.c.c.j.b.b("courseware_cache_retrofit"), null)).a(FileDownloadApi.class);
        } else {
            b0.o.c.k.a("it");
            throw null;
        }
    }
}
