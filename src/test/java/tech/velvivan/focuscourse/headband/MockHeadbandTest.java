package tech.velvivan.focuscourse.headband;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.DebugService;
import app.headband.TestHeadbandManager;
import app.main.modules.headband.HeadbandInitializer;
import app.navigation.NavigationManager;
import tech.velvivan.focuscourse.AppTestBase;

public class MockHeadbandTest extends AppTestBase {

    /** DebugService is kept once per process, with its settings: later tests must get the real headband again. */
    @After
    public void clearTheSetting() {
        DebugService.FACTORY.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit().putBoolean("KEY_DEBUG_MOCK_HEADBAND", false).commit();
    }

    @Test
    public void theQaSettingChoosesTheMockHeadbandWhichSendsData() {
        assertFalse(NavigationManager.INSTANCE.headbandService instanceof TestHeadbandManager);
        DebugService.FACTORY.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit().putBoolean("KEY_DEBUG_MOCK_HEADBAND", true).commit();

        new HeadbandInitializer().initialize(RuntimeEnvironment.getApplication());

        TestHeadbandManager mock = (TestHeadbandManager) NavigationManager.INSTANCE.headbandService;
        List<Double> battery = new ArrayList<>();
        mock.batterySubject.subscribe(battery::add);
        mock.disconnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mock.startAcquisition();
        assertTrue(battery.size() >= 2);

        // Brought up again after the teardown (a new home screen), it sends again: one value a
        // second, from one loop however often it is asked.
        battery.clear();
        mock.disconnect();
        mock.disconnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mock.startAcquisition();
        assertTrue(battery.size() >= 2 && battery.size() <= 3);
    }
}
