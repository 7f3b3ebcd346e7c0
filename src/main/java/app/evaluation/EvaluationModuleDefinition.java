package app.evaluation;

import app.evaluation.api.EvaluationApi;
import app.evaluation.flow.EvaluationRepository;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationEntryViewModel;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationMainViewModel;
import app.navigation.service.EvaluationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import y.u.w;

/**
 * Registers seven entries. Each is keyed by the class passed to Reflection.a, not by the type its
 * builder returns.
 */
public final class EvaluationModuleDefinition extends Lambda implements Function1<e0.c.c.i.a, Unit> {
    public static final EvaluationModuleDefinition INSTANCE = new EvaluationModuleDefinition();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(e0.c.c.i.a module) {
        if (module != null) {
            EvaluationNavigationDefinition evaluationNavigationDefinition = EvaluationNavigationDefinition.INSTANCE;
            e0.c.c.e.c kind = e0.c.c.e.c.Single;
            e0.c.c.e.b definition = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationNavigation.class));
            definition.c = evaluationNavigationDefinition;
            module.a(definition, z.c.a.a.a.a(definition, kind, false, false));
            EvaluationServiceDefinition evaluationServiceDefinition = EvaluationServiceDefinition.INSTANCE;
            e0.c.c.e.c kind2 = e0.c.c.e.c.Single;
            // Keyed by EvaluationApi. EvaluationControllerDefinition resolves this entry when
            // building EvaluationRepository.
            e0.c.c.e.b definition2 = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationApi.class));
            definition2.c = evaluationServiceDefinition;
            module.a(definition2, z.c.a.a.a.a(definition2, kind2, false, false));
            EvaluationControllerDefinition evaluationControllerDefinition = EvaluationControllerDefinition.INSTANCE;
            e0.c.c.e.c kind3 = e0.c.c.e.c.Single;
            e0.c.c.e.b definition3 = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationRepository.class));
            definition3.c = evaluationControllerDefinition;
            module.a(definition3, z.c.a.a.a.a(definition3, kind3, false, false));
            EvaluationUseCaseDefinition evaluationUseCaseDefinition = EvaluationUseCaseDefinition.INSTANCE;
            e0.c.c.e.c kind4 = e0.c.c.e.c.Single;
            // Keyed by EvaluationService, while EvaluationUseCaseDefinition returns an
            // EvaluationRouter. EvaluationModule reads this entry as its evaluationService and
            // hands it to NavigationManager.
            e0.c.c.e.b definition4 = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationService.class));
            definition4.c = evaluationUseCaseDefinition;
            module.a(definition4, z.c.a.a.a.a(definition4, kind4, false, false));
            EvaluationPreferencesDefinition evaluationPreferencesDefinition = EvaluationPreferencesDefinition.INSTANCE;
            e0.c.c.e.c kind5 = e0.c.c.e.c.Single;
            e0.c.c.e.b definition5 = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationPreferences.class));
            definition5.c = evaluationPreferencesDefinition;
            module.a(definition5, z.c.a.a.a.a(definition5, kind5, false, false));
            EvaluationReportDefinition evaluationReportDefinition = EvaluationReportDefinition.INSTANCE;
            // The two view-model entries use kind Factory, pass an extra trailing 1, and then go
            // through w.a. The five entries above all use kind Single and skip both.
            e0.c.c.e.c kind6 = e0.c.c.e.c.Factory;
            e0.c.c.e.b definition6 = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationMainViewModel.class));
            definition6.c = evaluationReportDefinition;
            module.a(definition6, z.c.a.a.a.a(definition6, kind6, false, false, 1));
            w.a(definition6);
            EvaluationResultDefinition evaluationResultDefinition = EvaluationResultDefinition.INSTANCE;
            e0.c.c.e.c kind7 = e0.c.c.e.c.Factory;
            e0.c.c.e.b definition7 = new e0.c.c.e.b<>(null, null, Reflection.a(EvaluationEntryViewModel.class));
            definition7.c = evaluationResultDefinition;
            module.a(definition7, z.c.a.a.a.a(definition7, kind7, false, false, 1));
            w.a(definition7);
            return Unit.a;
        }
        // A null module never gets registrations; this branch ends in a throw.
        Intrinsics.a("$receiver");
        throw null;
    }

    public EvaluationModuleDefinition() {
        super(1);
    }
}
