/*
 * JNA callback receiving found device records, their count and an error record, from
 * fusi_devices_search.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface DeviceSearchCallback extends Callback {
    void invoke(DeviceInfo.DeviceInfoByReference deviceInfo, int count, ErrorInfo.ErrorInfoByReference errorInfo);
}
