/*
 * Koin module declaration lambda that registers its definitions when invoked with the Module being
 * built. Each registration pairs a type, an optional name qualifier and a body object whose invoke
 * builds the instance, then hands the BeanDefinition to the module. Network plumbing comes first:
 * an unnamed default plus named variants for both OkHttpClient and Retrofit. The rest chain onto
 * it: TtsViewModel needs TtsRepository, which needs AliyunTokenApi (built from the unnamed
 * Retrofit) and AppPreferences. Bodies run only when an instance is requested, so a definition may
 * rely on one declared later in this block.
 */
package app.di;

import app.base.avatar.util.NetworkStatusChecker;
import app.data.repository.TtsRepository;
import app.data.device.AliyunTokenApi;
import app.data.device.AppPreferences;
import app.data.device.LocationService;
import app.data.device.WifiService;
import app.media.PlaybackHook;
import app.viewmodel.TtsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.HttpClientFactory;
import unnamed.RetrofitQualifier;

import app.util2.TextUtil;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;

/**
 * Registers four OkHttpClient clients, four Retrofit instances, six Single definitions and two Factory
 * definitions. Each block repeats one pattern: create the definition with qualifier and type, set
 * definition to the body, pass it to module.declareDefinition.
 */
public final class AppModuleDefinitions extends Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Shared stateless instance that AppModule passes to ModuleKt.module as the declaration
     * lambda.
     */
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        // Arity 1 matches Function1: the only argument is the Module being declared.
        super(1);
    }

    /**
     * ModuleKt.module calls this with the new Module; it returns Unit because the declaration
     * lambda is typed to return Unit.
     */
    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a Koin Module; anything else fails this cast with
        // ClassCastException before any definition is registered.
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;

        // HTTP clients
        HttpClientFactory defaultClientBody = HttpClientFactory.BASE_CLIENT;
        // Single means Koin builds this client on the first request and returns that same instance
        // to every later request.
        org.koin.core.definition.Kind defaultClientKind = org.koin.core.definition.Kind.Single;
        // A null qualifier makes this the client returned for an unqualified OkHttpClient lookup;
        // named lookups never reach it.
        org.koin.core.definition.BeanDefinition defaultClient = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        // The body object is what Koin later invokes with the resolving scope to build the
        // instance.
        defaultClient.definition = defaultClientBody;
        // Registration only stores the definition in the module; no client is built at this point.
        module.declareDefinition(defaultClient, TextUtil.bindState(defaultClient, defaultClientKind, false, false));

        // Lookups must pass exactly the string authorized_client; a different name finds no
        // definition, and Koin's get then throws.
        org.koin.core.qualifier.StringQualifier authorizedClientName = QualifierKt.named("authorized_client");
        HttpClientFactory authorizedClientBody = HttpClientFactory.AUTH_CLIENT;
        org.koin.core.definition.Kind authorizedClientKind = org.koin.core.definition.Kind.Single;
        // Same type as the unnamed client, so only the qualifier keeps the two definitions apart.
        org.koin.core.definition.BeanDefinition authorizedClient = new org.koin.core.definition.BeanDefinition<>(authorizedClientName, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        authorizedClient.definition = authorizedClientBody;
        module.declareDefinition(authorizedClient, TextUtil.bindState(authorizedClient, authorizedClientKind, false, false));

        org.koin.core.qualifier.StringQualifier cacheClientName = QualifierKt.named("cache_client");
        HttpClientFactory cacheClientBody = HttpClientFactory.CACHED_CLIENT;
        org.koin.core.definition.Kind cacheClientKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition cacheClient = new org.koin.core.definition.BeanDefinition<>(cacheClientName, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        cacheClient.definition = cacheClientBody;
        module.declareDefinition(cacheClient, TextUtil.bindState(cacheClient, cacheClientKind, false, false));

        org.koin.core.qualifier.StringQualifier coursewareCacheClientName = QualifierKt.named("courseware_cache_client");
        HttpClientFactory coursewareCacheClientBody = HttpClientFactory.COURSEWARE_CLIENT;
        org.koin.core.definition.Kind coursewareCacheClientKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition coursewareCacheClient = new org.koin.core.definition.BeanDefinition<>(coursewareCacheClientName, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        coursewareCacheClient.definition = coursewareCacheClientBody;
        module.declareDefinition(coursewareCacheClient, TextUtil.bindState(coursewareCacheClient, coursewareCacheClientKind, false, false));

        // Retrofit instances
        RetrofitQualifier defaultRetrofitBody = RetrofitQualifier.DEFAULT;
        org.koin.core.definition.Kind defaultRetrofitKind = org.koin.core.definition.Kind.Single;
        // This unnamed Retrofit is the one ServiceDefinition resolves to build AliyunTokenApi.
        org.koin.core.definition.BeanDefinition defaultRetrofit = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Retrofit.class));
        defaultRetrofit.definition = defaultRetrofitBody;
        module.declareDefinition(defaultRetrofit, TextUtil.bindState(defaultRetrofit, defaultRetrofitKind, false, false));

        // Like the clients, each Retrofit variant is told apart only by its name string.
        org.koin.core.qualifier.StringQualifier authorizedRetrofitName = QualifierKt.named("authorized_retrofit");
        RetrofitQualifier authorizedRetrofitBody = RetrofitQualifier.AUTHORIZED;
        org.koin.core.definition.Kind authorizedRetrofitKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition authorizedRetrofit = new org.koin.core.definition.BeanDefinition<>(authorizedRetrofitName, null, Reflection.getOrCreateKotlinClass(Retrofit.class));
        authorizedRetrofit.definition = authorizedRetrofitBody;
        module.declareDefinition(authorizedRetrofit, TextUtil.bindState(authorizedRetrofit, authorizedRetrofitKind, false, false));

        // Which client each named Retrofit is built on is decided inside its RetrofitQualifier
        // body, not by this block.
        org.koin.core.qualifier.StringQualifier cacheRetrofitName = QualifierKt.named("cache_retrofit");
        RetrofitQualifier cacheRetrofitBody = RetrofitQualifier.CACHE;
        org.koin.core.definition.Kind cacheRetrofitKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition cacheRetrofit = new org.koin.core.definition.BeanDefinition<>(cacheRetrofitName, null, Reflection.getOrCreateKotlinClass(Retrofit.class));
        cacheRetrofit.definition = cacheRetrofitBody;
        module.declareDefinition(cacheRetrofit, TextUtil.bindState(cacheRetrofit, cacheRetrofitKind, false, false));

        org.koin.core.qualifier.StringQualifier coursewareCacheRetrofitName = QualifierKt.named("courseware_cache_retrofit");
        RetrofitQualifier coursewareCacheRetrofitBody = RetrofitQualifier.COURSEWARE_CACHE;
        org.koin.core.definition.Kind coursewareCacheRetrofitKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition coursewareCacheRetrofit = new org.koin.core.definition.BeanDefinition<>(coursewareCacheRetrofitName, null, Reflection.getOrCreateKotlinClass(Retrofit.class));
        coursewareCacheRetrofit.definition = coursewareCacheRetrofitBody;
        module.declareDefinition(coursewareCacheRetrofit, TextUtil.bindState(coursewareCacheRetrofit, coursewareCacheRetrofitKind, false, false));

        // Singletons
        ServiceDefinition serviceBody = ServiceDefinition.INSTANCE;
        // Single, so ServiceDefinition's Retrofit.create runs once and every consumer gets the
        // same AliyunTokenApi proxy.
        org.koin.core.definition.Kind serviceKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition service = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AliyunTokenApi.class));
        service.definition = serviceBody;
        module.declareDefinition(service, TextUtil.bindState(service, serviceKind, false, false));

        RepositoryDefinition repositoryBody = RepositoryDefinition.INSTANCE;
        org.koin.core.definition.Kind repositoryKind = org.koin.core.definition.Kind.Single;
        // TtsRepository's body pulls AliyunTokenApi and AppPreferences, both Single definitions in
        // this block, so the one repository sits on one shared API object and one shared
        // preferences object.
        org.koin.core.definition.BeanDefinition repository = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TtsRepository.class));
        repository.definition = repositoryBody;
        module.declareDefinition(repository, TextUtil.bindState(repository, repositoryKind, false, false));

        StorageDefinition storageBody = StorageDefinition.INSTANCE;
        org.koin.core.definition.Kind storageKind = org.koin.core.definition.Kind.Single;
        // Registered under NetworkStatusChecker and built by StorageDefinition from the Context.
        org.koin.core.definition.BeanDefinition storage = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NetworkStatusChecker.class));
        storage.definition = storageBody;
        module.declareDefinition(storage, TextUtil.bindState(storage, storageKind, false, false));

        SessionDefinition sessionBody = SessionDefinition.INSTANCE;
        org.koin.core.definition.Kind sessionKind = org.koin.core.definition.Kind.Single;
        // WifiService is built by SessionDefinition from the scope's Context.
        org.koin.core.definition.BeanDefinition session = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WifiService.class));
        session.definition = sessionBody;
        module.declareDefinition(session, TextUtil.bindState(session, sessionKind, false, false));

        DatabaseDefinition databaseBody = DatabaseDefinition.INSTANCE;
        org.koin.core.definition.Kind databaseKind = org.koin.core.definition.Kind.Single;
        // LocationService is built by DatabaseDefinition from the scope's Context.
        org.koin.core.definition.BeanDefinition database = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocationService.class));
        database.definition = databaseBody;
        module.declareDefinition(database, TextUtil.bindState(database, databaseKind, false, false));

        CacheDefinition cacheBody = CacheDefinition.INSTANCE;
        org.koin.core.definition.Kind cacheKind = org.koin.core.definition.Kind.Single;
        // AppPreferences, built by CacheDefinition, is the same instance that TtsRepository
        // receives.
        org.koin.core.definition.BeanDefinition cache = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
        cache.definition = cacheBody;
        module.declareDefinition(cache, TextUtil.bindState(cache, cacheKind, false, false));

        // Factories
        ViewModelDefinition viewModelBody = ViewModelDefinition.INSTANCE;
        // Factory: every request runs ViewModelDefinition again and returns a new TtsViewModel,
        // while its TtsRepository stays the one Single instance.
        org.koin.core.definition.Kind viewModelKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition viewModel = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TtsViewModel.class));
        viewModel.definition = viewModelBody;
        module.declareDefinition(viewModel, TextUtil.bindStateWithIndex(viewModel, viewModelKind, false, false, 1));
        // Called only for the TtsViewModel definition, not for PlaybackHook.
        ModuleExtKt.setIsViewModel(viewModel);

        ConfigDefinition configBody = ConfigDefinition.INSTANCE;
        // Also a Factory, so each PlaybackHook request constructs a new AudioPlayer; no
        // setIsViewModel call follows, so this stays a plain factory.
        org.koin.core.definition.Kind configKind = org.koin.core.definition.Kind.Factory;
        // Bound only to PlaybackHook, so asking Koin for AudioPlayer by its own type finds nothing
        // here.
        org.koin.core.definition.BeanDefinition config = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PlaybackHook.class));
        config.definition = configBody;
        module.declareDefinition(config, TextUtil.bindStateWithIndex(config, configKind, false, false, 1));
        // Unit is the declaration lambda's required return value.
        return kotlin.Unit.INSTANCE;
    }
}
