/*
 * Because this definition is a factory and TrainingRepository is a single, every
 * PoemZenrinexViewModel made here wraps the same repository, while the view model itself is new
 * for each lookup.
 */
package app.di2;

import app.training.domain.TrainingRepository;
import game.poem.viewmodel.PoemZenrinexViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PoemZenrinexViewModel on the TrainingRepository looked up from the receiver. It is
 * registered in AppModuleDefinitions under PoemZenrinexViewModel.
 */
public final class ProgressFactory extends Lambda<PoemZenrinexViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PoemZenrinexViewModel> {
	public static final ProgressFactory INSTANCE = new ProgressFactory();

	public ProgressFactory() {
		super(2);
	}

	@Override
	public final PoemZenrinexViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// The null checks come first, so a missing scope fails before any lookup.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// The lookup uses no qualifier or parameters; with no TrainingRepository in the container
		// Koin throws and the constructor is never reached.
		TrainingRepository repository = (TrainingRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRepository.class), null, null);
		return new PoemZenrinexViewModel(repository);
	}
}
