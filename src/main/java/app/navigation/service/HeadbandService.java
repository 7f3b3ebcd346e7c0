package app.navigation.service;

import b0.k;

public abstract class HeadbandService {
    // Default-argument bridge: bits 2, 4, 8 and 16 of mask select the default for the matching argument.
    public static void searchHeadband$default(HeadbandService service, String target, b0.o.b.a onSuccess, b0.o.b.a onTimeout, b0.o.b.b onError, int timeoutMillis, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge cannot route, so callers must
        // pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchHeadband");
        }
        // Bit 1 is never tested, so target is always passed through. Example: mask 0x18 keeps
        // onSuccess and onTimeout but uses IgnoreErrorHandler for onError and 5000 for
        // timeoutMillis.
        service.searchHeadband(target, (mask & 2) != 0 ? NoOpCallback.defaultFirstCallback : onSuccess, (mask & 4) != 0 ? NoOpCallback.defaultSecondCallback : onTimeout, (mask & 8) != 0 ? IgnoreErrorHandler.INSTANCE : onError,
                (mask & 0x10) != 0 ? 5000 : timeoutMillis);
    }

    public abstract void disconnect();

    public abstract void reset();

    public abstract boolean isConnected();

    public abstract a0.a.q.a<Boolean> observeConnected();

    public abstract String getSerialNo();

    public abstract String getDeviceName();

    public abstract String getFirmwareVersion();

    public abstract boolean isLowBattery();

    public abstract a0.a.q.a<Boolean> observeLowBattery();

    public abstract boolean isWearing();

    public abstract Float getSignalQuality();

    public abstract void startAcquisition();

    public abstract a0.a.q.a<Double> getAttentionStream();

    public abstract a0.a.q.a<b0.e_2<Double, Double>> getPointStream();

    /**
     * When called through searchHeadband$default with bit 0x10 set, timeoutMillis is 5000.
     */
    public abstract void searchHeadband(String target, b0.o.b.a<k> onSuccess, b0.o.b.a<k> onTimeout, b0.o.b.b<? super Throwable, k> onError, int timeoutMillis);


    public abstract void calibrate(double duration, b0.o.b.a<k> onStart, b0.o.b.a<k> onSuccess, b0.o.b.a<k> onFailure, b0.o.b.a<k> onCancel);




}
