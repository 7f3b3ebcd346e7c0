/*
 * Screen that shows whether a headband is connected and switches its single action button between
 * unpair and add modes to match. onCreate sets the layout and calls updateHeadbandView, which
 * reads the lazily resolved headband service. When that service reports a connection, the screen
 * observes the view model's info and asks it to refresh. onNewIntent runs the same check again,
 * and taps on the app bar restart a coroutine whose Job is kept in connectionJob.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.BaseActivity;
import app.navigation.service.HeadbandService;
import tech.velvivan.focuscourse.R;
import app.ui.ids.ViewIds;
import app.headband.coroutine.ConnectClickListener;
import app.headband.coroutine.EasterEggCounterCoroutine;
import app.headband.coroutine.HeadbandInfoObserver;
import app.headband.coroutine.UnpairClickListener;
import app.headband.state.HeadbandInfoViewModel;

import java.util.HashMap;

import kotlinx.coroutines.Job;

import tech.velvivan.base.widget.BaseAppBar;
import tech.velvivan.focuscourse.headband.ui.widgets.HeadbandFlipCard;


@Route(path = "/headband/main")
public final class MyHeadbandActivity extends BaseActivity {
    public static final KProperty[] $$delegatedProperties;
    @Deprecated
    public static final Companion Companion;
    public HashMap _$_findViewCache;
    public Job connectionJob;
    /**
     * Resolved from Koin on first read with no qualifier and no parameters; later reads return
     * that same view model.
     */
    public final Lazy headbandInfoViewModelDelegate = kotlin.LazyKt.lazy(new HeadbandInfoViewModelProvider(this, null, null));
    /**
     * Reads the service field once, on first access, and keeps that reference, including null, for
     * the activity's lifetime.
     */
    public final Lazy headbandManagerDelegate = kotlin.LazyKt.lazy(HeadbandManagerProvider.INSTANCE);
    public int pairingStep;

    static {
        // Property metadata for the two delegates, index 0 for the view model and 1 for the
        // service; the getter reads its entry, but only the Lazy supplies the value.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyHeadbandActivity.class), "headbandInfoViewModel",
                "getHeadbandInfoViewModel()Ltech/velvivan/focuscourse/headband/viewmodels/HeadbandInfoViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl managerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyHeadbandActivity.class), "headbandManager",
                "getHeadbandManager()Ltech/velvivan/componentbase/service/IHeadbandService;");
        Reflection.property1(managerProperty);
        properties[1] = managerProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public final HeadbandInfoViewModel getHeadbandInfoViewModel() {
        Lazy cVar = this.headbandInfoViewModelDelegate;
        KProperty fVar = $$delegatedProperties[0];
        return (HeadbandInfoViewModel) cVar.getValue();
    }

    /**
     * Static bridge that exposes the view model getter outside this class.
     */
    public static final HeadbandInfoViewModel access$getHeadbandInfoViewModel$p(MyHeadbandActivity activity) {
        return activity.getHeadbandInfoViewModel();
    }

    public final void updateHeadbandView() {
        HeadbandService headbandService = (HeadbandService) this.headbandManagerDelegate.getValue();
        // True only when the service exists and reports a connection; a null service falls through
        // to the disconnected branch below.
        if (!(headbandService == null || !headbandService.isConnected())) {
            HeadbandFlipCard headbandFlipCard = (HeadbandFlipCard) _$_findCachedViewById(ViewIds.flip_card);
            headbandFlipCard.setIsConnected(true);
            // Removing earlier observers first keeps repeated calls from onCreate and onNewIntent
            // from stacking several HeadbandInfoObserver instances that would each react to one
            // update.
            getHeadbandInfoViewModel().getInfo().removeObservers(this);
            getHeadbandInfoViewModel().getInfo().observe(this, new HeadbandInfoObserver(this));
            AppCompatButton appCompatButton = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_headband_action");
            appCompatButton.setText(getString(R.string.hb_unpair_headband));
            AppCompatButton appCompatButton2 = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
            Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btn_headband_action");
            appCompatButton2.setOnClickListener(new UnpairClickListener(this));
            // Requested after the observer is attached, so the refreshed info reaches it.
            getHeadbandInfoViewModel().refreshInfo();
            return;
        }
        // This branch leaves info observers as they are; only the card state and the button text
        // and listener change.
        HeadbandFlipCard headbandFlipCard2 = (HeadbandFlipCard) _$_findCachedViewById(ViewIds.flip_card);
        headbandFlipCard2.setIsConnected(false);
        AppCompatButton appCompatButton3 = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
        Intrinsics.checkNotNullExpressionValue(appCompatButton3, "btn_headband_action");
        appCompatButton3.setText(getString(R.string.hb_add_headband));
        AppCompatButton appCompatButton4 = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
        Intrinsics.checkNotNullExpressionValue(appCompatButton4, "btn_headband_action");
        appCompatButton4.setOnClickListener(new ConnectClickListener(this));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hb_activity_my_headband);
        hideFocusBall();
        // Needs the layout set just above, or every view lookup inside it would find nothing.
        updateHeadbandView();
        ((BaseAppBar) _$_findCachedViewById(ViewIds.hb_baseappbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyHeadbandActivity activity = MyHeadbandActivity.this;
                // Cancel a still running job before starting a new one
                Job job = activity.connectionJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Runs in the lifecycle scope, so the job also ends when the activity is
                // destroyed; the reference is kept so the next tap can cancel it first.
                activity.connectionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EasterEggCounterCoroutine(activity));
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called when this instance is reused instead of recreated; re-running the check makes the
        // card and button match the service state at that moment.
        updateHeadbandView();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
