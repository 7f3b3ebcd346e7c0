/*
 * Koin definition callback that builds the EvaluationReportApi. It takes the Scope receiver,
 * resolves the Retrofit instance registered there and asks it for an implementation of the
 * interface. The second argument is ignored.
 */
package app.preference.di;

import tech.velvivan.focuscourse.report.data.api.EvaluationReportApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class ApiServiceProvider extends Lambda implements Function2 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return (EvaluationReportApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null,
                null)).create(EvaluationReportApi.class);
    }

    public ApiServiceProvider() {
        super(2);
    }
}
