/*
 * Lets the user pick a Wi-Fi network and enter its password, then asks WifiListViewModel to
 * connect. The view model, the network popup and the broadcast receiver are lazy and are built on
 * first access. The popup's list is filled from the view model's wifi list. Observers on the
 * connecting, enabling, retry-count and location-event data drive the loading dialog, retries and
 * failure toast. onResume registers the receiver for scan and state broadcasts and walks the
 * location-permission flow before the location check; onPause unregisters that same receiver, so
 * the two calls must stay paired.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.BaseActivity;
import app.base.drag.ConfirmDialog;
import app.ui.ids.ViewIds;
import app.util.AppUtilsKt;
import tech.velvivan.focuscourse.R;
import app.headband.coroutine.LocationSettingsAction;
import app.headband.coroutine.NetworkSelectedAction;
import app.headband.coroutine.NetworkStateReceiver;
import app.ui.widgets.NetworkListPopup;
import app.evaluation.wifi.NetworkListAdapter;
import app.headband.state.WifiListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import unnamed.PermissionRequestAction;



public final class ChooseNetworkActivity extends BaseActivity {
    /**
     * Maps view ids to views for findCachedView, and is created on the first lookup.
     */
    public HashMap viewCache;
    /**
     * Resolves WifiListViewModel through ChooseNetworkViewModelProvider on the first
     * getChooseNetworkViewModel call.
     */
    public final kotlin.Lazy chooseNetworkViewModelDelegate;
    /**
     * Built on first access; onCreate touches it when it sets the dismiss listener, so the popup
     * exists from then on.
     */
    public final kotlin.Lazy networkPopupWindowDelegate;
    /**
     * Passed to the view model's checkLocation; when invoked it builds and shows a new confirm
     * dialog whose action is a LocationSettingsAction bound to this activity.
     */
    public final kotlin.jvm.functions.Function0<Unit> showLocationDialog;
    /**
     * One receiver instance is reused, so onPause unregisters exactly the object registered in
     * onResume; a fresh instance there would make unregisterReceiver throw.
     */
    public final kotlin.Lazy wifiScanReceiverDelegate;
    /**
     * Property references for the three lazy fields, indexed 0 for the view model, 1 for the popup
     * and 2 for the receiver; the getters look them up, but only the Lazy supplies the value.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Vertical offset for the dropdown: 10 dp converted to whole pixels once, when the class
     * loads.
     */
    public static final int dropdownOffsetPx;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChooseNetworkActivity.class), "chooseNetworkViewModel",
                "getChooseNetworkViewModel()Ltech/velvivan/focuscourse/headband/viewmodels/ChooseNetworkViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl popupProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChooseNetworkActivity.class), "networkPopupWindow",
                "getNetworkPopupWindow()Ltech/velvivan/focuscourse/headband/ui/widgets/NetworkPopupWindow;");
        Reflection.property1(popupProperty);
        properties[1] = popupProperty;
        PropertyReference1Impl receiverProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChooseNetworkActivity.class), "wifiScanReceiver",
                "getWifiScanReceiver()Landroid/content/BroadcastReceiver;");
        Reflection.property1(receiverProperty);
        properties[2] = receiverProperty;
        $$delegatedProperties = properties;
        dropdownOffsetPx = AppUtilsKt.dpToPxInt(10.0F);
    }

    public ChooseNetworkActivity() {
        NullProvider nullProvider = NullProvider.INSTANCE;
        // No qualifier and no extra properties are given; NullProvider supplies the parameters
        // function, which yields null.
        this.chooseNetworkViewModelDelegate = kotlin.LazyKt.lazy(new ChooseNetworkViewModelProvider(this, null, nullProvider, null));
        final class NetworkPopupFactory extends Lambda<NetworkListPopup> implements kotlin.jvm.functions.Function0<NetworkListPopup> {
            @Override
            public NetworkListPopup invoke() {
                return new NetworkListPopup(ChooseNetworkActivity.this, new NetworkSelectedAction(ChooseNetworkActivity.this));
            }

            NetworkPopupFactory() {
                super(0);
            }
        }
        this.networkPopupWindowDelegate = kotlin.LazyKt.lazy(new NetworkPopupFactory());
        final class LocationDialogAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            @Override
            public Unit invoke() {
                new ConfirmDialog(ChooseNetworkActivity.this, null, R.string.base_turn_on_location_dialog_message, null, 0, 0, new LocationSettingsAction(ChooseNetworkActivity.this), null, null, false, 442).show();
                return Unit.INSTANCE;
            }

            LocationDialogAction() {
                super(0);
            }
        }
        this.showLocationDialog = new LocationDialogAction();
        final class WifiScanReceiverFactory extends Lambda<NetworkStateReceiver> implements kotlin.jvm.functions.Function0<NetworkStateReceiver> {
            @Override
            public NetworkStateReceiver invoke() {
                return new NetworkStateReceiver(ChooseNetworkActivity.this);
            }

            WifiScanReceiverFactory() {
                super(0);
            }
        }
        this.wifiScanReceiverDelegate = kotlin.LazyKt.lazy(new WifiScanReceiverFactory());
    }

    /**
     * The Lazy computes the value once and caches it, so repeated calls return the same view
     * model; the same holds for the popup getter.
     */
    public final WifiListViewModel getChooseNetworkViewModel() {
        kotlin.Lazy delegate = this.chooseNetworkViewModelDelegate;
        KProperty property = $$delegatedProperties[0];
        return (WifiListViewModel) delegate.getValue();
    }

    public final NetworkListPopup getNetworkPopupWindow() {
        kotlin.Lazy delegate = this.networkPopupWindowDelegate;
        KProperty property = $$delegatedProperties[1];
        return (NetworkListPopup) delegate.getValue();
    }

    /**
     * Static bridges such as this one let the anonymous listeners and StateObserver call into the
     * instance.
     */
    public static final NetworkListPopup popupOf(ChooseNetworkActivity $this) {
        return $this.getNetworkPopupWindow();
    }

    /**
     * Rotates the dropdown arrow to 180 degrees, then shows the popup as a dropdown anchored to
     * the network field with a vertical offset of dropdownOffsetPx; the popup's dismiss listener
     * turns the arrow back.
     */
    public static final void showNetworkDropdown(ChooseNetworkActivity $this) {
        ((ImageView) $this.findCachedView(ViewIds.img_dropdown)).animate().rotation(180.0f);
        $this.getNetworkPopupWindow().showAsDropDown((EditText) $this.findCachedView(ViewIds.edit_network), 0, dropdownOffsetPx, 8388691);
    }

    /**
     * Runs when a location event is true; it sets the enabling state to false, which makes the
     * flag 1 StateObserver hide the loading dialog.
     */
    public static final void clearScanFailed(ChooseNetworkActivity $this) {
        $this.getChooseNetworkViewModel().getEnablingState().setValue(Boolean.valueOf(false));
    }

    public static final WifiListViewModel viewModelOf(ChooseNetworkActivity $this) {
        return $this.getChooseNetworkViewModel();
    }

    /**
     * The view model decides whether to invoke showLocationDialog.
     */
    public final void checkLocationService() {
        getChooseNetworkViewModel().checkLocation(this.showLocationDialog);
    }

    public static final void checkLocationFor(ChooseNetworkActivity $this) {
        $this.checkLocationService();
    }

    public static final void showWaiting(ChooseNetworkActivity $this) {
        $this.showLoadingDialog();
    }

    public static final void hideWaiting(ChooseNetworkActivity $this) {
        $this.hideLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findCachedView calls below, or those lookups return
        // null.
        setContentView(R.layout.hb_activity_choose_network);
        hideFocusBall();
        ((EditText) findCachedView(ViewIds.edit_network)).setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Clicks within 1000 ms of the last accepted one are ignored; for example, taps at
                // 0 ms and 600 ms open the dropdown only once. Because lastClickTime starts at 0,
                // the first tap always passes.
                if (now - this.lastClickTime > 1000) {
                    this.lastClickTime = now;
                    showNetworkDropdown(ChooseNetworkActivity.this);
                }
            }
        });
        ((EditText) findCachedView(ViewIds.edit_network)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppCompatButton appCompatButton = (AppCompatButton) ChooseNetworkActivity.this.findCachedView(ViewIds.btn_next);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_next");
                // Next is enabled only when the network field holds a non-blank value; null, empty
                // or whitespace-only text disables it.
                appCompatButton.setEnabled(!(s == null || kotlin.text.StringsKt.isBlank(s)));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Returns the arrow to 0 degrees whenever the popup closes, undoing the rotation from
        // showNetworkDropdown.
        getNetworkPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                ((ImageView) ChooseNetworkActivity.this.findCachedView(ViewIds.img_dropdown)).animate().rotation(0.0F);
            }
        });
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(ViewIds.btn_next);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_next");
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // The same 1000 ms guard applies; an accepted click sends the current network and
                // password texts to connectSelected.
                if (now - this.lastClickTime > 1000) {
                    this.lastClickTime = now;
                    WifiListViewModel viewModelOf = ChooseNetworkActivity.viewModelOf(ChooseNetworkActivity.this);
                    EditText editText = (EditText) ChooseNetworkActivity.this.findCachedView(ViewIds.edit_network);
                    Intrinsics.checkNotNullExpressionValue(editText, "edit_network");
                    String textOf = AppUtilsKt.textOf(editText);
                    EditText passwordText = (EditText) ChooseNetworkActivity.this.findCachedView(ViewIds.edit_password);
                    Intrinsics.checkNotNullExpressionValue(passwordText, "edit_password");
                    viewModelOf.connectSelected(textOf, AppUtilsKt.textOf(passwordText));
                }
            }
        });
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.text_refresh);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "text_refresh");
        appCompatTextView.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Refresh reruns the location check, the same call made once both permissions are
                // granted.
                if (now - this.lastClickTime > 1000) {
                    this.lastClickTime = now;
                    ChooseNetworkActivity.checkLocationFor(ChooseNetworkActivity.this);
                }
            }
        });
        // Location events are Booleans; a true value resets the enabling state, and a false value
        // does nothing.
        final class ScanFailedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                Boolean scanFailed = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(scanFailed, "scanFailed");
                if (scanFailed) {
                    ChooseNetworkActivity.clearScanFailed(ChooseNetworkActivity.this);
                }
                return Unit.INSTANCE;
            }

            ScanFailedHandler() {
                super(1);
            }
        }
        // Subscribes to the view model's location events with Lifecycle.State.STARTED as the state
        // argument and ScanFailedHandler as the handler.
        AppUtilsKt.subscribeWithLife(getChooseNetworkViewModel().getLocationEvents(), this, androidx.lifecycle.Lifecycle.State.STARTED, null, null, null, new ScanFailedHandler());
        // Flag 0 makes StateObserver show the loading dialog while connecting is true and hide it
        // otherwise.
        getChooseNetworkViewModel().getConnectingState().observe(this, new StateObserver(0, this));
        // Retries the connection while fewer than three attempts were made, then gives up.
        getChooseNetworkViewModel().getRetryCount().observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                // Counts 0, 1 and 2 call connectSelected again with the fields' current texts. At
                // 3 or more, connecting is set to false, which hides the loading dialog through
                // the flag 0 observer, and a cannot-connect toast is shown.
                if (Intrinsics.compare(((Integer) value).intValue(), 3) < 0) {
                    WifiListViewModel viewModel = ChooseNetworkActivity.viewModelOf(ChooseNetworkActivity.this);
                    EditText networkText = (EditText) ChooseNetworkActivity.this.findCachedView(ViewIds.edit_network);
                    Intrinsics.checkNotNullExpressionValue(networkText, "edit_network");
                    String network = AppUtilsKt.textOf(networkText);
                    EditText passwordText = (EditText) ChooseNetworkActivity.this.findCachedView(ViewIds.edit_password);
                    Intrinsics.checkNotNullExpressionValue(passwordText, "edit_password");
                    viewModel.connectSelected(network, AppUtilsKt.textOf(passwordText));
                } else {
                    ChooseNetworkActivity.viewModelOf(ChooseNetworkActivity.this).getConnectingState().setValue(Boolean.valueOf(false));
                    AppUtilsKt.toast(ChooseNetworkActivity.this, R.string.hb_cannot_connect_to_wifi, false);
                }
            }
        });
        getChooseNetworkViewModel().getWifiList().observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                List list = (List) value;
                // Logs the whole list before the null check runs.
                com.orhanobut.logger.Logger.d("Scan results: " + list);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list leaves the adapter and popup untouched; a non-empty one replaces
                // the adapter's list and opens the dropdown if it is closed.
                if (!list.isEmpty()) {
                    NetworkListAdapter adapter = ChooseNetworkActivity.popupOf(ChooseNetworkActivity.this).getListAdapter();
                    adapter.setNetworkList(list);
                    adapter.notifyDataSetChanged();
                    if (!ChooseNetworkActivity.this.getNetworkPopupWindow().isShowing()) {
                        ChooseNetworkActivity.showNetworkDropdown(ChooseNetworkActivity.this);
                    }
                }
            }
        });
        // Flag 1 drives the same loading dialog from the enabling state.
        getChooseNetworkViewModel().getEnablingState().observe(this, new StateObserver(1, this));
    }

    /**
     * Each id is looked up once with findViewById and then served from viewCache; a null result is
     * stored too, but get returns null for it, so the next call looks it up again.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View it = (View) this.viewCache.get(Integer.valueOf(i));
        if (it == null) {
            it = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), it);
        }
        return it;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for Wi-Fi scan results and Wi-Fi state changes while the activity is resumed.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.SCAN_RESULTS");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        kotlin.Lazy delegate = this.wifiScanReceiverDelegate;
        KProperty property = $$delegatedProperties[2];
        registerReceiver((BroadcastReceiver) delegate.getValue(), filter);
        // Below API 23 this block is skipped, so neither the permission flow nor
        // checkLocationService runs from onResume.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both coarse and fine location must be granted (0 is PERMISSION_GRANTED) before the
            // location check runs.
            if (checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                checkLocationService();
            } else if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION") || shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                ConfirmDialog $this$apply = new ConfirmDialog(this, null, R.string.hb_location_permission_explanation, null, 0, 0, new PermissionRequestAction(0, this), new PermissionRequestAction(1, this), null, true, 314);
                $this$apply.show();
            } else {
                // Request code 90 is the one matched in onRequestPermissionsResult.
                requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 90);
            }
        }
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, mirroring the registration made after super.onResume.
        kotlin.Lazy delegate = this.wifiScanReceiverDelegate;
        KProperty property = $$delegatedProperties[2];
        unregisterReceiver((BroadcastReceiver) delegate.getValue());
        super.onPause();
    }

    /**
     * For request 90 only the first grant result is read: granted runs the location check, while
     * denial or an empty result finishes the activity. Other request codes are only forwarded to
     * super, and null arrays throw Kotlin null-parameter exceptions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(null, "permissions");
            throw null;
        } else if (grantResults != null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 90) {
                return;
            }
            if (!(grantResults.length == 0)) {
                if (grantResults.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                if (grantResults[0] == 0) {
                    checkLocationService();
                    return;
                }
            }
            finish();
        } else {
            Intrinsics.checkNotNullParameter(null, "grantResults");
            throw null;
        }
    }
}
