package app.ui.widgets;

import android.content.Context;

import b0.o.c.l;

import app.evaluation.wifi.NetworkListAdapter;

/**
 * Builds the popup's adapter from the captured context and the callback that receives tapped
 * ScanResults.
 */
public final class NetworkListPopup$ListAdapterInitializer extends l implements b0.o.b.a {
  public final Context val$context;
  public final b0.o.b.b val$onNetworkSelectedListener;

  @Override
  public Object invoke() {
    // Each invoke creates a new adapter, so callers keep the result instead of invoking again.
    return new NetworkListAdapter(val$context, val$onNetworkSelectedListener);
  }

  public NetworkListPopup$ListAdapterInitializer(Context context, b0.o.b.b onNetworkSelectedListener) {
    super(0);
    this.val$context = context;
    this.val$onNetworkSelectedListener = onNetworkSelectedListener;
  }
}
