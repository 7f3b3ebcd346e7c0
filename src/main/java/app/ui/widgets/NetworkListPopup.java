package app.ui.widgets;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.g;
import b0.k;
import b0.o.c.n;
import b0.o.c.t;

import app.course.feature.headband.LayoutIds;
import app.ui.ids.ViewIds;
import app.evaluation.wifi.NetworkListAdapter;

import y.u.w;

public final class NetworkListPopup extends PopupWindow {
  public static final b0.r.f[] listAdapterProperties;
  public final b0.c listAdapterDelegate;

  /**
   * Returns the same adapter instance that the constructor attaches to the list.
   */
  public final NetworkListAdapter getListAdapter() {
    b0.c delegate = this.listAdapterDelegate;
    b0.r.f property = listAdapterProperties[0];
    return (NetworkListAdapter) ((g) delegate).a();
  }

  public NetworkListPopup(final Context context, final b0.o.b.b<? super ScanResult, k> onNetworkSelectedListener) {
    super(context);
    if (context == null) {
      b0.o.c.k.a("context");
      throw null;
    }

    if (onNetworkSelectedListener == null) {
      b0.o.c.k.a("onNetworkSelectedListener");
      throw null;
    }

    this.listAdapterDelegate = w.a(new NetworkListPopup$ListAdapterInitializer(context, onNetworkSelectedListener));
    LayoutInflater inflater = LayoutInflater.from(context);
    View contentView = inflater.inflate(LayoutIds.hb_layout_popup_window, null);
    this.setContentView(contentView);
    this.setWidth(e0.c.c.j.b.a(370F));
    this.setHeight(e0.c.c.j.b.a(214F));
    // A background drawable is set so the outside-touch setting below can dismiss the popup.
    this.setBackgroundDrawable(y.h.e.a.c(context, android.R.color.white));
    this.setElevation(e0.c.c.j.b.b(4F));
    // Focusable plus outside-touchable: the list gets touches, and tapping outside the popup
    // dismisses it.
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    b0.o.c.k.a(contentView, "contentView");
    RecyclerView listWifi = (RecyclerView) contentView.findViewById(ViewIds.list_wifi);
    // Orientation 1 is vertical; items are not reversed.
    listWifi.setLayoutManager(new LinearLayoutManager(1, false));
    b0.r.f property = listAdapterProperties[0];
    listWifi.setAdapter((NetworkListAdapter) ((g) this.listAdapterDelegate).a());
  }

  static {
    // One-entry property table; entry 0 names listAdapter and is read by both adapter access
    // points.
    b0.r.f[] properties = new b0.r.f[1];
    n reference = new n(t.a(NetworkListPopup.class), "listAdapter",
        "getListAdapter()Ltech/velvivan/focuscourse/headband/ui/widgets/adapters/NetworkListAdapter;");
    t.a.a(reference);
    properties[0] = reference;
    listAdapterProperties = properties;
  }
}
