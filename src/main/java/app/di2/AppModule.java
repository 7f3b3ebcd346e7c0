/*
 * Builds the Koin module once, at class initialisation, from AppModuleDefinitions.
 */
package app.di2;


public final class AppModule {
	public static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleDefinitions.INSTANCE);
}
