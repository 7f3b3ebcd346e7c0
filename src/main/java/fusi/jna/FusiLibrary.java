/*
 * Binds the native fusisdk library through JNA, and each method maps to the C function of the same
 * name. Most calls take an opaque device Pointer returned by fusi_device_create, which stays in
 * use until fusi_device_dispose is called on it. The station mode, Wi-Fi, connectivity check and
 * restart calls take a DeviceInfo by value instead. Callback objects passed here are called from
 * native code, so they must stay strongly referenced while registered or the garbage collector may
 * reclaim them.
 */
package fusi.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public interface FusiLibrary extends Library {
    /**
     * The library loads when this interface is initialized; if fusisdk is not on the JNA search
     * path, loading fails with an UnsatisfiedLinkError.
     */
    FusiLibrary INSTANCE = Native.loadLibrary("fusisdk", FusiLibrary.class);

    Pointer fusi_device_create(DeviceInfo.DeviceInfoByValue deviceInfo);

    int fusi_device_dispose(Pointer device);

    int set_ip(Pointer device, String ip);

    int fusi_connect(Pointer device, DeviceConnectionCallback callback, int timeout);

    int fusi_disconnect(Pointer device);

    int set_device_connection_callback(Pointer device, DeviceConnectionCallback callback);

    void set_impedance_test_enabled(Pointer device, int enabled);

    int is_impedance_test_enabled(Pointer device);

    int set_eeg_data_callback(Pointer device, EegDataCallback callback);

    int set_eeg_stats_callback(Pointer device, EegStatsCallback callback);

    int set_powerband_noise_callback(Pointer device, PowerbandNoiseCallback callback);

    int set_blink_callback(Pointer device, BlinkCallback callback);

    int set_attention_callback(Pointer device, AttentionCallback callback);

    int set_meditation_callback(Pointer device, MeditationCallback callback);

    int get_device_mode(Pointer device);

    int get_device_contact_state(Pointer device);

    int set_device_contact_state_callback(Pointer device, ContactStateCallback callback);

    int fusi_set_station_mode(DeviceInfo.DeviceInfoByValue deviceInfo, int forced);

    int fusi_scan_wifi(DeviceInfo.DeviceInfoByValue deviceInfo, WifiScanCallback callback);

    int fusi_switch_wifi(DeviceInfo.DeviceInfoByValue deviceInfo, WifiNetwork.WifiNetworkByValue wifiInfo, SwitchWifiCallback callback);

    double get_battery_level(Pointer device);

    int is_charging(Pointer device);

    String get_firmware_info(Pointer device);

    String get_firmware_version(Pointer device);

    int set_error_callback(Pointer device, ErrorCallback callback);

    int fusi_set_forehead_led_color(Pointer device, int color);

    /**
     * The firmware arrives as a raw pointer plus an int size, so the caller must supply native
     * memory, such as a JNA Memory block, not a Java array.
     */
    int fusi_update_firmware(Pointer device, Pointer data, int size, FirmwareUpdateCallback callback);

    int fusi_devices_search(DeviceSearchCallback callback, int timeout);

    int fusi_check_wifi_connectivity(DeviceInfo.DeviceInfoByValue deviceInfo);

    int fusi_restart(DeviceInfo.DeviceInfoByValue deviceInfo);

    int set_log_callback(LogCallback callback);

    int set_device_orientation_callback(Pointer device, OrientationCallback callback);

    int get_device_orientation(Pointer device);

    double get_alpha_peak(Pointer device);
}
