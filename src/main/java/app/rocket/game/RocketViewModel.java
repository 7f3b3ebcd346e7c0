package app.rocket.game;

import a0.a.e_2;
import a0.a.k.a;
import a0.a.m.b;

import androidx.lifecycle.LiveData;

import app.rx.RxExtensionsKt;
import app.model.StudentData;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import app.rocket.speed.SpeedMode;

import b0.c;
import b0.g;
import b0.o.c.k;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.f;

import java.util.List;

import unnamed.SpeedSelectAction;

import y.m.f0_2;
import y.m.v;
import y.u.w;

/**
 * Holds the rocket speed mode and the headband subscriptions. Every subscription goes into
 * disposables and is released together.
 */
public final class RocketViewModel extends f0_2 {
    public static final f[] delegatedProperties;
    public final c studentDataLazy = w.a(ResetCacheAction.INSTANCE);
    public final a disposables = new a();
    /**
     * The initial mode is SLOW, not IDLE.
     */
    public final v<SpeedMode> speedMode = new v<>(SpeedMode.SLOW);
    /**
     * This is read once at construction. If it is null, observeData subscribes to nothing.
     */
    public final HeadbandService deviceManager = NavigationManager.INSTANCE.headbandService;

    // Property metadata for the lazily delegated studentData
    static {
        f[] properties = new f[1];
        n studentDataProperty = new n(t.a(RocketViewModel.class), "studentData", "getStudentData()Landroidx/lifecycle/LiveData;");
        t.a.a(studentDataProperty);
        properties[0] = studentDataProperty;
        delegatedProperties = properties;
    }

    @Override
    public void b() {
        dispose();
    }

    public final v<SpeedMode> getSpeedMode() {
        return this.speedMode;
    }

    public final LiveData<List<StudentData>> getStudentData() {
        c lazy = this.studentDataLazy;
        f property = delegatedProperties[0];
        return (LiveData) ((g) lazy).a();
    }

    /**
     * Each call adds new subscriptions and removes none. Calling it twice doubles every callback.
     */
    public final void observeData() {
        e_2<Boolean> observeLowBattery;
        e_2<Double> attentionStream;
        HeadbandService headbandService = this.deviceManager;
        if (!(headbandService == null || (observeLowBattery = headbandService.observeLowBattery()) == null)) {
            RxExtensionsKt.addAllTo(observeLowBattery.a(new b<Boolean>() {
                @Override
                public final void a(Boolean t) {
                    // Only false changes the mode. True leaves the current mode untouched.
                    if (!t.booleanValue()) {
                        getSpeedMode().a(SpeedMode.SLOW);
                    }
                }
            }), this.disposables);
        }
        HeadbandService headbandService2 = this.deviceManager;
        if (!(headbandService2 == null || (attentionStream = headbandService2.getAttentionStream()) == null)) {
            RxExtensionsKt.addAllTo(attentionStream.a(new b<Double>() {
                @Override
                public final void a(Double t) {
                    HeadbandService headbandService = deviceManager;
                    k.a(t, "it");
                    // Every attention value is passed to calibrate with four callbacks,
                    // distinguished by indices 0 to 3. Inside this block, "this" is the anonymous
                    // subscriber, not the view model.
                    headbandService.calibrate(t.doubleValue(), new SpeedSelectAction(0, this), new SpeedSelectAction(1, this), new SpeedSelectAction(2, this), new SpeedSelectAction(3, this));
                }
            }), this.disposables);
        }
    }

    /**
     * b() also calls this, so clearing the model runs it as well.
     */
    public final void dispose() {
        this.disposables.a();
    }
}
