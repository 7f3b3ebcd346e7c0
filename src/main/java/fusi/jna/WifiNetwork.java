/*
 * JNA structure for a Wi-Fi network record of four strings: SSID, MAC, encryption and password.
 */
package fusi.jna;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class WifiNetwork extends Structure {
    public String ssid;
    public String mac;
    public String encryption;
    public String password;

    @Override
    public List<String> getFieldOrder() {
        // This order fixes the native layout; fusi_switch_wifi receives the structure by value, so
        // all four string pointers are copied into the call.
        return Arrays.asList("ssid", "mac", "encryption", "password");
    }

    public static class WifiNetworkByReference extends WifiNetwork implements ByReference {}
    public static class WifiNetworkByValue extends WifiNetwork implements ByValue {}
}
