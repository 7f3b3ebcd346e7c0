/*
 * Implements HeadbandService with no device behind it: name and serial are "TEST", firmware is
 * "7777", signal quality reads 77, and the headband always reports being worn and low on battery.
 * The attention, point, connection and low-battery streams are PublishSubjects created in the
 * constructor and handed out by the getters, so subscribers get only items emitted after they
 * subscribe. disconnect launches MockDataCoroutine in the class's own main-thread scope when mock
 * headband mode was on at construction, and startAcquisition cancels it. The scope itself is never
 * cancelled, so the two calls can alternate. calibrate maps a focus value onto one of four
 * callbacks.
 */
package app.headband;

import kotlin.jvm.internal.Intrinsics;

import app.DebugService;
import app.navigation.service.HeadbandService;
import app.util.AppUtilsKt;

import kotlinx.coroutines.CoroutineScope;


public final class TestHeadbandManager extends HeadbandService implements CoroutineScope {
    /**
     * Starts false and nothing in this class sets it, so isConnected returns false unless
     * MockDataCoroutine, which receives this object, changes it.
     */
    public boolean connected;
    public double lastBattery;
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so mock work runs on the UI thread
     * and one failing child does not cancel the others.
     */
    public final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public final io.reactivex.subjects.PublishSubject<Double> attentionSubject;
    public final io.reactivex.subjects.PublishSubject<Boolean> lowBatterySubject;
    public final io.reactivex.subjects.PublishSubject<Boolean> connectionSubject;
    public final io.reactivex.subjects.PublishSubject<Double> batterySubject;
    public final io.reactivex.subjects.PublishSubject<kotlin.Pair<Double, Double>> pointSubject;
    public final boolean wearing;
    public final boolean lowBattery;

    public final float battery;

    public final String serialNumber;
    public final String name;
    public final String firmware;
    /**
     * Read once from DebugService in the constructor; switching mock mode later has no effect on
     * this instance.
     */
    public final boolean testEnabled;

    @Override
    public void disconnect() {
        if (testEnabled) {
            // Mock data is launched only when mock Wi-Fi was enabled at construction. Otherwise
            // disconnect does nothing.
            // A loop still running from an earlier call is stopped first.
            kotlinx.coroutines.JobKt.cancelChildren(getCoroutineContext(), (java.util.concurrent.CancellationException) null);
            kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MockDataCoroutine(this));
        }
    }

    @Override
    public void calibrate(double focus, kotlin.jvm.functions.Function0<kotlin.Unit> low, kotlin.jvm.functions.Function0<kotlin.Unit> mid, kotlin.jvm.functions.Function0<kotlin.Unit> high, kotlin.jvm.functions.Function0<kotlin.Unit> def) {
        // Callbacks are checked in order and the first null throws; "default" is the name reported
        // for def.
        if (low == null) {
            Intrinsics.checkNotNullParameter(null, "low");
            throw null;
        } else if (mid == null) {
            Intrinsics.checkNotNullParameter(null, "mid");
            throw null;
        } else if (high == null) {
            Intrinsics.checkNotNullParameter(null, "high");
            throw null;
        } else if (def == null) {
            Intrinsics.checkNotNullParameter(null, "default");
            throw null;
        } else {
            // Exactly one callback runs: focus above 0 and below the low threshold runs low, from
            // low up to below high runs mid, high or above runs high, and anything else, including
            // 0, negatives and NaN, runs def. With thresholds of 40 and 70, for example, focus 55
            // runs mid, 70 runs high and 0 runs def.
            if (focus > (double) 0 && focus < AppUtilsKt.lowFocusThreshold()) {
                low.invoke();
            } else if (focus >= AppUtilsKt.lowFocusThreshold() && focus < AppUtilsKt.highFocusThreshold()) {
                mid.invoke();
            } else if (focus >= AppUtilsKt.highFocusThreshold()) {
                high.invoke();
            } else {
                def.invoke();
            }
        }
    }

    /**
     * Only checks that each argument is non-null, throwing on the first null; no callback is
     * invoked and timeout is not read, so a HeadbandViewModel searching through this class stays
     * in Searching.
     */
    @Override
    public void searchHeadband(String snCode, kotlin.jvm.functions.Function0<kotlin.Unit> onConnected, kotlin.jvm.functions.Function0<kotlin.Unit> onSearchFailed, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError, int timeout) {
        if (snCode == null) {
            Intrinsics.checkNotNullParameter(null, "snCode");
            throw null;
        } else if (onConnected == null) {
            Intrinsics.checkNotNullParameter(null, "onConnected");
            throw null;
        } else if (onSearchFailed == null) {
            Intrinsics.checkNotNullParameter(null, "onSearchFailed");
            throw null;
        } else if (onError == null) {
            Intrinsics.checkNotNullParameter(null, "onError");
            throw null;
        }
    }

    @Override
    public void startAcquisition() {
        // Stops the mock data; the scope stays usable, so a later disconnect starts it again.
        kotlinx.coroutines.JobKt.cancelChildren(getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }

    /**
     * Returns the fixed battery field, 77, as the signal quality, which HeadbandInfoViewModel then
     * places in its battery slot.
     */
    @Override
    public Float getSignalQuality() {
        return battery;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<kotlin.Pair<Double, Double>> getPointStream() {
        return this.pointSubject;
    }

    @Override
    public String getDeviceName() {
        return this.name;
    }

    @Override
    public String getSerialNo() {
        return this.serialNumber;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Double> getAttentionStream() {
        return this.attentionSubject;
    }

    /**
     * Launching and cancelChildren both go through this context, so they act on the same MainScope
     * job.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public String getFirmwareVersion() {
        return this.firmware;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Boolean> observeConnected() {
        return this.connectionSubject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Boolean> observeLowBattery() {
        return this.lowBatterySubject;
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public boolean isLowBattery() {
        return this.lowBattery;
    }

    @Override
    public boolean isWearing() {
        return this.wearing;
    }

    /**
     * Does nothing, so HeadbandInfoViewModel.disconnect has no effect with this service.
     */
    @Override
    public void reset() {
    }

    /**
     * Each stream is created once here and kept for the object's lifetime, so subscribers from
     * before and after a mock run share the same subjects.
     */
    public TestHeadbandManager() {
        io.reactivex.subjects.PublishSubject<Double> attention = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(attention, "PublishSubject.create()");
        this.attentionSubject = attention;
        io.reactivex.subjects.PublishSubject<Boolean> lowBatteryEvents = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(lowBatteryEvents, "PublishSubject.create()");
        this.lowBatterySubject = lowBatteryEvents;
        io.reactivex.subjects.PublishSubject<Boolean> connectionEvents = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(connectionEvents, "PublishSubject.create()");
        this.connectionSubject = connectionEvents;
        io.reactivex.subjects.PublishSubject<kotlin.Pair<Double, Double>> points = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(points, "PublishSubject.create()");
        this.pointSubject = points;
        io.reactivex.subjects.PublishSubject<Double> battery = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(battery, "PublishSubject.create()");
        this.batterySubject = battery;
        Intrinsics.checkNotNullExpressionValue(io.reactivex.subjects.PublishSubject.create(), "PublishSubject.create()");
        Intrinsics.checkNotNullExpressionValue(io.reactivex.subjects.PublishSubject.create(), "PublishSubject.create()");
        Intrinsics.checkNotNullExpressionValue(io.reactivex.subjects.PublishSubject.create(), "PublishSubject.create()");
        this.wearing = true;
        this.lowBattery = true;
        this.battery = 77.0F;
        this.serialNumber = "TEST";
        this.name = "TEST";
        this.firmware = "7777";
        this.testEnabled = DebugService.FACTORY.getInstance(null).isMockHeadbandEnabled();
    }
}
