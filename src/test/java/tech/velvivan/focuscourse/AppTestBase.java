package tech.velvivan.focuscourse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.DebugService;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import kotlin.Unit;
import tech.velvivan.focuscourse.preference.WaitsKt;
import tech.velvivan.backend.BackendStub;

/**
 * Robolectric makes a new MainApp for every test, and MainApp starts Koin, which may run once per
 * process: each test stops it again. Before each test, the QA build's API base URL setting
 * (DebugService's KEY_DEBUG_URL, which ApiConfig reads once) points at the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Started on a free port once per Robolectric sandbox, as ApiConfig is loaded once per sandbox. */
    protected static BackendStub backend;

    @Before
    public void pointTheAppAtTheBackendStandIn() throws Exception {
        if (backend == null) {
            backend = BackendStub.start(0);
        }
        DebugService.FACTORY.getInstance(RuntimeEnvironment.getApplication()).putString("KEY_DEBUG_URL", backend.baseUrl());
        installContentProviders();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ScreensOfThisTest());
        // ARouter keeps the context of the first Application it was started with (statically, as a
        // process has one), while Robolectric makes one per test: it is pointed at this test's.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Android creates the manifest's content providers at process start (the modules' providers set
     * themselves up there); Robolectric does not, so each is created here, after the Application.
     */
    private static void installContentProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS
                        | android.content.pm.PackageManager.GET_META_DATA).providers;
        for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
            if (!provider.name.startsWith(app.getPackageName())) {
                continue; // the library's FileProvider works uncreated: it only answers other apps
            }
            Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    private static boolean headbandPaired;

    /**
     * The app pairs the headband of the native fusisdk stand-in (HeadbandManager's search for its serial, as the
     * connect screen does) and waits until it is connected and worn or not as the settings say. The settings are the
     * stand-in's (see headbandSends).
     */
    public static void wearHeadband(String... settings) throws Exception {
        headbandSends(settings);
        HeadbandService headband = NavigationManager.INSTANCE.headbandService;
        headband.searchHeadband("5a2b", () -> Unit.INSTANCE, () -> Unit.INSTANCE, e -> Unit.INSTANCE, 5000);
        boolean worn = !java.util.Arrays.asList(settings).contains("contact=1");
        WaitsKt.waitFor(() -> headband.isConnected() && headband.isWearing() == worn);
        headbandPaired = true;
    }

    /**
     * Writes the stand-in's settings, which it reads anew for each sample it sends: its one headband, worn, sending
     * no attention of its own, unless the settings given say otherwise ("contact=1" is off the head).
     */
    public static void headbandSends(String... settings) throws Exception {
        java.util.List<String> lines = new java.util.ArrayList<>(java.util.List.of("devices=F1EDU5A2B@aa:00:00:00:00:01@10.0.0.2",
                "contact=0", "interval_ms=50", "search_ms=100"));
        lines.addAll(java.util.Arrays.asList(settings));
        java.nio.file.Files.write(java.nio.file.Paths.get(System.getenv("FUSISDK_STUB_CONFIG")), lines);
    }

    /** Attention as the app's headband service passes on what the headband sends. */
    public static void sendAttention(double value) {
        NavigationManager.INSTANCE.headbandService.getAttentionStream().onNext(value);
    }

    @After
    public void stopKoin() {
        if (headbandPaired) {
            NavigationManager.INSTANCE.headbandService.startAcquisition(); // disconnects it
            headbandPaired = false;
        }
        GlobalContextKt.stopKoin();
        // The module providers register their navigation services again in the next test's process.
        NavigationManager.INSTANCE.services.clear();
        // The app's event subjects are static: a screen a test left open would take the next tests' events.
        for (android.app.Activity screen : ScreensOfThisTest.open) {
            ((androidx.lifecycle.LifecycleRegistry) ((androidx.lifecycle.LifecycleOwner) screen).getLifecycle())
                    .setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
        }
        ScreensOfThisTest.open.clear();
    }

    private static final class ScreensOfThisTest implements android.app.Application.ActivityLifecycleCallbacks {
        static final java.util.List<android.app.Activity> open = new java.util.ArrayList<>();

        @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {
            if (a instanceof androidx.lifecycle.LifecycleOwner) open.add(a);
        }
        @Override public void onActivityDestroyed(android.app.Activity a) { open.remove(a); }
        @Override public void onActivityStarted(android.app.Activity a) { }
        @Override public void onActivityResumed(android.app.Activity a) { }
        @Override public void onActivityPaused(android.app.Activity a) { }
        @Override public void onActivityStopped(android.app.Activity a) { }
        @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
    }

    /** What ARouter logged of paths it has no route for. */
    protected static String noRouteLogged() {
        StringBuilder logged = new StringBuilder();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            if (item.msg.contains("There is no route match the path")) {
                logged.append(item.msg);
            }
        }
        return logged.toString();
    }
}
