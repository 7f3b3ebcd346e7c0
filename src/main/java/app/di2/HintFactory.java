/*
 * Koin definition lambda that constructs a new TrainingViewModel on each call without reading the
 * scope or parameters; it is registered as a view-model factory.
 */
package app.di2;

import e.a.b.a.warning.viewmodel.TrainingViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HintFactory extends Lambda<TrainingViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TrainingViewModel> {
	public static final HintFactory INSTANCE = new HintFactory();

	public HintFactory() {
		super(2);
	}

	@Override
	public final TrainingViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// The null checks run first, so a null scope or parameter set throws before any view model
		// is made.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new TrainingViewModel();
	}
}
