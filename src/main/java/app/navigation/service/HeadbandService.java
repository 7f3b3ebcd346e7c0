/*
 * Declares what the app needs from a headband device: connection control and status, device
 * details, battery and wearing checks, and signal quality. It also covers data acquisition, with
 * RxJava streams of attention values and value pairs, plus search and calibration. Callers can
 * invoke searchHeadband directly or through the static bridge, which fills in default callbacks
 * and a timeout before dispatching to the subclass.
 */
package app.navigation.service;

import kotlin.Unit;

public abstract class HeadbandService {
    // Default-argument bridge: bits 2, 4, 8 and 16 of mask select the default for the matching argument.
    public static void searchHeadband$default(HeadbandService service, String target, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onTimeout, kotlin.jvm.functions.Function1 onError, int timeoutMillis, int mask, Object marker) {
        // A non-null marker is refused with UnsupportedOperationException; ordinary callers pass
        // null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchHeadband");
        }
        // Example: mask 0x18 keeps the given success and timeout callbacks but uses
        // IgnoreErrorHandler for errors and a timeout of 5000.
        service.searchHeadband(target, (mask & 2) != 0 ? NoOpCallback.defaultFirstCallback : onSuccess, (mask & 4) != 0 ? NoOpCallback.defaultSecondCallback : onTimeout, (mask & 8) != 0 ? IgnoreErrorHandler.INSTANCE : onError,
                (mask & 0x10) != 0 ? 5000 : timeoutMillis);
    }

    public abstract void disconnect();

    public abstract void reset();

    public abstract boolean isConnected();

    /**
     * observeConnected and observeLowBattery return PublishSubjects, which emit only values sent
     * after a subscriber attaches. Use isConnected or isLowBattery to read the current state.
     */
    public abstract io.reactivex.subjects.PublishSubject<Boolean> observeConnected();

    public abstract String getSerialNo();

    public abstract String getDeviceName();

    public abstract String getFirmwareVersion();

    public abstract boolean isLowBattery();

    public abstract io.reactivex.subjects.PublishSubject<Boolean> observeLowBattery();

    public abstract boolean isWearing();

    /**
     * The return type is a boxed Float, so a null result is possible.
     */
    public abstract Float getSignalQuality();

    public abstract void startAcquisition();

    public abstract io.reactivex.subjects.PublishSubject<Double> getAttentionStream();

    public abstract io.reactivex.subjects.PublishSubject<kotlin.Pair<Double, Double>> getPointStream();

    public abstract void searchHeadband(String target, kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function0<Unit> onTimeout, kotlin.jvm.functions.Function1<? super Throwable, Unit> onError, int timeoutMillis);


    /**
     * calibrate has no default bridge here, so callers must pass all four callbacks: start,
     * success, failure and cancel.
     */
    public abstract void calibrate(double duration, kotlin.jvm.functions.Function0<Unit> onStart, kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function0<Unit> onFailure, kotlin.jvm.functions.Function0<Unit> onCancel);




}
