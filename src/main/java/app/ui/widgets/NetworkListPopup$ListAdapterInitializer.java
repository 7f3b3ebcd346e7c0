/*
 * Initializer for the popup's lazy adapter. Each invoke builds a new NetworkListAdapter from the
 * captured context and selection callback, so it is the Lazy wrapper that keeps this to one
 * adapter.
 */
package app.ui.widgets;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import app.evaluation.wifi.NetworkListAdapter;

public final class NetworkListPopup$ListAdapterInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
  public final Context val$context;
  public final kotlin.jvm.functions.Function1 val$onNetworkSelectedListener;

  @Override
  public Object invoke() {
    // Forwards the selection callback to the adapter, so the adapter decides when a chosen
    // ScanResult is passed to it.
    return new NetworkListAdapter(val$context, val$onNetworkSelectedListener);
  }

  public NetworkListPopup$ListAdapterInitializer(Context context, kotlin.jvm.functions.Function1 onNetworkSelectedListener) {
    super(0);
    this.val$context = context;
    this.val$onNetworkSelectedListener = onNetworkSelectedListener;
  }
}
