package app.headband.coroutine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.widget.EditText;

import b0.o.c.k;

import app.headband2.WifiNetwork;
import app.ui.ids.ViewIds;

import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;
import tech.velvivan.focuscourse.headband.ui.activities.InitHeadBandActivity;

public final class NetworkStateReceiver extends BroadcastReceiver {
  public final NetworkReceiverInitializer owner;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (context == null) {
      k.a("context");
      throw null;
    }
    if (intent == null) {
      k.a("intent");
      throw null;
    }

    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
    // Proceed only when a connection is reported, connecting is true, and the connected network is
    // the selected one; other connections are ignored.
    if (networkInfo != null && networkInfo.isConnected() &&
        k.a((Boolean) ChooseNetworkActivity.viewModelOf(this.owner.this$0).getConnecting().a(), Boolean.valueOf(true)) &&
        this.owner.this$0.getChooseNetworkViewModel2().isSelectedNetworkConnected()) {

      // Cleared before starting the next screen so a repeated connected broadcast cannot launch it
      // twice.
      this.owner.this$0.getChooseNetworkViewModel2().getConnecting().a(Boolean.valueOf(false));
      ChooseNetworkActivity act = this.owner.this$0;
      InitHeadBandActivity.Companion companion = InitHeadBandActivity.COMPANION;
      WifiNetwork network = act.getChooseNetworkViewModel2().getWifiNetwork();
      EditText passwordEdit = (EditText) this.owner.this$0.findCachedView(ViewIds.edit_password);
      k.a(passwordEdit, "edit_password");
      // The password is read from the field as typed at this moment.
      act.startActivity(companion.createIntent(act, network, e0.c.c.j.b.a(passwordEdit),
          this.owner.this$0.getChooseNetworkViewModel2().getHeadband()));
    }

    // Scan broadcasts count only while scanning is true; a false resultsUpdated means the scan
    // failed.
    if (intent.hasExtra("resultsUpdated") &&
        k.a((Boolean) ChooseNetworkActivity.viewModelOf(this.owner.this$0).getScanning().a(), Boolean.valueOf(true))) {

      if (intent.getBooleanExtra("resultsUpdated", false)) {
        ChooseNetworkActivity act = this.owner.this$0;
        // Scanning is cleared before loading so later broadcasts for the same scan are ignored.
        act.getChooseNetworkViewModel2().getScanning().a(Boolean.valueOf(false));
        act.getChooseNetworkViewModel2().loadScanResults();
      } else {
        ChooseNetworkActivity.onResultsFailed(this.owner.this$0);
      }
    }

  }

  public NetworkStateReceiver(final NetworkReceiverInitializer initializer) {
    super();
    this.owner = initializer;
  }
}
