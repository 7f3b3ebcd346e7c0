/*
 * Koin definition lambda for LearningCourseViewModel: each call resolves TrainingRepository from
 * the scope and wraps it in a new view model, so every view model shares the one repository
 * single.
 */
package app.di2;

import app.training.domain.TrainingRepository;

import app.training.guide2.LearningCourseViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReaderModuleFactory extends Lambda<LearningCourseViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, LearningCourseViewModel> {
	public static final ReaderModuleFactory INSTANCE = new ReaderModuleFactory();

	public ReaderModuleFactory() {
		super(2);
	}

	@Override
	public final LearningCourseViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// This lookup ties the view model to ServiceModuleDefinitions, which declares
		// TrainingRepository; if that module is not loaded, Koin throws here.
		TrainingRepository repository = (TrainingRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRepository.class), null, null);
		return new LearningCourseViewModel(repository);
	}
}
