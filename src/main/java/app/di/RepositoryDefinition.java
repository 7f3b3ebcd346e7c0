/*
 * Koin body for the TtsRepository singleton: it resolves its two dependencies from the scope and
 * passes them to the constructor, the API first and the preferences second.
 */
package app.di;

import app.data.repository.TtsRepository;
import app.data.device.AliyunTokenApi;
import app.data.device.AppPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Both lookups are unqualified, so they hit the AliyunTokenApi and AppPreferences Single
        // definitions; if either is missing, scope.get throws and no repository is built.
        AliyunTokenApi api = (AliyunTokenApi) scope.get(Reflection.getOrCreateKotlinClass(AliyunTokenApi.class), null, null);
        AppPreferences preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new TtsRepository(api, preferences);
    }
}
