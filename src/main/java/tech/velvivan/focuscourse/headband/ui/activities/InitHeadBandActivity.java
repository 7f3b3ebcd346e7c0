package tech.velvivan.focuscourse.headband.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.BaseActivity;
import app.headband.HeadbandAddress;
import app.headband.HeadbandInfoStorage;
import app.headband.coroutine.InitHeadbandOpenCoroutine;
import app.headband.state.WifiConnectViewModel;
import app.headband2.WifiNetwork;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import tech.velvivan.focuscourse.R;

/**
 * Hands the network the phone joined in ChooseNetworkActivity, and its password, to the headband over the
 * headband's own access point (whose SSID holds the saved headband's serial); WifiConnectViewModel does the steps:
 * find the access point, join it, find the headband there, switch it to the network, rejoin the router and find
 * the headband again. Then MyHeadbandActivity opens.
 */
public final class InitHeadBandActivity extends BaseActivity {
    public static final Companion COMPANION = new Companion();
    public WifiConnectViewModel viewModel;

    public final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.wifi.SCAN_RESULTS".equals(intent.getAction()) && viewModel.isScanning()) {
                viewModel.onScanResults();
                // The headband's access point is found: join it.
                if (!viewModel.isScanning()) viewModel.connectToFoundSsid();
            } else if (Boolean.TRUE.equals(viewModel.getConnectingState().getValue()) && viewModel.isTargetConnected()) {
                // The phone is on the headband's access point.
                viewModel.getConnectingState().setValue(false);
                viewModel.searchHeadband(5000);
            } else if (viewModel.isConnecting() && viewModel.isConnectedToSelected()) {
                // The phone is back on the router, where the switched headband should now be.
                viewModel.setConnecting(false);
                viewModel.retryVerify();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_activity_init_headband);
        hideFocusBall();
        viewModel = (WifiConnectViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(WifiConnectViewModel.class), null, null);
        Intent intent = getIntent();
        viewModel.setCredentials((WifiNetwork) intent.getSerializableExtra("wifi"), intent.getStringExtra("password"), intent.getStringExtra("capabilities"));
        viewModel.getConnectedState().observe(this, connected -> {
            if (connected) viewModel.connectWifi();
        });
        // Posted when a loop gives up: the phone did not join the headband's access point, did not get back on the
        // router, or did not find the headband back there.
        Observer<Boolean> failed = value -> findViewById(R.id.text_init_step_fail).setVisibility(View.VISIBLE);
        viewModel.getHeadbandFailedState().observe(this, verified -> {
            if (verified) kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitHeadbandOpenCoroutine(this));
            else failed.onChanged(false);
        });
        viewModel.getConnectFailedState().observe(this, failed);
        viewModel.getSearchFailedState().observe(this, failed);
        IntentFilter filter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(wifiReceiver, filter);
        HeadbandAddress headband = new HeadbandInfoStorage(this).loadHeadband();
        viewModel.startScan(headband == null ? "" : AppUtilsKt.lastFourUpper(headband.name));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(wifiReceiver);
        super.onDestroy();
    }

    public static final class Companion {
        public Intent createIntent(Context context, WifiNetwork wifi, String password, String capabilities) {
            return new Intent(context, InitHeadBandActivity.class).putExtra("wifi", wifi).putExtra("password", password).putExtra("capabilities", capabilities);
        }
    }
}
