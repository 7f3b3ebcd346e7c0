package tech.velvivan.focuscourse.headband.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import b0.c;
import b0.g;
import b0.o.c.k;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.f;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.BaseActivity;
import app.navigation.service.HeadbandService;
import app.main.course.headband.LayoutIds;
import app.main.course.headband.StringIds;
import app.ui.ids.ViewIds;
import app.headband.coroutine.ConnectClickListener;
import app.headband.coroutine.EasterEggCounterCoroutine;
import app.headband.coroutine.HeadbandInfoObserver;
import app.headband.coroutine.UnpairClickListener;
import app.headband.state.HeadbandInfoViewModel;

import java.util.HashMap;

import m.a.c1;

import tech.velvivan.base.widget.BaseAppBar;
import tech.velvivan.focuscourse.headband.ui.widgets.HeadbandFlipCard;

import y.u.w;

/**
 * Screen for the user's headband. A flip card shows whether it is connected, and one action button
 * either adds or unpairs to match that state.
 */
@Route(path = "/headband/main")
public final class MyHeadbandActivity extends BaseActivity {
    public static final f[] $$delegatedProperties;
    @Deprecated
    public static final Companion Companion;
    public HashMap _$_findViewCache;
    public c1 connectionJob;
    public final c headbandInfoViewModelDelegate = w.a(new HeadbandInfoViewModelProvider(this, null, null));
    public final c headbandManagerDelegate = w.a(HeadbandManagerProvider.INSTANCE);
    public int pairingStep;

    static {
        // Slot order matters: the view model getter reads index 0 and the headband service lookup
        // pairs with index 1.
        f[] properties = new f[2];
        n viewModelProperty = new n(t.a(MyHeadbandActivity.class), "headbandInfoViewModel",
                "getHeadbandInfoViewModel()Ltech/velvivan/focuscourse/headband/viewmodels/HeadbandInfoViewModel;");
        t.a.a(viewModelProperty);
        properties[0] = viewModelProperty;
        n managerProperty = new n(t.a(MyHeadbandActivity.class), "headbandManager",
                "getHeadbandManager()Ltech/velvivan/componentbase/service/IHeadbandService;");
        t.a.a(managerProperty);
        properties[1] = managerProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public final HeadbandInfoViewModel getHeadbandInfoViewModel() {
        c cVar = this.headbandInfoViewModelDelegate;
        f fVar = $$delegatedProperties[0];
        return (HeadbandInfoViewModel) ((g) cVar).a();
    }

    public static final HeadbandInfoViewModel access$getHeadbandInfoViewModel$p(MyHeadbandActivity activity) {
        return activity.getHeadbandInfoViewModel();
    }

    /**
     * Both branches set the card state, button text and click listener together, so the label
     * always matches the action it triggers.
     */
    public final void updateHeadbandView() {
        HeadbandService headbandService = (HeadbandService) ((g) this.headbandManagerDelegate).a();
        // A null service always takes the disconnected path below.
        if (!(headbandService == null || !headbandService.isLowBattery())) {
            HeadbandFlipCard headbandFlipCard = (HeadbandFlipCard) _$_findCachedViewById(ViewIds.flip_card);
            headbandFlipCard.setIsConnected(true);
            // The observer is attached before refreshInfo runs, so it is in place when the
            // refreshed info arrives.
            getHeadbandInfoViewModel().getInfo().a(this, new HeadbandInfoObserver(this));
            AppCompatButton appCompatButton = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
            k.a((Object) appCompatButton, "btn_headband_action");
            appCompatButton.setText(getString(StringIds.hb_unpair_headband));
            AppCompatButton appCompatButton2 = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
            k.a((Object) appCompatButton2, "btn_headband_action");
            appCompatButton2.setOnClickListener(new UnpairClickListener(this));
            getHeadbandInfoViewModel().refreshInfo();
            return;
        }
        // Disconnected state: the button offers adding a headband instead of unpairing.
        HeadbandFlipCard headbandFlipCard2 = (HeadbandFlipCard) _$_findCachedViewById(ViewIds.flip_card);
        headbandFlipCard2.setIsConnected(false);
        AppCompatButton appCompatButton3 = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
        k.a((Object) appCompatButton3, "btn_headband_action");
        appCompatButton3.setText(getString(StringIds.hb_add_headband));
        AppCompatButton appCompatButton4 = (AppCompatButton) _$_findCachedViewById(ViewIds.btn_headband_action);
        k.a((Object) appCompatButton4, "btn_headband_action");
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
        // The layout must be set before updateHeadbandView and the app bar lookup, since both find
        // views by id.
        setContentView(LayoutIds.hb_activity_my_headband);
        hideFocusBall();
        updateHeadbandView();
        ((BaseAppBar) _$_findCachedViewById(ViewIds.hb_baseappbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyHeadbandActivity activity = MyHeadbandActivity.this;
                // Cancel a still running job before starting a new one
                c1 job = activity.connectionJob;
                if (job != null) {
                    w.a(job, null, 1, null);
                }
                // Each tap replaces connectionJob, so only the newest counter coroutine is kept
                // here.
                activity.connectionJob = w.a(y.m.p.a(activity), null, null, new EasterEggCounterCoroutine(activity, null), 3, null);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this existing instance re-renders the card and button, because
        // onCreate does not run again.
        updateHeadbandView();
    }

    public static final class Companion {
        public Companion(b0.o.c.f marker) {}
    }
}
