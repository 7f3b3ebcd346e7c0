/*
 * A one-argument callback for choosing a Wi-Fi ScanResult. It closes the activity's network popup,
 * stores the result as the selected Wi-Fi in the view model, shows its SSID in the network field
 * and empties the password field.
 */
package app.headband.coroutine;

import android.net.wifi.ScanResult;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ids.ViewIds;

import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;

public final class NetworkSelectedAction extends Lambda implements kotlin.jvm.functions.Function1 {
  public final ChooseNetworkActivity owner;

  @Override
  public Object invoke(Object o1) {
    ScanResult scanResult = (ScanResult) o1;
    // A null argument throws before any UI or view model change happens.
    if (scanResult == null) {
      Intrinsics.checkNotNullParameter(null, "scanResult");
      throw null;
    }

    // The popup is dismissed first, then the selection is recorded and the fields are refilled.
    ChooseNetworkActivity.popupOf(this.owner).dismiss();
    this.owner.getChooseNetworkViewModel().setSelectedWifi(scanResult);
    ((EditText) this.owner.findCachedView(ViewIds.edit_network)).setText(scanResult.SSID);
    ((EditText) this.owner.findCachedView(ViewIds.edit_password)).setText("");
    return kotlin.Unit.INSTANCE;
  }

  public NetworkSelectedAction(final ChooseNetworkActivity initializer) {
    // 1 is this function's arity, matching invoke's single argument.
    super(1);
    this.owner = initializer;
  }
}
