/*
 * Fills a Koin module with three definitions that form a chain: EvaluationReportApi from
 * ApiServiceProvider, ReportRepository from RepositoryProvider, and EvaluationReportViewModel from
 * ControllerProvider. Each provider looks up its dependency only when it is invoked, so the order
 * of declaration here does not matter. Resolving the view model walks the whole chain down to a
 * Retrofit instance, which must be available in the graph.
 */
package app.preference.di;

import tech.velvivan.focuscourse.report.data.api.EvaluationReportApi;
import app.report.domain.ReportRepository;
import report.viewmodel.EvaluationReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class PreferenceModuleDefinition extends Lambda implements Function1 {
    public static final PreferenceModuleDefinition INSTANCE = new PreferenceModuleDefinition();

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        ApiServiceProvider apiProvider = ApiServiceProvider.INSTANCE;
        // Single kind: Koin keeps one API instance and hands that same instance to every
        // repository lookup.
        Kind apiKind = Kind.Single;
        // Both leading arguments are null, so the definition is found by its type alone, matching
        // the null-qualifier lookups the providers make.
        BeanDefinition apiDefinition = new BeanDefinition<>(null, null,
                Reflection.getOrCreateKotlinClass(EvaluationReportApi.class));
        apiDefinition.setDefinition(apiProvider);
        apiDefinition.setKind(apiKind);
        module.declareDefinition(apiDefinition, new Options(false, false));
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        // Also single, so every view model shares one repository.
        Kind repositoryKind = Kind.Single;
        BeanDefinition repositoryDefinition = new BeanDefinition<>(null, null,
                Reflection.getOrCreateKotlinClass(ReportRepository.class));
        repositoryDefinition.setDefinition(repositoryProvider);
        repositoryDefinition.setKind(repositoryKind);
        module.declareDefinition(repositoryDefinition, new Options(false, false));
        ControllerProvider controllerProvider = ControllerProvider.INSTANCE;
        // Factory kind: a fresh view model is built on each request, while the repository and API
        // beneath it stay shared.
        Kind viewModelKind = Kind.Factory;
        BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null,
                Reflection.getOrCreateKotlinClass(EvaluationReportViewModel.class));
        viewModelDefinition.setDefinition(controllerProvider);
        viewModelDefinition.setKind(viewModelKind);
        module.declareDefinition(viewModelDefinition, new Options(false, false));
        // Marks the factory definition as a view model
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        return Unit.INSTANCE;
    }

    public PreferenceModuleDefinition() {
        super(1);
    }
}
