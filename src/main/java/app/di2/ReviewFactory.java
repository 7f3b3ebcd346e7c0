/*
 * Koin definition lambda that supplies BaseTrainingViewModel under that class, resolving
 * TrainingRepository from the calling scope and returning a new view model each time.
 */
package app.di2;

import app.training.domain.TrainingRepository;
import app.training.guide2.BaseTrainingViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReviewFactory extends Lambda<BaseTrainingViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, BaseTrainingViewModel> {
	public static final ReviewFactory INSTANCE = new ReviewFactory();

	public ReviewFactory() {
		super(2);
	}

	@Override
	public final BaseTrainingViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// Koin throws here when no TrainingRepository definition is loaded; the single declared in
		// ServiceModuleDefinitions satisfies this lookup when that module is present.
		TrainingRepository repository = (TrainingRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRepository.class), null, null);
		return new BaseTrainingViewModel(repository);
	}
}
