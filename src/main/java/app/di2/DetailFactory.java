/*
 * Koin definition lambda that builds a GuideViewModel around the TrainingRepository found in the
 * calling scope. It runs on each lookup, while the repository it receives is a single shared by
 * all of them.
 */
package app.di2;

import app.training.domain.TrainingRepository;
import app.training.guide2.GuideViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DetailFactory extends Lambda<GuideViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, GuideViewModel> {
	public static final DetailFactory INSTANCE = new DetailFactory();

	public DetailFactory() {
		super(2);
	}

	@Override
	public final GuideViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// Resolution fails unless a TrainingRepository definition is loaded, such as the single in
		// ServiceModuleDefinitions.
		TrainingRepository repository = (TrainingRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRepository.class), null, null);
		return new GuideViewModel(repository);
	}
}
