/*
 * Creates the Koin module from ServiceModuleDefinitions once, at class initialisation.
 */
package app.di2;


public final class ServiceModule {
	public static final org.koin.core.module.Module serviceModule = org.koin.dsl.ModuleKt.module(false, false, ServiceModuleDefinitions.INSTANCE);
}
