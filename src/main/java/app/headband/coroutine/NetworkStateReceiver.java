/*
 * Receives broadcasts for ChooseNetworkActivity and runs two independent checks on every intent.
 * First, a connected networkInfo finishes a pending connection by launching InitHeadBandActivity
 * with the built network, the typed password and the selected capabilities. Second, a
 * resultsUpdated extra ends a pending Wi-Fi enabling step, either by reloading the network list or
 * by calling clearScanFailed. Each check acts only while its Boolean LiveData in the view model is
 * exactly TRUE.
 */
package app.headband.coroutine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.headband2.WifiNetwork;
import app.ui.ids.ViewIds;

import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;
import tech.velvivan.focuscourse.headband.ui.activities.InitHeadBandActivity;

public final class NetworkStateReceiver extends BroadcastReceiver {
  public final ChooseNetworkActivity owner;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Null context or intent throws before any state is read.
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (intent == null) {
      Intrinsics.checkNotNullParameter(null, "intent");
      throw null;
    }

    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
    // All three must hold: the info is present and connected, connectingState equals TRUE (null or
    // false fail areEqual), and isSelectedConnected returns true.
    if (networkInfo != null && networkInfo.isConnected() &&
        Intrinsics.areEqual((Boolean) ChooseNetworkActivity.viewModelOf(this.owner).getConnectingState().getValue(), Boolean.valueOf(true)) &&
        this.owner.getChooseNetworkViewModel().isSelectedConnected()) {

      // Connecting is reset before the launch, so a later connected broadcast fails the check
      // above and does not start the activity again.
      this.owner.getChooseNetworkViewModel().getConnectingState().setValue(Boolean.valueOf(false));
      ChooseNetworkActivity act = this.owner;
      InitHeadBandActivity.Companion companion = InitHeadBandActivity.COMPANION;
      WifiNetwork network = act.getChooseNetworkViewModel().buildWifiInfo();
      EditText passwordEdit = (EditText) this.owner.findCachedView(ViewIds.edit_password);
      Intrinsics.checkNotNullExpressionValue(passwordEdit, "edit_password");
      // The password is read from the field as it is at this moment, alongside the network built
      // by the view model.
      act.startActivity(companion.createIntent(act, network, app.util.AppUtilsKt.textOf(passwordEdit),
          this.owner.getChooseNetworkViewModel().getSelectedCapabilities()));
    }

    // Evaluated even if the first block ran. It needs the extra present and enablingState equal to
    // TRUE.
    if (intent.hasExtra("resultsUpdated") &&
        Intrinsics.areEqual((Boolean) ChooseNetworkActivity.viewModelOf(this.owner).getEnablingState().getValue(), Boolean.valueOf(true))) {

      // true means results arrived: enabling ends and the list reloads. false goes to
      // clearScanFailed.
      if (intent.getBooleanExtra("resultsUpdated", false)) {
        ChooseNetworkActivity act = this.owner;
        act.getChooseNetworkViewModel().getEnablingState().setValue(Boolean.valueOf(false));
        act.getChooseNetworkViewModel().loadWifiList();
      } else {
        ChooseNetworkActivity.clearScanFailed(this.owner);
      }
    }

  }

  public NetworkStateReceiver(final ChooseNetworkActivity initializer) {
    super();
    this.owner = initializer;
  }
}
