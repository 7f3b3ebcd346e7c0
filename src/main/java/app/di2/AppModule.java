package app.di2;

import e0.c.c.i.a;
import app.util.b;

public final class AppModule {
	/**
	 * Built once, at class initialization, from the entries in AppModuleDefinitions.
	 */
	public static final a appModule = b.a(false, false, AppModuleDefinitions.INSTANCE, 3);
}
