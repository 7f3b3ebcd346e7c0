package app.headband;

import b0.o.c.k;

import app.DebugService;
import app.navigation.service.HeadbandService;
import app.util.AppUtils;

import m.a.a0_2;

import y.u.w;

/**
 * Test HeadbandService with fixed name, serial, firmware and battery. It always reports wearing
 * and low battery.
 */
public final class TestHeadbandManager extends HeadbandService implements a0_2 {
    public boolean connected;
    public double lastBattery;
    /**
     * Its context is returned as this class's own coroutine context.
     */
    public final a0_2 scope = w.a();

    public final a0.a.q.a<Double> attentionSubject;
    public final a0.a.q.a<Boolean> lowBatterySubject;
    public final a0.a.q.a<Boolean> connectionSubject;
    public final a0.a.q.a<b0.e_2<Double, Double>> pointSubject;
    public final boolean wearing;
    public final boolean lowBattery;

    public final float battery;

    public final String serialNumber;
    public final String name;
    public final String firmware;
    public final boolean testEnabled;

    @Override
    public void disconnect() {
        if (testEnabled) {
            // Mock data is launched only when mock Wi-Fi was enabled at construction. Otherwise
            // disconnect does nothing.
            w.a(this, null, null, new MockDataCoroutine(this, null), 3, null);
        }
    }

    @Override
    public void calibrate(double focus, b0.o.b.a<b0.k> low, b0.o.b.a<b0.k> mid, b0.o.b.a<b0.k> high, b0.o.b.a<b0.k> def) {
        if (low == null) {
            k.a("low");
            throw null;
        } else if (mid == null) {
            k.a("mid");
            throw null;
        } else if (high == null) {
            k.a("high");
            throw null;
        } else if (def == null) {
            k.a("default");
            throw null;
        } else {
            // Bands: focus above 0 and below the low threshold calls low. From low up to the high
            // threshold calls mid. At or above high calls high. Zero, negative or NaN calls def. A
            // focus exactly at a threshold falls into the upper band.
            if (focus > (double) 0 && focus < AppUtils.lowFocusThreshold()) {
                low.invoke();
            } else if (focus >= AppUtils.lowFocusThreshold() && focus < AppUtils.highFocusThreshold()) {
                mid.invoke();
            } else if (focus >= AppUtils.highFocusThreshold()) {
                high.invoke();
            } else {
                def.invoke();
            }
        }
    }

    @Override
    public void searchHeadband(String snCode, b0.o.b.a<b0.k> onConnected, b0.o.b.a<b0.k> onSearchFailed, b0.o.b.b<? super Throwable, b0.k> onError, int timeout) {
        // Only checks the arguments. No callback is ever invoked, so a caller's state stays at
        // Searching.
        if (snCode == null) {
            k.a("snCode");
            throw null;
        } else if (onConnected == null) {
            k.a("onConnected");
            throw null;
        } else if (onSearchFailed == null) {
            k.a("onSearchFailed");
            throw null;
        } else if (onError == null) {
            k.a("onError");
            throw null;
        }
    }

    @Override
    public void startAcquisition() {
        w.a(this, null, 1);
    }

    @Override
    public Float getSignalQuality() {
        // Returns the fixed battery value, 77, as signal quality.
        return battery;
    }

    @Override
    public a0.a.q.a<b0.e_2<Double, Double>> getPointStream() {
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
    public a0.a.q.a<Double> getAttentionStream() {
        return this.attentionSubject;
    }

    @Override
    public b0.m.e_2 getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public String getFirmwareVersion() {
        return this.firmware;
    }

    @Override
    public a0.a.q.a<Boolean> observeConnected() {
        return this.connectionSubject;
    }

    @Override
    public a0.a.q.a<Boolean> observeLowBattery() {
        return this.lowBatterySubject;
    }

    @Override
    public boolean isConnected() {
        // Nothing in this class sets connected, so it starts and stays false here.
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
     * Empty, so disconnect on the info screen changes nothing for this manager.
     */
    @Override
    public void reset() {
    }

    public TestHeadbandManager() {
        a0.a.q.a<Double> attention = new a0.a.q.a<>();
        k.a(attention, "PublishSubject.create()");
        this.attentionSubject = attention;
        a0.a.q.a<Boolean> lowBatteryEvents = new a0.a.q.a<>();
        k.a(lowBatteryEvents, "PublishSubject.create()");
        this.lowBatterySubject = lowBatteryEvents;
        a0.a.q.a<Boolean> connectionEvents = new a0.a.q.a<>();
        k.a(connectionEvents, "PublishSubject.create()");
        this.connectionSubject = connectionEvents;
        a0.a.q.a<b0.e_2<Double, Double>> points = new a0.a.q.a<>();
        k.a(points, "PublishSubject.create()");
        this.pointSubject = points;
        k.a(new a0.a.q.a(), "PublishSubject.create()");
        k.a(new a0.a.q.a(), "PublishSubject.create()");
        k.a(new a0.a.q.a(), "PublishSubject.create()");
        k.a(new a0.a.q.a(), "PublishSubject.create()");
        k.a(new a0.a.q.a(), "PublishSubject.create()");
        this.wearing = true;
        this.lowBattery = true;
        this.battery = 77.0F;
        this.serialNumber = "TEST";
        this.name = "TEST";
        this.firmware = "7777";
        // Read once; later changes to the debug setting do not affect disconnect.
        this.testEnabled = DebugService.FACTORY.getInstance(null).isMockWifiEnabled();
    }
}
