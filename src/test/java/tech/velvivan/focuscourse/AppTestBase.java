package tech.velvivan.focuscourse;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric makes a new MainApp for every test, and MainApp starts Koin, which may run once per
 * process: each test stops it again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }
}
