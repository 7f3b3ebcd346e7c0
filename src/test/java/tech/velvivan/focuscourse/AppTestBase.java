package tech.velvivan.focuscourse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.DebugService;
import tech.velvivan.focuscourse.headband.HeadbandProvider;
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
    public void pointTheAppAtTheBackendStandIn() {
        if (backend == null) {
            backend = BackendStub.start(0);
        }
        DebugService.FACTORY.getInstance(RuntimeEnvironment.getApplication()).putString("KEY_DEBUG_URL", backend.baseUrl());
    }

    /** Robolectric does not create the manifest's content providers, which Android creates at process start. */
    @Before
    public void createTheContentProviders() {
        Robolectric.setupContentProvider(HeadbandProvider.class, "tech.velvivan.focuscourse.headband");
    }

    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }
}
