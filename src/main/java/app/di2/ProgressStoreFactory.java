/*
 * Koin definition lambda that returns a new SchulteViewModel on each call, reading nothing from
 * its scope or parameters; AppModuleDefinitions declares it as a view-model factory.
 */
package app.di2;

import training.schulte.viewmodel.SchulteViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressStoreFactory extends Lambda<SchulteViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SchulteViewModel> {
	public static final ProgressStoreFactory INSTANCE = new ProgressStoreFactory();

	public ProgressStoreFactory() {
		super(2);
	}

	@Override
	public final SchulteViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// Both arguments are checked non-null first, and Intrinsics throws if either is null.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new SchulteViewModel();
	}
}
