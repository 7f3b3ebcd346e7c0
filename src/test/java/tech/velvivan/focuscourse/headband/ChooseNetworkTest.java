/*
 * Walks the Wi-Fi choice screen through a join. Location permission is granted, the network
 * provider is enabled, two scan results are given to WifiManager's shadow, and a
 * SCAN_RESULTS_AVAILABLE broadcast makes the screen read them. Picking the one listed network
 * fills the network field. After a password and the next button, a NETWORK_STATE_CHANGED broadcast
 * with a connected NetworkInfo is sent, with the WifiInfo naming the same SSID.
 * InitHeadBandActivity must then start with the network, its encryption, the password and the raw
 * capabilities as extras.
 */
package tech.velvivan.focuscourse.headband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.ScreenTestBase;
import app.evaluation.wifi.NetworkListAdapter;
import app.headband2.WifiNetwork;
import app.ui.ids.ViewIds;
import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;
import tech.velvivan.focuscourse.headband.ui.activities.InitHeadBandActivity;

public class ChooseNetworkTest extends ScreenTestBase {

    /**
     * Builds a bare ScanResult with only SSID, BSSID and capabilities set; the capabilities string
     * is what the encryption checked at the end is derived from.
     */
    private static ScanResult network(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "11:22:33:44:55:66";
        result.capabilities = capabilities;
        return result;
    }

    @Test
    public void thePhoneJoinsTheChosenNetworkThenTheHeadbandSetupGetsItAndThePassword() {
        Context app = RuntimeEnvironment.getApplication();
        // Android ties Wi-Fi scan results to location access, so the permissions and an enabled
        // provider are set before the screen is launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        shadowOf(wifi).setScanResults(Arrays.asList(network("HomeNet", "[WPA2-PSK-CCMP][ESS]"), network("Focus_Now_5A2B", "[ESS]")));

        ChooseNetworkActivity screen = launch(ChooseNetworkActivity.class).get();
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        shadowOf(Looper.getMainLooper()).idle();
        // The scan lists the networks (the headbands' own access points left out); one is picked.
        assertEquals(1, screen.getNetworkPopupWindow().getListAdapter().getItemCount());
        NetworkListAdapter list = screen.getNetworkPopupWindow().getListAdapter();
        // The click listener is a Kotlin function, so invoke is called on it with the first listed
        // network, just as a tap on the row would.
        list.getOnNetworkClickListener().invoke(list.getNetworkList().get(0));
        assertEquals("HomeNet", ((EditText) screen.findViewById(ViewIds.edit_network)).getText().toString());
        ((EditText) screen.findViewById(ViewIds.edit_password)).setText("secret");
        screen.findViewById(ViewIds.btn_next).performClick();

        // The connection info names HomeNet, the network picked above, before the state broadcast
        // announces a connection.
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(joined);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra("networkInfo", connected));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(InitHeadBandActivity.class.getName(), started.getComponent().getClassName());
        WifiNetwork chosen = (WifiNetwork) started.getSerializableExtra("wifi");
        assertEquals("HomeNet", chosen.ssid);
        // Scans name WPA2's AES cipher CCMP.
        assertEquals("WPA2PSK,AES", chosen.encryption);
        assertEquals("secret", started.getStringExtra("password"));
        // The capabilities extra holds the scan's raw string, so it keeps the WPA2 tag alongside
        // the parsed encryption.
        assertTrue(started.getStringExtra("capabilities").contains("WPA2"));
    }
}
