/*
 * Exposes a LiveData snapshot of the headband's details. refreshInfo reads name, serial, firmware,
 * signal quality and low-battery state from the HeadbandService and posts a new HeadbandInfo, and
 * disconnect asks the service to reset. info stays empty until refreshInfo runs.
 */
package app.headband.state;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.service.HeadbandService;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HeadbandInfoViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<HeadbandInfo> info;
    public final HeadbandService headbandManager;

    @NotNull
    public final MutableLiveData<HeadbandInfo> getInfo() {
        return this.info;
    }

    public final void refreshInfo() {
        HeadbandService manager = headbandManager;
        Float signalQuality;
        // A null signal quality becomes 0.0 in the battery slot; setValue must run on the main
        // thread.
        info.setValue(new HeadbandInfo(manager.getDeviceName(), manager.getSerialNo(), manager.getFirmwareVersion(), (signalQuality = manager.getSignalQuality()) != null ? signalQuality
                .floatValue() : 0.0F, manager.isLowBattery()));
    }

    public final void disconnect() {
        headbandManager.reset();
    }

    public HeadbandInfoViewModel(HeadbandService headbandManager) {
        if (headbandManager != null) {
            this.headbandManager = headbandManager;
            this.info = new MutableLiveData();
        } else {
            Intrinsics.checkNotNullParameter(null, "headbandManager");
            throw null;
        }
    }
}
