/*
 * Exposes a Koin module whose definitions are declared by PreferenceModuleDefinition.
 */
package app.preference.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class PreferenceModule {
    public static final Module module = ModuleKt.module(false, false, PreferenceModuleDefinition.INSTANCE);
}
