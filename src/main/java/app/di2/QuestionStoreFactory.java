/*
 * Koin definition lambda that produces a fresh PlantTreeViewModel on each lookup, without
 * dependencies; AppModuleDefinitions declares it as a view-model factory.
 */
package app.di2;

import app.game.tree.PlantTreeViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionStoreFactory extends Lambda<PlantTreeViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PlantTreeViewModel> {
	public static final QuestionStoreFactory INSTANCE = new QuestionStoreFactory();

	public QuestionStoreFactory() {
		super(2);
	}

	@Override
	public final PlantTreeViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// The null checks run even though the body needs neither argument, so a null scope or
		// parameter set still throws.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new PlantTreeViewModel();
	}
}
