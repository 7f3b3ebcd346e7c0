/*
 * Koin body for the AliyunTokenApi singleton: it asks the scope for a Retrofit and has
 * Retrofit.create generate an implementation of the AliyunTokenApi interface from it.
 */
package app.di;

import app.data.device.AliyunTokenApi;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class ServiceDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final ServiceDefinition INSTANCE;

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // A null qualifier picks the unnamed Retrofit (RetrofitQualifier.DEFAULT), never the named
        // ones.
        return (AliyunTokenApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(AliyunTokenApi.class);
    }

    static {
        // Runs once at class load, so INSTANCE is ready before AppModuleDefinitions reads it.
        ServiceDefinition definition = new ServiceDefinition();
        INSTANCE = definition;
    }
}
