/*
 * Koin definition lambda returning a new NewRaceCarViewModel on every lookup; it reads nothing
 * from the scope, so it resolves without other modules.
 */
package app.di2;

import app.race.game.NewRaceCarViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonFactory extends Lambda<NewRaceCarViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, NewRaceCarViewModel> {
	public static final LessonFactory INSTANCE = new LessonFactory();

	public LessonFactory() {
		super(2);
	}

	@Override
	public final NewRaceCarViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// A null scope or parameter set makes Intrinsics throw before the view model is
		// constructed.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new NewRaceCarViewModel();
	}
}
