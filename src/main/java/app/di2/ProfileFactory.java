/*
 * Koin definition lambda that returns a fresh RaceGameViewModel on every lookup and takes no
 * dependencies from the scope; it is declared as a view-model factory.
 */
package app.di2;

import app.race.view.RaceGameViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileFactory extends Lambda<RaceGameViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, RaceGameViewModel> {
	public static final ProfileFactory INSTANCE = new ProfileFactory();

	public ProfileFactory() {
		super(2);
	}

	@Override
	public final RaceGameViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// Throws through Intrinsics on a null scope or parameter set, before anything is built.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new RaceGameViewModel();
	}
}
