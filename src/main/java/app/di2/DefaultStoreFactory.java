/*
 * Koin definition lambda that ignores its scope and parameters and returns a new RocketViewModel
 * on every call; AppModuleDefinitions declares it as a view-model factory.
 */
package app.di2;

import app.rocket.game.RocketViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStoreFactory extends Lambda<RocketViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, RocketViewModel> {
	public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

	public DefaultStoreFactory() {
		super(2);
	}

	@Override
	public final RocketViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// A null scope or parameter set makes Intrinsics throw, so no view model is built.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new RocketViewModel();
	}
}
