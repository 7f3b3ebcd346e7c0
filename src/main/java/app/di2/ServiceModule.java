package app.di2;

import e0.c.c.i.a;
import app.util.b;

public final class ServiceModule {
	/**
	 * Built once, at class initialization, from the entries in ServiceModuleDefinitions.
	 */
	public static final a serviceModule = b.a(false, false, ServiceModuleDefinitions.INSTANCE, 3);
}
