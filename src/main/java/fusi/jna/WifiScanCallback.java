/*
 * JNA callback receiving scanned network records, their count and an error record, from
 * fusi_scan_wifi.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface WifiScanCallback extends Callback {
    void invoke(WifiNetwork.WifiNetworkByReference network, int count, ErrorInfo.ErrorInfoByReference errorInfo);
}
