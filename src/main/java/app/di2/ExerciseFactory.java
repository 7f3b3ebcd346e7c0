/*
 * Koin definition lambda returning a fresh ChartViewModel on each call with no lookups, so it
 * needs nothing else registered; AppModuleDefinitions marks it as a view model.
 */
package app.di2;

import app.training.guide2.ChartViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExerciseFactory extends Lambda<ChartViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChartViewModel> {
	public static final ExerciseFactory INSTANCE = new ExerciseFactory();

	public ExerciseFactory() {
		super(2);
	}

	@Override
	public final ChartViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// Both parameters must be non-null even though neither is read; Intrinsics throws
		// otherwise.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new ChartViewModel();
	}
}
