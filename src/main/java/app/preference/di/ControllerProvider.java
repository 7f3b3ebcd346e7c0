/*
 * Koin callback for EvaluationReportViewModel that resolves ReportRepository from the receiving
 * Scope and wraps it in a new view model on each call, ignoring the parameters argument. A
 * ReportRepository definition must be reachable from that scope.
 */
package app.preference.di;

import app.report.domain.ReportRepository;
import report.viewmodel.EvaluationReportViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ControllerProvider extends Lambda implements Function2 {
    public static final ControllerProvider INSTANCE = new ControllerProvider();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ReportRepository repository = (ReportRepository) scope.get(
                Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null);
        return new EvaluationReportViewModel(repository);
    }

    public ControllerProvider() {
        super(2);
    }
}
