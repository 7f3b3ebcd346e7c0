package app.headband.coroutine;

import android.net.wifi.ScanResult;
import android.widget.EditText;

import b0.o.c.k;
import b0.o.c.l;

import app.ui.ids.ViewIds;

import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;

/**
 * Runs when a scan result is tapped in the network list; a null result ends the call with an
 * exception.
 */
public final class NetworkSelectedAction extends l implements b0.o.b.b {
  public final NetworkPopupInitializer owner;

  @Override
  public Object a(Object o1) {
    ScanResult scanResult = (ScanResult) o1;
    if (scanResult == null) {
      k.a("scanResult");
      throw null;
    }

    // Dismiss the list, record the choice, show its SSID, then clear any password typed for a
    // previously chosen network.
    ChooseNetworkActivity.popupOf(this.owner.this$0).dismiss();
    this.owner.this$0.getChooseNetworkViewModel2().setSelectedNetwork(scanResult);
    ((EditText) this.owner.this$0.findCachedView(ViewIds.edit_network)).setText(scanResult.SSID);
    ((EditText) this.owner.this$0.findCachedView(ViewIds.edit_password)).setText("");
    return b0.k.a;
  }

  public NetworkSelectedAction(final NetworkPopupInitializer initializer) {
    super(1);
    this.owner = initializer;
  }
}
