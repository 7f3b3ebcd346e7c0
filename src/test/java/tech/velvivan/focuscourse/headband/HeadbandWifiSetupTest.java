/*
 * Checks the headband Wi-Fi setup screen against a native SDK whose answers are set by the strings
 * passed to headbandSends. Each test first runs joinTheHeadbandsAccessPoint, which does four
 * things: it saves a headband, fakes a scan that shows its access point, opens
 * InitHeadBandActivity for HomeNet and waits until the view model reports it is connecting. It
 * then reports the phone as joined to that access point. After that the test either reads the
 * record file the SDK writes, or runs the main looper's clock forward until the setup's retries
 * end and the failure text shows.
 */
package tech.velvivan.focuscourse.headband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import app.headband.HeadbandInfoStorage;
import app.headband2.WifiNetwork;
import app.navigation.NavigationManager;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.R;
import tech.velvivan.focuscourse.headband.ui.activities.InitHeadBandActivity;

public class HeadbandWifiSetupTest extends AppTestBase {
    /**
     * Set only by joinTheHeadbandsAccessPoint, and tearDown dereferences it, so every test must
     * call that helper.
     */
    private ActivityController<InitHeadBandActivity> screen;

    @After
    public void tearDown() {
        // NavigationManager.INSTANCE holds one headband service for the whole process, so
        // acquisition is started on it again before this screen is torn down.
        NavigationManager.INSTANCE.headbandService.startAcquisition();
        screen.pause().stop().destroy();
    }

    /** Opens the setup for HomeNet; the scan (its broadcast comes from the shadow) finds the headband's access point, and the phone joins it. */
    private void joinTheHeadbandsAccessPoint(String... settings) throws Exception {
        // The settings reach the SDK before the screen opens, so the first search already sees
        // them.
        headbandSends(settings);
        Application app = RuntimeEnvironment.getApplication();
        new HeadbandInfoStorage(app).saveHeadband("aa:00:00:00:00:01", "F1EDU5A2B", "10.0.0.2");
        WifiManager wifi = app.getSystemService(WifiManager.class);
        ScanResult accessPoint = new ScanResult();
        // The SSID ends in 5A2B, the same last four characters as the saved serial.
        accessPoint.SSID = "Focus_Now_5A2B";
        // With no WPA or WEP flag in the capabilities, the access point is an open network.
        accessPoint.capabilities = "[ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(accessPoint));

        Intent intent = InitHeadBandActivity.COMPANION.createIntent(app, new WifiNetwork("HomeNet", "11:22:33:44:55:66", "WPA2PSK,AES"), "secret", "[WPA2-PSK-CCMP][ESS]");
        screen = Robolectric.buildActivity(InitHeadBandActivity.class, intent).setup();
        // Boolean.TRUE.equals also covers a LiveData that has no value yet; the connection info is
        // changed only once the app is connecting.
        assertTrue(HeadbandStandIn.await(() -> Boolean.TRUE.equals(screen.get().viewModel.getConnectingState().getValue())));
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("Focus_Now_5A2B");
        // The connection info is set before the broadcast, so anything the broadcast triggers
        // reads the access point's SSID.
        shadowOf(wifi).setConnectionInfo(joined);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Test
    public void theChosenNetworkAndPasswordGoToTheHeadbandOverItsAccessPoint() throws Exception {
        // The file name is the FUSISDK_STUB_CONFIG variable plus ".wifi". Deleting it first makes
        // its existence at the await below prove that this run wrote it.
        Path record = Paths.get(System.getenv("FUSISDK_STUB_CONFIG") + ".wifi");
        Files.deleteIfExists(record);

        // The app finds the headband on its access point and hands it the network.
        joinTheHeadbandsAccessPoint("devices=F1EDU5A2B@aa:00:00:00:00:01@192.168.4.1", "switch_wifi_record=" + record);

        assertTrue(HeadbandStandIn.await(() -> Files.exists(record)));
        // The line holds, tab-separated, the SSID, BSSID, security and password given to
        // createIntent.
        assertEquals("HomeNet\t11:22:33:44:55:66\tWPA2PSK,AES\tsecret", Files.readAllLines(record).get(0));
    }

    @Test
    public void aHeadbandNotFoundBackOnTheRouterShowsTheFailure() throws Exception {
        joinTheHeadbandsAccessPoint("devices=F1EDU5A2B@aa:00:00:00:00:01@192.168.4.1");
        // Switched, the headband leaves its access point; 11 s later the phone goes back to HomeNet.
        assertTrue(HeadbandStandIn.await(() -> Integer.valueOf(1).equals(screen.get().viewModel.getAttempts().getValue())));
        // Advances the looper's clock by 11 s, which runs every delayed task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // An empty devices list means later searches find no headband.
        headbandSends("devices=");
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("HomeNet");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(home);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));

        assertTrue(HeadbandStandIn.await(() -> screen.get().findViewById(R.id.text_init_step_fail).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aWifiSetupWhoseHeadbandIsNotFoundBackShowsTheFailure() throws Exception {
        joinTheHeadbandsAccessPoint("devices=F1EDU5A2B@aa:00:00:00:00:01@192.168.4.1");

        // The headband is found there and switched to HomeNet, but the phone never gets back on HomeNet to find it
        // there: after 24 re-checks 10 s apart the setup gives up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        // Five minutes of idling is past the 24 × 10 s = 240 s of re-checks, so the failure step
        // has been reached.
        TextView failure = screen.get().findViewById(R.id.text_init_step_fail);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(screen.get().getString(R.string.hb_cannot_connect_to_wifi), failure.getText().toString());
    }
}
