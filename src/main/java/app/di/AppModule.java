package app.di;

public final class AppModule {
    /**
     * Built once when the class loads; every definition comes from AppModuleDefinitions.INSTANCE.
     */
    public static final e0.c.c.i.a module;

    static {
        module = e0.c.c.j.b.a(false, false, AppModuleDefinitions.INSTANCE, 3);
    }
}
