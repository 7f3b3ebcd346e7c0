/*
 * Koin definition lambda that resolves the Retrofit named "courseware_cache_retrofit" and returns
 * a FileDownloadApi created from it. Both invoke arguments must be non-null, or a
 * NullPointerException is thrown.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import e.a.b.a.network.api.FileDownloadApi;

import org.koin.core.scope.Scope;

public final class CoursewareRetrofitFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CoursewareRetrofitFactory INSTANCE = new CoursewareRetrofitFactory();

    public CoursewareRetrofitFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (params != null) {
            // The lookup is by type and name together, so a Retrofit registered under another
            // name, such as "cache_retrofit", is not used here.
            return ((retrofit2.Retrofit) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), org.koin.core.qualifier.QualifierKt.named("courseware_cache_retrofit"), null)).create(FileDownloadApi.class);
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
