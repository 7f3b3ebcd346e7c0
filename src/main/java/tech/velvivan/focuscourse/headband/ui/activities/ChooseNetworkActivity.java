package tech.velvivan.focuscourse.headband.ui.activities;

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

import b0.g;
import b0.k;
import b0.o.c.l;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.f;

import app.BaseActivity;
import app.base.drag.ConfirmDialog;
import app.main.modules.headband.HeadbandIds;
import app.main.modules.headband.HeadbandLayouts;
import app.main.modules.headband.HeadbandStrings;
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

import y.u.w;

import z.h.a.e_2;

/**
 * Screen for choosing a Wi-Fi network and entering its password. It shows scan results in a
 * drop-down popup and asks the view model to connect, retrying on failure.
 */
public final class ChooseNetworkActivity extends BaseActivity {
    public HashMap viewCache;
    public final b0.c chooseNetworkViewModelDelegate;
    public final b0.c networkPopupWindowDelegate;
    public final b0.o.b.a<k> showLocationDialog;
    public final b0.c wifiScanReceiverDelegate;
    /**
     * Metadata for the three lazy delegates, in the order view model, popup, receiver. The getters
     * index into this array by that order.
     */
    public static final f[] $$delegatedProperties;
    public static final int dropdownOffsetPx;

    static {
        f[] properties = new f[3];
        n viewModelProperty = new n(t.a(ChooseNetworkActivity.class), "chooseNetworkViewModel",
                "getChooseNetworkViewModel()Ltech/velvivan/focuscourse/headband/viewmodels/ChooseNetworkViewModel;");
        t.a.a(viewModelProperty);
        properties[0] = viewModelProperty;
        n popupProperty = new n(t.a(ChooseNetworkActivity.class), "networkPopupWindow",
                "getNetworkPopupWindow()Ltech/velvivan/focuscourse/headband/ui/widgets/NetworkPopupWindow;");
        t.a.a(popupProperty);
        properties[1] = popupProperty;
        n receiverProperty = new n(t.a(ChooseNetworkActivity.class), "wifiScanReceiver",
                "getWifiScanReceiver()Landroid/content/BroadcastReceiver;");
        t.a.a(receiverProperty);
        properties[2] = receiverProperty;
        $$delegatedProperties = properties;
        dropdownOffsetPx = e0.c.c.j.b.a(10.0F);
    }

    public ChooseNetworkActivity() {
        NullProvider nullProvider = NullProvider.INSTANCE;
        // The view model is resolved on first access, scoped to this activity, with no qualifier
        // and null parameters.
        this.chooseNetworkViewModelDelegate = w.a(new ChooseNetworkViewModelProvider(this, null, nullProvider, null));
        final class NetworkPopupFactory extends l implements b0.o.b.a<NetworkListPopup> {
            @Override
            public NetworkListPopup invoke() {
                return new NetworkListPopup(ChooseNetworkActivity.this, new NetworkSelectedAction(this));
            }

            NetworkPopupFactory() {
                super(0);
            }
        }
        // The popup is created on first use. Picking a network in it goes through
        // NetworkSelectedAction.
        this.networkPopupWindowDelegate = w.a(new NetworkPopupFactory());
        final class LocationDialogAction extends l implements b0.o.b.a<k> {
            @Override
            public k invoke() {
                // Asks the user to turn location on. Confirming runs LocationSettingsAction.
                new ConfirmDialog(ChooseNetworkActivity.this, null, HeadbandStrings.base_turn_on_location_dialog_message, null, 0, 0, new LocationSettingsAction(this), null, null, false, 442).show();
                return k.a;
            }

            LocationDialogAction() {
                super(0);
            }
        }
        this.showLocationDialog = new LocationDialogAction();
        final class WifiScanReceiverFactory extends l implements b0.o.b.a<NetworkStateReceiver> {
            @Override
            public NetworkStateReceiver invoke() {
                return new NetworkStateReceiver(this);
            }

            WifiScanReceiverFactory() {
                super(0);
            }
        }
        // The receiver is created once and reused, so onResume and onPause register and unregister
        // the same instance.
        this.wifiScanReceiverDelegate = w.a(new WifiScanReceiverFactory());
    }

    public final WifiListViewModel getChooseNetworkViewModel() {
        b0.c delegate = this.chooseNetworkViewModelDelegate;
        f property = $$delegatedProperties[0];
        return (WifiListViewModel) ((g) delegate).a();
    }

    public final NetworkListPopup getNetworkPopupWindow() {
        b0.c delegate = this.networkPopupWindowDelegate;
        f property = $$delegatedProperties[1];
        return (NetworkListPopup) ((g) delegate).a();
    }

    public static final NetworkListPopup popupOf(ChooseNetworkActivity $this) {
        return $this.getNetworkPopupWindow();
    }

    public static final void showNetworkDropdown(ChooseNetworkActivity $this) {
        ((ImageView) $this.findCachedView(HeadbandIds.img_dropdown)).animate().rotation(180.0f);
        $this.getNetworkPopupWindow().showAsDropDown((EditText) $this.findCachedView(HeadbandIds.edit_network), 0, dropdownOffsetPx, 8388691);
    }

    public static final void clearScanFailed(ChooseNetworkActivity $this) {
        // Sets the enabling state to false, and StateObserver flag 1 then hides the waiting
        // dialog.
        $this.getChooseNetworkViewModel().getEnablingState().a(Boolean.valueOf(false));
    }

    public static final WifiListViewModel viewModelOf(ChooseNetworkActivity $this) {
        return $this.getChooseNetworkViewModel();
    }

    public final void checkLocationService() {
        // The view model decides whether to show the location dialog and gets the action that
        // shows it.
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
        setContentView(HeadbandLayouts.hb_activity_choose_network);
        hideFocusBall();
        ((EditText) findCachedView(HeadbandIds.edit_network)).setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Clicks within 1000 ms of the last accepted click are ignored. lastClickTime
                // starts at 0, so the first click always passes.
                if (now - this.lastClickTime > 1000) {
                    this.lastClickTime = now;
                    showNetworkDropdown(ChooseNetworkActivity.this);
                }
            }
        });
        ((EditText) findCachedView(HeadbandIds.edit_network)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppCompatButton appCompatButton = (AppCompatButton) ChooseNetworkActivity.this.findCachedView(HeadbandIds.btn_next);
                b0.o.c.k.a(appCompatButton, "btn_next");
                appCompatButton.setEnabled(!(s == null || b0.t.f.b(s)));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        getNetworkPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                ((ImageView) ChooseNetworkActivity.this.findCachedView(HeadbandIds.img_dropdown)).animate().rotation(0.0F);
            }
        });
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(HeadbandIds.btn_next);
        b0.o.c.k.a(appCompatButton, "btn_next");
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - this.lastClickTime > 1000) {
                    this.lastClickTime = now;
                    WifiListViewModel viewModelOf = ChooseNetworkActivity.viewModelOf(ChooseNetworkActivity.this);
                    EditText editText = (EditText) ChooseNetworkActivity.this.findCachedView(HeadbandIds.edit_network);
                    b0.o.c.k.a(editText, "edit_network");
                    String textOf = e0.c.c.j.b.a(editText);
                    EditText passwordText = (EditText) ChooseNetworkActivity.this.findCachedView(HeadbandIds.edit_password);
                    b0.o.c.k.a(passwordText, "edit_password");
                    // Connects with the network name and password read from the fields at click
                    // time.
                    viewModelOf.connectSelected(textOf, e0.c.c.j.b.a(passwordText));
                }
            }
        });
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(HeadbandIds.text_refresh);
        b0.o.c.k.a(appCompatTextView, "text_refresh");
        appCompatTextView.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - this.lastClickTime > 1000) {
                    this.lastClickTime = now;
                    // Refresh goes through the same location check that onResume uses once
                    // permissions are granted.
                    ChooseNetworkActivity.checkLocationFor(ChooseNetworkActivity.this);
                }
            }
        });
        // When a location event carries true, the enabling state is cleared so the waiting dialog
        // does not stay up.
        final class ScanFailedHandler extends l implements b0.o.b.b {
            @Override
            public Object a(Object value) {
                Boolean scanFailed = (Boolean) value;
                b0.o.c.k.a(scanFailed, "scanFailed");
                if (scanFailed) {
                    ChooseNetworkActivity.clearScanFailed(ChooseNetworkActivity.this);
                }
                return k.a;
            }

            ScanFailedHandler() {
                super(1);
            }
        }
        e0.c.c.j.b.a(getChooseNetworkViewModel().getLocationEvents(), this, null, null, null, null, new ScanFailedHandler(), 30);
        // The connecting state drives the waiting dialog through StateObserver flag 0.
        getChooseNetworkViewModel().getConnectingState().a(this, new StateObserver(0, this));
        // Retries the connection while fewer than three attempts were made, then gives up.
        getChooseNetworkViewModel().getRetryCount().a(this, new y.m.w() {
            @Override
            public void a(Object value) {
                // Counts 0, 1 and 2 start another attempt with the current field values, so edits
                // made meanwhile are used. A count of 3 or more stops.
                if (b0.o.c.k.a(((Integer) value).intValue(), 3) < 0) {
                    WifiListViewModel viewModel = ChooseNetworkActivity.viewModelOf(ChooseNetworkActivity.this);
                    EditText networkText = (EditText) ChooseNetworkActivity.this.findCachedView(HeadbandIds.edit_network);
                    b0.o.c.k.a(networkText, "edit_network");
                    String network = e0.c.c.j.b.a(networkText);
                    EditText passwordText = (EditText) ChooseNetworkActivity.this.findCachedView(HeadbandIds.edit_password);
                    b0.o.c.k.a(passwordText, "edit_password");
                    viewModel.connectSelected(network, e0.c.c.j.b.a(passwordText));
                } else {
                    // Clearing the connecting state hides the waiting dialog before the error
                    // message appears.
                    ChooseNetworkActivity.viewModelOf(ChooseNetworkActivity.this).getConnectingState().a(Boolean.valueOf(false));
                    e0.c.c.j.b.a(ChooseNetworkActivity.this, HeadbandStrings.hb_cannot_connect_to_wifi, false, 2);
                }
            }
        });
        getChooseNetworkViewModel().getWifiList().a(this, new y.m.w() {
            @Override
            public void a(Object value) {
                List list = (List) value;
                e_2.a("Scan results: " + list);
                b0.o.c.k.a(list, "it");
                // An empty result leaves the previous list and the popup untouched.
                if (!list.isEmpty()) {
                    NetworkListAdapter adapter = ChooseNetworkActivity.popupOf(ChooseNetworkActivity.this).getAdapter();
                    adapter.scanResults = list;
                    adapter.a_4.b();
                    // The popup is opened only if it is not already showing, so repeated scan
                    // results do not show it again.
                    if (!ChooseNetworkActivity.this.getNetworkPopupWindow().isShowing()) {
                        ChooseNetworkActivity.showNetworkDropdown(ChooseNetworkActivity.this);
                    }
                }
            }
        });
        // The enabling state drives the waiting dialog through StateObserver flag 1.
        getChooseNetworkViewModel().getEnablingState().a(this, new StateObserver(1, this));
    }

    @Override
    public View findCachedView(int i) {
        // The cache is created on first lookup. A null from findViewById is stored, but it reads
        // as a miss, so that id is looked up again next time.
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
        // Listens for scan results and Wi-Fi state changes only while resumed. onPause unregisters
        // the same receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.SCAN_RESULTS");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        b0.c delegate = this.wifiScanReceiverDelegate;
        f property = $$delegatedProperties[2];
        registerReceiver((BroadcastReceiver) ((g) delegate).a(), filter);
        // Below API 23, nothing runs after registering the receiver, including the location check.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both coarse and fine location must be granted (0 is PERMISSION_GRANTED) before the
            // location service check runs.
            if (checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                checkLocationService();
            } else if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION") || shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                // After an earlier denial, an explanation is shown first. Its two actions are
                // PermissionRequestAction with flags 0 and 1.
                ConfirmDialog $this$apply = new ConfirmDialog(this, null, HeadbandStrings.hb_location_permission_explanation, null, 0, 0, new PermissionRequestAction(0, this), new PermissionRequestAction(1, this), null, true, 314);
                $this$apply.show();
            } else {
                // Request code 90 is the one matched in onRequestPermissionsResult.
                requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 90);
            }
        }
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, pairing the registration done in onResume.
        b0.c delegate = this.wifiScanReceiverDelegate;
        f property = $$delegatedProperties[2];
        unregisterReceiver((BroadcastReceiver) ((g) delegate).a());
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            b0.o.c.k.a("permissions");
            throw null;
        } else if (grantResults != null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for any other request code are ignored.
            if (requestCode != 90) {
                return;
            }
            // Only the first result, coarse location, decides. If granted, the location check
            // runs. An empty or denied result closes the screen.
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
            b0.o.c.k.a("grantResults");
            throw null;
        }
    }
}
