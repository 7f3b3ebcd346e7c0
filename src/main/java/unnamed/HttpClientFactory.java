/*
 * Builds OkHttp clients as two-argument Koin definition functions. Each of the four shared
 * instances fixes a kind, and invoke() takes the Koin Scope as receiver plus the
 * DefinitionParameters, rejects nulls, resolves Context and NetworkStatusChecker from the scope
 * and assembles a client. Kinds 0 and 1 turn on Stetho for debuggable apps and add its network
 * interceptor, and kind 1 also attaches the auth header. Kinds 2 and 3 add auth, cache-bypass and
 * network-check interceptors, a cache-control network interceptor and, when external storage is
 * mounted, a disk cache.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.common.network.AuthHeaderInterceptor;
import app.common.network.CacheBypassInterceptor;
import app.common.network.CacheControlInterceptor;
import app.common.network.NetworkCheckInterceptor;
import app.base.avatar.util.NetworkStatusChecker;
import app.context.ApplicationHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HttpClientFactory extends Lambda implements Function2 {
    /**
     * Kind 0: network check plus Stetho, with no auth header and no cache.
     */
    public static final HttpClientFactory BASE_CLIENT = new HttpClientFactory(0);
    /**
     * Kind 1: the kind 0 client plus AuthHeaderInterceptor.
     */
    public static final HttpClientFactory AUTH_CLIENT = new HttpClientFactory(1);
    /**
     * Kind 2: auth, cache bypass and a 10 MiB disk cache under httpCache, with
     * CacheControlInterceptor given 60.
     */
    public static final HttpClientFactory CACHED_CLIENT = new HttpClientFactory(2);
    /**
     * Kind 3: as kind 2, but with a 200 MiB cache under courseware and CacheControlInterceptor
     * given 15552000000.
     */
    public static final HttpClientFactory COURSEWARE_CLIENT = new HttpClientFactory(3);
    /**
     * Selects the branch in invoke(); any value other than 0 to 3 throws a NullPointerException
     * there.
     */
    public final int kind;

    public HttpClientFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        OkHttpClient client;
        switch (kind) {
            case 0: {
                Scope scope = (Scope) receiver;
                DefinitionParameters parameters = (DefinitionParameters) parameter;
                // Kotlin's parameter check throws for a null scope or parameters before anything
                // is resolved.
                if (scope == null) {
                    Intrinsics.checkNotNullParameter(scope, "$receiver");
                    throw null;
                }
                if (parameters == null) {
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    throw null;
                }
                // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                if ((2 & ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getApplicationInfo().flags) != 0) {
                    // Stetho is initialized only for debuggable apps, but the StethoInterceptor
                    // below is added in every build.
                    Stetho.initializeWithDefaults((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                }

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The connect, read and write timeouts are 20, 30 and 15 seconds. All four kinds use
                // the same three values, so change them together.
                builder.connectTimeout(20L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(15L, TimeUnit.SECONDS);
                // Resolved from the Koin scope, so a missing definition fails while this client is
                // being built.
                NetworkStatusChecker checker = (NetworkStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class), null, null);
                builder.addInterceptor(new NetworkCheckInterceptor(checker));
                // As a network interceptor it sees only requests that go out to the network, after
                // application interceptors such as the network check.
                builder.addNetworkInterceptor(new StethoInterceptor());
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // build() fixes the configuration; later changes would need newBuilder() on the
                // returned client.
                client = builder.build();
                Intrinsics.checkNotNullExpressionValue(client, "OkHttpClient.Builder()\n …ue))\n            .build()");
                return client;
            }
            // Same as kind 0, except that AuthHeaderInterceptor is added after the network check.
            case 1: {
                Scope scope = (Scope) receiver;
                DefinitionParameters parameters = (DefinitionParameters) parameter;
                if (scope == null) {
                    Intrinsics.checkNotNullParameter(scope, "$receiver");
                    throw null;
                }
                if (parameters == null) {
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    throw null;
                }
                // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                if ((2 & ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getApplicationInfo().flags) != 0) {
                    Stetho.initializeWithDefaults((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                }

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(20L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(15L, TimeUnit.SECONDS);
                NetworkStatusChecker checker = (NetworkStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class), null, null);
                builder.addInterceptor(new NetworkCheckInterceptor(checker));
                // Application interceptors run in the order added, so the network check handles
                // the request before AuthHeaderInterceptor sees it.
                builder.addInterceptor(new AuthHeaderInterceptor());
                builder.addNetworkInterceptor(new StethoInterceptor());
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                client = builder.build();
                Intrinsics.checkNotNullExpressionValue(client, "OkHttpClient.Builder()\n …ue))\n            .build()");
                return client;
            }
            // Kinds 2 and 3 differ only in the CacheControlInterceptor argument, the cache
            // directory name and the cache size; neither sets up Stetho.
            case 2: {
                Scope scope = (Scope) receiver;
                DefinitionParameters parameters = (DefinitionParameters) parameter;
                if (scope == null) {
                    Intrinsics.checkNotNullParameter(scope, "$receiver");
                    throw null;
                }
                if (parameters == null) {
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    throw null;
                }

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(20L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(15L, TimeUnit.SECONDS);
                // Order matters: AuthHeaderInterceptor sees the request first, then
                // CacheBypassInterceptor, then NetworkCheckInterceptor, each passing it on to the
                // next in the chain.
                builder.addInterceptor(new AuthHeaderInterceptor());
                NetworkStatusChecker bypassChecker = (NetworkStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class), null, null);
                // Unlike in kinds 0 and 1, the auth header is added before the network check here.
                builder.addInterceptor(new CacheBypassInterceptor(bypassChecker));
                NetworkStatusChecker checker = (NetworkStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class), null, null);
                builder.addInterceptor(new NetworkCheckInterceptor(checker));
                // Runs after the cache layer, only on network traffic, so it sees a network
                // response before OkHttp stores it in the cache below.
                builder.addNetworkInterceptor(new CacheControlInterceptor(60L));
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                // Without mounted external storage no Cache is attached, and the client keeps
                // nothing on disk.
                if (Intrinsics.areEqual((Object) Environment.getExternalStorageState(), (Object) Environment.MEDIA_MOUNTED)) {
                    Context applicationContext = ApplicationHolder.Companion.getApplication().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "Utils.app.applicationContext");
                    File externalCacheDir = applicationContext.getExternalCacheDir();
                    File file = new File(externalCacheDir, "httpCache");
                    // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts entries once the cache
                    // grows past this size.
                    long maxSize = 10L * 1024L * 1024L;
                    // OkHttp's Cache expects sole use of its directory, so httpCache and
                    // courseware are kept apart.
                    builder.cache(new Cache(file, maxSize));
                }
                client = builder.build();
                Intrinsics.checkNotNullExpressionValue(client, "builder.build()");
                return client;
            }
            case 3: {
                Scope scope = (Scope) receiver;
                DefinitionParameters parameters = (DefinitionParameters) parameter;
                if (scope == null) {
                    Intrinsics.checkNotNullParameter(scope, "$receiver");
                    throw null;
                }
                if (parameters == null) {
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    throw null;
                }

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(20L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(15L, TimeUnit.SECONDS);
                builder.addInterceptor(new AuthHeaderInterceptor());
                NetworkStatusChecker bypassChecker = (NetworkStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class), null, null);
                builder.addInterceptor(new CacheBypassInterceptor(bypassChecker));
                NetworkStatusChecker checker = (NetworkStatusChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class), null, null);
                builder.addInterceptor(new NetworkCheckInterceptor(checker));
                // The only interceptor argument that differs from kind 2, which passes 60 instead.
                builder.addNetworkInterceptor(new CacheControlInterceptor(15552000000L));
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                if (Intrinsics.areEqual((Object) Environment.getExternalStorageState(), (Object) Environment.MEDIA_MOUNTED)) {
                    Context applicationContext = ApplicationHolder.Companion.getApplication().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "Utils.app.applicationContext");
                    File externalCacheDir = applicationContext.getExternalCacheDir();
                    File file = new File(externalCacheDir, "courseware");
                    // 200 * 1024 * 1024 = 209,715,200 bytes, twenty times the kind 2 limit.
                    long maxSize = 200L * 1024L * 1024L;
                    builder.cache(new Cache(file, maxSize));
                }
                client = builder.build();
                Intrinsics.checkNotNullExpressionValue(client, "builder.build()");
                return client;
            }
            default:
                throw null;
        }
    }
}
