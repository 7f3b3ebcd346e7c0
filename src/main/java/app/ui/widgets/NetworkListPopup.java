/*
 * A popup window that lists Wi-Fi scan results in a vertical RecyclerView inflated from
 * hb_layout_popup_window. It has a white, elevated background, and its width and height come from
 * dpToPxInt of 370 and 214. The adapter sits behind a Kotlin lazy delegate built by
 * NetworkListPopup$ListAdapterInitializer. The constructor forces that delegate when it attaches
 * the list, so getListAdapter returns the same adapter the list already shows. A static one-entry
 * KProperty table describes the listAdapter property.
 */
package app.ui.widgets;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import tech.velvivan.focuscourse.R;
import app.ui.ids.ViewIds;
import app.evaluation.wifi.NetworkListAdapter;


public final class NetworkListPopup extends PopupWindow {
  /**
   * Holds one entry, for listAdapter. Both the getter and the constructor read index 0.
   */
  public static final kotlin.reflect.KProperty[] listAdapterProperties;
  /**
   * Kotlin's lazy computes its value once, on the first getValue, and returns that same object
   * afterwards.
   */
  public final kotlin.Lazy listAdapterDelegate;

  /**
   * The constructor has already called getValue, so this returns the attached adapter and does not
   * build a second one.
   */
  public final NetworkListAdapter getListAdapter() {
    kotlin.Lazy delegate = this.listAdapterDelegate;
    kotlin.reflect.KProperty property = listAdapterProperties[0];
    return (NetworkListAdapter) delegate.getValue();
  }

  public NetworkListPopup(final Context context, final kotlin.jvm.functions.Function1<? super ScanResult, kotlin.Unit> onNetworkSelectedListener) {
    super(context);
    // These checks run only after super(context). A null in either argument throws here.
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    if (onNetworkSelectedListener == null) {
      Intrinsics.checkNotNullParameter(null, "onNetworkSelectedListener");
      throw null;
    }

    this.listAdapterDelegate = kotlin.LazyKt.lazy(new NetworkListPopup$ListAdapterInitializer(context, onNetworkSelectedListener));
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated with no parent; the popup's own setWidth and setHeight below set its size.
    View contentView = inflater.inflate(R.layout.hb_layout_popup_window, null);
    this.setContentView(contentView);
    this.setWidth(app.util.AppUtilsKt.dpToPxInt(370F));
    this.setHeight(app.util.AppUtilsKt.dpToPxInt(214F));
    this.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, android.R.color.white));
    this.setElevation(app.util.AppUtilsKt.dpToPx(4F));
    // Focusable plus outside-touchable, with the background set above, lets a touch outside the
    // popup dismiss it.
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
    RecyclerView listWifi = (RecyclerView) contentView.findViewById(ViewIds.list_wifi);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
    listWifi.setLayoutManager(new LinearLayoutManager(context, 1, false));
    kotlin.reflect.KProperty property = listAdapterProperties[0];
    // This first getValue is what creates the adapter through the initializer.
    listWifi.setAdapter((NetworkListAdapter) this.listAdapterDelegate.getValue());
  }

  static {
    // Builds the property reference naming listAdapter and its getter signature, then stores it at
    // index 0.
    kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
    PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkListPopup.class), "listAdapter",
        "getListAdapter()Ltech/velvivan/focuscourse/headband/ui/widgets/adapters/NetworkListAdapter;");
    Reflection.property1(reference);
    properties[0] = reference;
    listAdapterProperties = properties;
  }
}
