/*
 * Declares the evaluation feature's Koin entries when the module is built. Each block pairs a
 * builder singleton with a BeanDefinition keyed by a class, sets the builder on it, and declares
 * it on the module. The builders only call scope.get when they run, so the dependency chain is
 * resolved on request, not in declaration order. In that chain the view models and the
 * EvaluationService entry need EvaluationRepository, which in turn needs EvaluationApi and
 * EvaluationPreferences.
 */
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

import app.util2.TextUtil;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

/**
 * Registers seven entries. Each is keyed by the class passed to getOrCreateKotlinClass, not by the type its
 * builder returns.
 */
public final class EvaluationModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Shared instance handed to module(...) in EvaluationModules.
     */
    public static final EvaluationModuleDefinition INSTANCE = new EvaluationModuleDefinition();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(org.koin.core.module.Module module) {
        // A null module fails through checkNotNullParameter, naming $receiver, and nothing is
        // declared.
        if (module != null) {
            EvaluationNavigationDefinition evaluationNavigationDefinition = EvaluationNavigationDefinition.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // Navigation entry of kind Single, so the EvaluationNavigation with id evaluation is
            // built once and reused.
            org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationNavigation.class));
            definition.definition = evaluationNavigationDefinition;
            module.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
            EvaluationServiceDefinition evaluationServiceDefinition = EvaluationServiceDefinition.INSTANCE;
            org.koin.core.definition.Kind kind2 = org.koin.core.definition.Kind.Single;
            // Keyed by EvaluationApi, the type the Retrofit-backed builder returns;
            // EvaluationControllerDefinition asks for it by that class.
            org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationApi.class));
            definition2.definition = evaluationServiceDefinition;
            module.declareDefinition(definition2, TextUtil.bindState(definition2, kind2, false, false));
            EvaluationControllerDefinition evaluationControllerDefinition = EvaluationControllerDefinition.INSTANCE;
            org.koin.core.definition.Kind kind3 = org.koin.core.definition.Kind.Single;
            // Because this entry is Single, one EvaluationRepository is shared by the
            // EvaluationService entry and by every view model built from the two Factory entries
            // below.
            org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationRepository.class));
            definition3.definition = evaluationControllerDefinition;
            module.declareDefinition(definition3, TextUtil.bindState(definition3, kind3, false, false));
            EvaluationUseCaseDefinition evaluationUseCaseDefinition = EvaluationUseCaseDefinition.INSTANCE;
            org.koin.core.definition.Kind kind4 = org.koin.core.definition.Kind.Single;
            // The builder returns an EvaluationRouter, but lookups must use
            // EvaluationService.class, as EvaluationServiceProvider does.
            org.koin.core.definition.BeanDefinition definition4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationService.class));
            definition4.definition = evaluationUseCaseDefinition;
            module.declareDefinition(definition4, TextUtil.bindState(definition4, kind4, false, false));
            EvaluationPreferencesDefinition evaluationPreferencesDefinition = EvaluationPreferencesDefinition.INSTANCE;
            org.koin.core.definition.Kind kind5 = org.koin.core.definition.Kind.Single;
            // Preferences entry; its builder needs a Context already registered in the scope.
            org.koin.core.definition.BeanDefinition definition5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationPreferences.class));
            definition5.definition = evaluationPreferencesDefinition;
            module.declareDefinition(definition5, TextUtil.bindState(definition5, kind5, false, false));
            EvaluationReportDefinition evaluationReportDefinition = EvaluationReportDefinition.INSTANCE;
            // The two view-model entries use kind Factory, pass an extra trailing 1, and then go
            // through setIsViewModel. The five entries above all use kind Single and skip both.
            org.koin.core.definition.Kind kind6 = org.koin.core.definition.Kind.Factory;
            // Factory kind, so each request builds a fresh EvaluationMainViewModel around the
            // shared repository.
            org.koin.core.definition.BeanDefinition definition6 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationMainViewModel.class));
            definition6.definition = evaluationReportDefinition;
            module.declareDefinition(definition6, TextUtil.bindStateWithIndex(definition6, kind6, false, false, 1));
            // Marks the definition as a view-model entry; this runs after declareDefinition, on
            // the same definition object.
            ModuleExtKt.setIsViewModel(definition6);
            EvaluationResultDefinition evaluationResultDefinition = EvaluationResultDefinition.INSTANCE;
            org.koin.core.definition.Kind kind7 = org.koin.core.definition.Kind.Factory;
            // Same pattern for EvaluationEntryViewModel, also built around the one shared
            // repository.
            org.koin.core.definition.BeanDefinition definition7 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EvaluationEntryViewModel.class));
            definition7.definition = evaluationResultDefinition;
            module.declareDefinition(definition7, TextUtil.bindStateWithIndex(definition7, kind7, false, false, 1));
            ModuleExtKt.setIsViewModel(definition7);
            // Returns Unit because the builder is a Kotlin Function1 lambda.
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }

    public EvaluationModuleDefinition() {
        // Arity 1 matches invoke's single Module argument.
        super(1);
    }
}
