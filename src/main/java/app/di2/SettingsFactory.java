/*
 * Koin definition lambda returning a new TrainingMarker; ServiceModuleDefinitions declares it as
 * the NavigationHandler single, so Koin calls it once per container.
 */
package app.di2;

import training.marker.TrainingMarker;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda<TrainingMarker> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TrainingMarker> {
	public static final SettingsFactory INSTANCE = new SettingsFactory();

	public SettingsFactory() {
		super(2);
	}

	@Override
	public final TrainingMarker invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		// Intrinsics throws on a null scope or parameter set before construction.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		return new TrainingMarker();
	}
}
