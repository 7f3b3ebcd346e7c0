/*
 * This view model holds the current SpeedMode as LiveData, starting at SLOW. Once observeData is
 * called, the headband service's low-battery and attention streams drive that mode. Both
 * subscriptions go into one CompositeDisposable, which dispose clears and which onCleared also
 * calls. The student data is a lazy value produced on first read by ResetCacheAction.INSTANCE. If
 * the headband service was null at construction, observeData subscribes to nothing.
 */
package app.rocket.game;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import androidx.lifecycle.LiveData;

import app.rx.RxExtensionsKt;
import app.model.StudentData;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import app.rocket.speed.SpeedMode;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import unnamed.SpeedSelectAction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class RocketViewModel extends ViewModel {
    public static final KProperty[] delegatedProperties;
    /**
     * ResetCacheAction.INSTANCE computes this on the first getStudentData call and the result is
     * cached afterwards. That action returns null, so the cached value is null.
     */
    public final Lazy studentDataLazy = LazyKt.lazy(ResetCacheAction.INSTANCE);
    /**
     * This holds every subscription made by observeData, so they can all be cancelled together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<SpeedMode> speedMode = new MutableLiveData<>(SpeedMode.SLOW);
    /**
     * This is read once when the view model is built, so a later change to NavigationManager's
     * field is not seen here.
     */
    public final HeadbandService deviceManager = NavigationManager.INSTANCE.headbandService;

    // Property metadata for the lazily delegated studentData
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl studentDataProperty = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RocketViewModel.class), "studentData", "getStudentData()Landroidx/lifecycle/LiveData;");
        Reflection.property1(studentDataProperty);
        properties[0] = studentDataProperty;
        delegatedProperties = properties;
    }

    @Override
    public void onCleared() {
        dispose();
    }

    public final MutableLiveData<SpeedMode> getSpeedMode() {
        return this.speedMode;
    }

    public final LiveData<List<StudentData>> getStudentData() {
        Lazy lazy = this.studentDataLazy;
        KProperty property = delegatedProperties[0];
        return (LiveData) lazy.getValue();
    }

    /**
     * Each call adds new subscriptions without removing earlier ones, so calling it twice before
     * dispose leaves two active subscriptions per stream.
     */
    public final void observeData() {
        Observable<Boolean> observeLowBattery;
        Observable<Double> attentionStream;
        HeadbandService headbandService = this.deviceManager;
        if (!(headbandService == null || (observeLowBattery = headbandService.observeLowBattery()) == null)) {
            RxExtensionsKt.addAllTo(observeLowBattery.subscribe(new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean t) {
                    // Only a false value acts, resetting the speed to SLOW. A true value leaves
                    // the current mode unchanged.
                    if (!t.booleanValue()) {
                        getSpeedMode().setValue(SpeedMode.SLOW);
                    }
                }
            }), this.disposables);
        }
        HeadbandService headbandService2 = this.deviceManager;
        if (!(headbandService2 == null || (attentionStream = headbandService2.getAttentionStream()) == null)) {
            RxExtensionsKt.addAllTo(attentionStream.subscribe(new Consumer<Double>() {
                @Override
                public final void accept(Double t) {
                    // The field is final and this subscription exists only when the field was
                    // non-null, so no null check is needed here.
                    HeadbandService headbandService = deviceManager;
                    // This throws if the stream emits null, before the value is unboxed.
                    Intrinsics.checkNotNullExpressionValue(t, "it");
                    // Every attention value is passed to calibrate with four callbacks,
                    // distinguished by indices 0 to 3. Inside this block, the callbacks get the view model.
                    headbandService.calibrate(t.doubleValue(), new SpeedSelectAction(0, RocketViewModel.this), new SpeedSelectAction(1, RocketViewModel.this), new SpeedSelectAction(2, RocketViewModel.this), new SpeedSelectAction(3, RocketViewModel.this));
                }
            }), this.disposables);
        }
    }

    public final void dispose() {
        // clear disposes every subscription but, unlike CompositeDisposable.dispose, leaves the
        // container usable, so observeData can subscribe again afterwards.
        this.disposables.clear();
    }
}
