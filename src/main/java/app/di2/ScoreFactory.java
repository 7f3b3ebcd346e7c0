/*
 * Koin definition lambda that builds FingerSpellingViewModel on top of the TrainingRepository
 * resolved from its scope. Because it is a factory, each lookup yields a fresh view model that
 * shares the single repository.
 */
package app.di2;

import app.training.domain.TrainingRepository;
import game.finger.viewmodel.FingerSpellingViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScoreFactory extends Lambda<FingerSpellingViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FingerSpellingViewModel> {
	public static final ScoreFactory INSTANCE = new ScoreFactory();

	public ScoreFactory() {
		super(2);
	}

	@Override
	public final FingerSpellingViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// With no TrainingRepository in the container, Koin throws at this lookup, before the view
		// model is constructed.
		TrainingRepository repository = (TrainingRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRepository.class), null, null);
		return new FingerSpellingViewModel(repository);
	}
}
