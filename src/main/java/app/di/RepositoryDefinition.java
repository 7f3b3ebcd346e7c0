package app.di;

import app.data.repository.TtsRepository;
import app.data.device.AliyunTokenApi;
import app.data.device.AppPreferences;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Builds the TtsRepository singleton registered in AppModuleDefinitions.
 */
public final class RepositoryDefinition extends l implements b0.o.b.c {

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        // The 2 matches the two arguments a takes.
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Both lookups use no qualifier, so they get the unnamed AliyunTokenApi and AppPreferences
        // registrations; parameters is never read.
        AliyunTokenApi api = (AliyunTokenApi) scope.a(t.a(AliyunTokenApi.class), null, null);
        AppPreferences preferences = (AppPreferences) scope.a(t.a(AppPreferences.class), null, null);
        return new TtsRepository(api, preferences);
    }
}
