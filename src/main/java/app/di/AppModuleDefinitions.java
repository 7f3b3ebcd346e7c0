package app.di;

import app.base.avatar.util.NetworkStatusChecker;
import app.data.repository.TtsRepository;
import app.data.device.AliyunTokenApi;
import app.data.device.AppPreferences;
import app.data.device.LocationService;
import app.data.device.WifiService;
import app.media.PlaybackHook;
import app.viewmodel.ViewModelFactory;

import b0.o.c.l;
import b0.o.c.t;

import c0.y_2;

import g0.e0_2;

import unnamed.HttpClientFactory;
import unnamed.RetrofitQualifier;

import y.u.w;

/**
 * Registers four y_2 clients, four e0_2 instances, six Single definitions and two Factory
 * definitions. Each block repeats one pattern: create the definition with qualifier and type, set
 * c to the body, pass it to module.a.
 */
public final class AppModuleDefinitions extends l implements b0.o.b.b {

    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    @Override
    public Object a(Object receiver) {
        e0.c.c.i.a module = (e0.c.c.i.a) receiver;

        // HTTP clients
        HttpClientFactory defaultClientBody = HttpClientFactory.DEFAULT;
        e0.c.c.e.c defaultClientKind = e0.c.c.e.c.Single;
        // A null qualifier makes this the client returned for a plain type lookup; the three below
        // are reachable only by name.
        e0.c.c.e.b defaultClient = new e0.c.c.e.b<>(null, null, t.a(y_2.class));
        defaultClient.c = defaultClientBody;
        module.a(defaultClient, z.c.a.a.a.a(defaultClient, defaultClientKind, false, false));

        // Lookups must pass exactly this name to get this client rather than the unnamed one; the
        // string is the only link.
        e0.c.c.k.b authorizedClientName = e0.c.c.j.b.b("authorized_client");
        HttpClientFactory authorizedClientBody = HttpClientFactory.AUTHORIZED;
        e0.c.c.e.c authorizedClientKind = e0.c.c.e.c.Single;
        e0.c.c.e.b authorizedClient = new e0.c.c.e.b<>(authorizedClientName, null, t.a(y_2.class));
        authorizedClient.c = authorizedClientBody;
        module.a(authorizedClient, z.c.a.a.a.a(authorizedClient, authorizedClientKind, false, false));

        e0.c.c.k.b cacheClientName = e0.c.c.j.b.b("cache_client");
        HttpClientFactory cacheClientBody = HttpClientFactory.CACHE;
        e0.c.c.e.c cacheClientKind = e0.c.c.e.c.Single;
        e0.c.c.e.b cacheClient = new e0.c.c.e.b<>(cacheClientName, null, t.a(y_2.class));
        cacheClient.c = cacheClientBody;
        module.a(cacheClient, z.c.a.a.a.a(cacheClient, cacheClientKind, false, false));

        e0.c.c.k.b coursewareCacheClientName = e0.c.c.j.b.b("courseware_cache_client");
        HttpClientFactory coursewareCacheClientBody = HttpClientFactory.COURSEWARE_CACHE;
        e0.c.c.e.c coursewareCacheClientKind = e0.c.c.e.c.Single;
        e0.c.c.e.b coursewareCacheClient = new e0.c.c.e.b<>(coursewareCacheClientName, null, t.a(y_2.class));
        coursewareCacheClient.c = coursewareCacheClientBody;
        module.a(coursewareCacheClient, z.c.a.a.a.a(coursewareCacheClient, coursewareCacheClientKind, false, false));

        // Retrofit instances
        RetrofitQualifier defaultRetrofitBody = RetrofitQualifier.DEFAULT;
        e0.c.c.e.c defaultRetrofitKind = e0.c.c.e.c.Single;
        // This unnamed e0_2 is the one ServiceDefinition resolves to build AliyunTokenApi.
        e0.c.c.e.b defaultRetrofit = new e0.c.c.e.b<>(null, null, t.a(e0_2.class));
        defaultRetrofit.c = defaultRetrofitBody;
        module.a(defaultRetrofit, z.c.a.a.a.a(defaultRetrofit, defaultRetrofitKind, false, false));

        // Like the clients, each e0_2 variant is told apart only by its name string.
        e0.c.c.k.b authorizedRetrofitName = e0.c.c.j.b.b("authorized_retrofit");
        RetrofitQualifier authorizedRetrofitBody = RetrofitQualifier.AUTHORIZED;
        e0.c.c.e.c authorizedRetrofitKind = e0.c.c.e.c.Single;
        e0.c.c.e.b authorizedRetrofit = new e0.c.c.e.b<>(authorizedRetrofitName, null, t.a(e0_2.class));
        authorizedRetrofit.c = authorizedRetrofitBody;
        module.a(authorizedRetrofit, z.c.a.a.a.a(authorizedRetrofit, authorizedRetrofitKind, false, false));

        e0.c.c.k.b cacheRetrofitName = e0.c.c.j.b.b("cache_retrofit");
        RetrofitQualifier cacheRetrofitBody = RetrofitQualifier.CACHE;
        e0.c.c.e.c cacheRetrofitKind = e0.c.c.e.c.Single;
        e0.c.c.e.b cacheRetrofit = new e0.c.c.e.b<>(cacheRetrofitName, null, t.a(e0_2.class));
        cacheRetrofit.c = cacheRetrofitBody;
        module.a(cacheRetrofit, z.c.a.a.a.a(cacheRetrofit, cacheRetrofitKind, false, false));

        e0.c.c.k.b coursewareCacheRetrofitName = e0.c.c.j.b.b("courseware_cache_retrofit");
        RetrofitQualifier coursewareCacheRetrofitBody = RetrofitQualifier.COURSEWARE_CACHE;
        e0.c.c.e.c coursewareCacheRetrofitKind = e0.c.c.e.c.Single;
        e0.c.c.e.b coursewareCacheRetrofit = new e0.c.c.e.b<>(coursewareCacheRetrofitName, null, t.a(e0_2.class));
        coursewareCacheRetrofit.c = coursewareCacheRetrofitBody;
        module.a(coursewareCacheRetrofit, z.c.a.a.a.a(coursewareCacheRetrofit, coursewareCacheRetrofitKind, false, false));

        // Singletons
        ServiceDefinition serviceBody = ServiceDefinition.INSTANCE;
        e0.c.c.e.c serviceKind = e0.c.c.e.c.Single;
        // Each type and qualifier pair appears once in this module.
        e0.c.c.e.b service = new e0.c.c.e.b<>(null, null, t.a(AliyunTokenApi.class));
        service.c = serviceBody;
        module.a(service, z.c.a.a.a.a(service, serviceKind, false, false));

        // Needs the unnamed AliyunTokenApi and AppPreferences, both registered here.
        RepositoryDefinition repositoryBody = RepositoryDefinition.INSTANCE;
        e0.c.c.e.c repositoryKind = e0.c.c.e.c.Single;
        e0.c.c.e.b repository = new e0.c.c.e.b<>(null, null, t.a(TtsRepository.class));
        repository.c = repositoryBody;
        module.a(repository, z.c.a.a.a.a(repository, repositoryKind, false, false));

        StorageDefinition storageBody = StorageDefinition.INSTANCE;
        e0.c.c.e.c storageKind = e0.c.c.e.c.Single;
        e0.c.c.e.b storage = new e0.c.c.e.b<>(null, null, t.a(NetworkStatusChecker.class));
        storage.c = storageBody;
        module.a(storage, z.c.a.a.a.a(storage, storageKind, false, false));

        SessionDefinition sessionBody = SessionDefinition.INSTANCE;
        e0.c.c.e.c sessionKind = e0.c.c.e.c.Single;
        e0.c.c.e.b session = new e0.c.c.e.b<>(null, null, t.a(WifiService.class));
        session.c = sessionBody;
        module.a(session, z.c.a.a.a.a(session, sessionKind, false, false));

        DatabaseDefinition databaseBody = DatabaseDefinition.INSTANCE;
        e0.c.c.e.c databaseKind = e0.c.c.e.c.Single;
        e0.c.c.e.b database = new e0.c.c.e.b<>(null, null, t.a(LocationService.class));
        database.c = databaseBody;
        module.a(database, z.c.a.a.a.a(database, databaseKind, false, false));

        CacheDefinition cacheBody = CacheDefinition.INSTANCE;
        e0.c.c.e.c cacheKind = e0.c.c.e.c.Single;
        e0.c.c.e.b cache = new e0.c.c.e.b<>(null, null, t.a(AppPreferences.class));
        cache.c = cacheBody;
        module.a(cache, z.c.a.a.a.a(cache, cacheKind, false, false));

        // Factories
        ViewModelDefinition viewModelBody = ViewModelDefinition.INSTANCE;
        // Kind Factory, unlike the Single used above; only these two registrations pass the
        // trailing 1.
        e0.c.c.e.c viewModelKind = e0.c.c.e.c.Factory;
        e0.c.c.e.b viewModel = new e0.c.c.e.b<>(null, null, t.a(ViewModelFactory.class));
        viewModel.c = viewModelBody;
        module.a(viewModel, z.c.a.a.a.a(viewModel, viewModelKind, false, false, 1));
        // Called only for the ViewModelFactory definition, not for PlaybackHook.
        w.a(viewModel);

        ConfigDefinition configBody = ConfigDefinition.INSTANCE;
        e0.c.c.e.c configKind = e0.c.c.e.c.Factory;
        // Registered by PlaybackHook, while ConfigDefinition returns an AudioPlayer.
        e0.c.c.e.b config = new e0.c.c.e.b<>(null, null, t.a(PlaybackHook.class));
        config.c = configBody;
        module.a(config, z.c.a.a.a.a(config, configKind, false, false, 1));
        return b0.k.a;
    }
}
