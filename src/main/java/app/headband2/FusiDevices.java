/*
 * Bridges to the native library for device discovery and for creating native device handles.
 * searchDevices builds a native callback, stores it in a static field and returns the native
 * call's result code. Each new search replaces the stored callback. Results arrive later through
 * that callback and are re-posted to the main thread. Headbands in a result come from
 * FusiHeadband.getOrCreate, so repeated searches return the same object for each MAC.
 */
package app.headband2;

import android.util.Log;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import fusi.jna.DeviceInfo;
import fusi.jna.DeviceSearchCallback;
import fusi.jna.ErrorInfo;
import fusi.jna.FusiLibrary;
import fusi.jna.LogCallback;

import java.util.ArrayList;
import java.util.List;

public class FusiDevices {
    // Strong reference so the native side can still reach the most recent search callback.
    private static DeviceSearchCallback searchCallback;

    static {
        new LogCallback() {
            @Override
            public void invoke(String log) {
                Log.i("FusiSDK", log);
            }
        };
    }

    /**
     * The callback always gets a list on the main thread, empty on error or when code is 0. A
     * negative code also notifies errorHandler if one is given. The callback is called through
     * DeviceListListener.
     */
    public static int searchDevices(final DeviceListListener callback, final ErrorListener errorHandler, int timeoutInMillis) {
        return FusiLibrary.INSTANCE.fusi_devices_search(searchCallback = new DeviceSearchCallback() {
            @Override
            public void invoke(DeviceInfo.DeviceInfoByReference deviceInfoByReference, int code, ErrorInfo.ErrorInfoByReference errorInfoByReference) {
                // The list is filled completely before posting, so the main-thread listener always
                // sees the whole result.
                final List<FusiHeadband> devices = new ArrayList();
                if (code < 0) {
                    final FusiException error = new FusiException(errorInfoByReference.code, errorInfoByReference.message);
                    if (errorHandler != null) {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                            errorHandler.onError(error);
                            }
                        });
                    }
                } else if (code > 0) {
                    // toArray(code) views code consecutive DeviceInfo structs starting at the
                    // returned reference; for example, code 3 yields three headbands in native
                    // order.
                    for (Structure item : deviceInfoByReference.toArray(code)) {
                        DeviceInfo item2 = (DeviceInfo.DeviceInfoByReference) item;
                        devices.add(FusiHeadband.getOrCreate(item2.mac, item2.name, item2.ip));
                    }
                }
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHeadbandSearchResult(devices);
                    }
                });
            }
        }, timeoutInMillis);
    }

    /**
     * Copies mac, name and ip into a by-value struct and returns the native handle; storing it in
     * PointerRegistry is left to the caller, as FusiHeadband.connect does.
     */
    public static Pointer createDevice(String mac, String name, String ip) {
        DeviceInfo.DeviceInfoByValue deviceInfo = new DeviceInfo.DeviceInfoByValue();
        deviceInfo.mac = mac;
        deviceInfo.name = name;
        deviceInfo.ip = ip;
        return FusiLibrary.INSTANCE.fusi_device_create(deviceInfo);
    }
}
