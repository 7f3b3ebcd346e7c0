/*
 * Builds the Koin module from AppModuleDefinitions, without eager creation or overrides.
 */
package app.di;

public final class AppModule {
    public static final org.koin.core.module.Module module;

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, AppModuleDefinitions.INSTANCE);
    }
}
