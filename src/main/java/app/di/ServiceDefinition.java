package app.di;

import app.data.device.AliyunTokenApi;

import b0.o.c.l;
import b0.o.c.t;

import g0.e0_2;

/**
 * Supplies AliyunTokenApi, which RepositoryDefinition depends on.
 */
public final class ServiceDefinition extends l implements b0.o.b.c {

    public static final ServiceDefinition INSTANCE;

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // A null qualifier picks the unnamed e0_2 (RetrofitQualifier.DEFAULT), never the named
        // ones.
        return (AliyunTokenApi) ((e0_2) scope.a(t.a(e0_2.class), null, null)).a(AliyunTokenApi.class);
    }

    static {
        ServiceDefinition definition = new ServiceDefinition();
        INSTANCE = definition;
    }
}
