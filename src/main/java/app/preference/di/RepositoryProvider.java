/*
 * Koin callback that builds a ReportRepository around the EvaluationReportApi resolved from the
 * receiving Scope. Because the module declares both as singles, one repository is created and it
 * holds the single API instance.
 */
package app.preference.di;

import tech.velvivan.focuscourse.report.data.api.EvaluationReportApi;
import app.report.domain.ReportRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class RepositoryProvider extends Lambda implements Function2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        EvaluationReportApi api = (EvaluationReportApi) scope.get(
                Reflection.getOrCreateKotlinClass(EvaluationReportApi.class), null, null);
        return new ReportRepository(api);
    }

    public RepositoryProvider() {
        super(2);
    }
}
