/*
 * Tests the headband service's search by serial against a feed set up with headbandSends. The
 * search helper passes callbacks that set outcome[0] when a headband connects and outcome[1] when
 * none is found, with 5000 as the last argument. HeadbandStandIn.await waits for those flags. The
 * teardown calls startAcquisition on the shared service, which NavigationManager holds across
 * tests.
 */
package tech.velvivan.focuscourse.headband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import app.headband.HeadbandInfoStorage;
import app.headband.HeadbandManager;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import kotlin.Unit;
import org.robolectric.RuntimeEnvironment;
import tech.velvivan.focuscourse.AppTestBase;

public class HeadbandManagerTest extends AppTestBase {
    /**
     * outcome[0] is set by the connected callback and outcome[1] by the not-found callback.
     */
    private final boolean[] outcome = new boolean[2];

    private static HeadbandService service() {
        return NavigationManager.INSTANCE.headbandService;
    }

    private void search(String sn) {
        service().searchHeadband(sn, () -> { outcome[0] = true; return Unit.INSTANCE; }, () -> { outcome[1] = true; return Unit.INSTANCE; }, e -> Unit.INSTANCE, 5000);
    }

    @After
    public void tearDown() {
        service().startAcquisition();
    }

    @Test
    public void aSerialFindsConnectsAndSavesTheHeadbandAndItsAttentionReachesSubscribers() throws Exception {
        headbandSends("devices=F1NOW7C3D@aa:00:00:00:00:02@10.0.0.3,F1EDU5A2B@aa:00:00:00:00:01@10.0.0.2",
                "attention=42,77", "interval_ms=20", "contact=0");
        assertTrue(service() instanceof HeadbandManager);
        List<Double> attention = new ArrayList<>();
        service().getAttentionStream().subscribe(attention::add);

        // The lowercase serial must still match the headband whose name ends in 5A2B.
        search("5a2b");

        assertTrue(HeadbandStandIn.await(() -> outcome[0]));
        assertEquals("F1EDU5A2B", new HeadbandInfoStorage(RuntimeEnvironment.getApplication()).loadHeadband().name);
        assertTrue(HeadbandStandIn.await(() -> attention.size() >= 2));
        assertEquals(42.0, attention.get(0), 0);
        assertEquals(77.0, attention.get(1), 0);
        assertTrue(service().isWearing());
    }

    @Test
    public void aSerialNoHeadbandHasFindsNone() throws Exception {
        headbandSends("devices=F1EDU5A2B@aa:00:00:00:00:01@10.0.0.2");

        search("9999");

        assertTrue(HeadbandStandIn.await(() -> outcome[1]));
        assertEquals(false, outcome[0]);
        // After a failed search, the service holds no device name and reports an empty string.
        assertEquals("", service().getDeviceName());
    }
}
