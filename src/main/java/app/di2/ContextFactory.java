/*
 * Koin definition lambda for TrainingPreferences, declared as a single in AppModuleDefinitions, so
 * the repository and every other consumer share the one object it builds.
 */
package app.di2;

import android.content.Context;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the Context held by the receiver in a new TrainingPreferences.
 */
public final class ContextFactory extends Lambda<TrainingPreferences> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TrainingPreferences> {
	public static final ContextFactory INSTANCE = new ContextFactory();

	public ContextFactory() {
		super(2);
	}

	@Override
	public final TrainingPreferences invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// Looks the Context up by class with no qualifier and no parameters; if the container has
		// no Context, Koin throws and no preferences object is made.
		Context context = (Context)$receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
		return new TrainingPreferences(context);
	}
}
