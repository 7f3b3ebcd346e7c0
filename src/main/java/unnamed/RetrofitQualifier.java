/*
 * Builds Retrofit instances for Koin definitions. Each of the four shared instances carries a kind
 * from 0 to 3. When invoke is called with the Koin scope and the definition parameters, it looks
 * up the OkHttpClient for that kind and wraps it in a Retrofit with ApiConfig's base URL and a
 * FocusCourseConverterFactory over a new Gson.
 */
package unnamed;

import app.common.course.ApiConfig;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import tech.velvivan.base.api.FocusCourseConverterFactory;

/**
 * Four Retrofit definitions chosen by kind. Each builds on the OkHttpClient registered under the
 * matching name, with the app's base URL and converter.
 */
public final class RetrofitQualifier extends Lambda implements Function2 {
    public static final RetrofitQualifier DEFAULT = new RetrofitQualifier(0);
    public static final RetrofitQualifier AUTHORIZED = new RetrofitQualifier(1);
    public static final RetrofitQualifier CACHE = new RetrofitQualifier(2);
    public static final RetrofitQualifier COURSEWARE_CACHE = new RetrofitQualifier(3);
    // Kind 0 uses the unnamed client.
    private static final String[] CLIENT_NAMES = {null, "authorized_client", "cache_client", "courseware_cache_client"};
    /**
     * Index into CLIENT_NAMES; a kind outside 0 to 3 makes invoke throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int kind;

    public RetrofitQualifier(int kind) {
        // The 2 is the lambda's arity, matching the two arguments invoke takes.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parameter, "it");
        String clientName = CLIENT_NAMES[kind];
        OkHttpClient client = scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class),
                clientName == null ? null : QualifierKt.named(clientName), null);
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(client)
                .addConverterFactory(new FocusCourseConverterFactory(new Gson()))
                .build();
    }
}
