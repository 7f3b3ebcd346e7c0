package tech.velvivan.focuscourse.headband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import app.headband.HeadbandInfoStorage;
import app.headband2.WifiNetwork;
import app.navigation.NavigationManager;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.headband.ui.activities.InitHeadBandActivity;

public class HeadbandWifiSetupTest extends AppTestBase {

    @Test
    public void theChosenNetworkAndPasswordGoToTheHeadbandOverItsAccessPoint() throws Exception {
        Path record = Paths.get(System.getenv("FUSISDK_STUB_CONFIG") + ".wifi");
        Files.deleteIfExists(record);
        HeadbandStandIn.configure("devices=F1EDU5A2B@aa:00:00:00:00:01@192.168.4.1", "switch_wifi_record=" + record);
        Application app = RuntimeEnvironment.getApplication();
        new HeadbandInfoStorage(app).saveHeadband("aa:00:00:00:00:01", "F1EDU5A2B", "10.0.0.2");
        WifiManager wifi = app.getSystemService(WifiManager.class);
        ScanResult accessPoint = new ScanResult();
        accessPoint.SSID = "Focus_Now_5A2B";
        accessPoint.capabilities = "[ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(accessPoint));

        Intent intent = InitHeadBandActivity.COMPANION.createIntent(app, new WifiNetwork("HomeNet", "11:22:33:44:55:66", "WPA2PSK,AES"), "secret", "[WPA2-PSK-CCMP][ESS]");
        ActivityController<InitHeadBandActivity> screen = Robolectric.buildActivity(InitHeadBandActivity.class, intent).setup();
        try {
            // The scan (its broadcast comes from the shadow) finds the headband's access point; the phone joins it,
            // and the app finds the headband there.
            assertTrue(HeadbandStandIn.await(() -> Boolean.TRUE.equals(screen.get().viewModel.getConnectingState().getValue())));
            WifiInfo joined = ShadowWifiInfo.newInstance();
            shadowOf(joined).setSSID("Focus_Now_5A2B");
            shadowOf(wifi).setConnectionInfo(joined);
            app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));

            assertTrue(HeadbandStandIn.await(() -> Files.exists(record)));
            assertEquals("HomeNet\t11:22:33:44:55:66\tWPA2PSK,AES\tsecret", Files.readAllLines(record).get(0));
        } finally {
            NavigationManager.INSTANCE.headbandService.startAcquisition();
            screen.pause().stop().destroy();
        }
    }
}
