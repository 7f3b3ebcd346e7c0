/*
 * Click listener bound to one scan result: onClick forwards that ScanResult to the adapter's
 * network-click callback.
 */
package app.evaluation.wifi;

import android.net.wifi.ScanResult;
import android.view.View;

public final class WifiScanClickListener implements View.OnClickListener {
    public final ScanResult scanResult;
    public final NetworkListAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is read from the adapter on each click rather than stored in this listener.
        this.adapter.getOnNetworkClickListener().invoke(this.scanResult);
    }

    public WifiScanClickListener(ScanResult scanResult, NetworkListAdapter networkListAdapter, int i) {
        this.scanResult = scanResult;
        this.adapter = networkListAdapter;
    }
}
