package tech.velvivan.focuscourse.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.o.c.k;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.chip.Chip;

import app.BaseActivity;
import app.core.module.MainViewIds;
import app.main.nav.MenuScrollListener;
import app.main.nav.MenuSelectHandler;
import app.menu.FocusMenuAdapter;
import app.menu.FocusMenuItem;
import app.menu.FocusMenuPresets;
import app.core.module.viewmodel.MainViewModel;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import app.navigation.service.NavigationService;
import app.util.AppUtils;

import java.util.HashMap;

import y.m.f0_2;
import y.m.g0_2;
import y.m.h0;
import y.u.w;

/**
 * Home screen with the side menu list, the navigation host and a class chip shown only to
 * teachers.
 */
@Route(path = "/app/main")
public final class MainActivity extends BaseActivity {

    /**
     * Milliseconds of the last back press that showed the exit toast. It starts at 0, so the first
     * press only shows the toast.
     */
    public long lastBackPressTime;

    public MainViewModel mainViewModel;
    public FocusMenuItem[] focusMenuArray;
    public FocusMenuAdapter focusMenuAdapter;
    public NavController navController;

    public MainActivity() {
        // start runs here, before onCreate. release runs in onCreate after the first module is
        // opened.
        NavigationManager.INSTANCE.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_main);

        h0 viewModelStore = this.e();
        g0_2.b viewModelFactory = this.f();
        f0_2 viewModel = new g0_2(viewModelStore, viewModelFactory).a(MainViewModel.class);
        k.a(viewModel, "ViewModelProvider(this).\u2026ainViewModel::class.java)");
        this.mainViewModel = (MainViewModel) viewModel;
        this.navController = x.a.a.b.a.a(this, tech.velvivan.focuscourse.evaluation.R.id.nav_host_fragment);
        // Teachers and other users get different menu arrays. onNewIntent searches this same array
        // for the report item.
        this.focusMenuArray = this.isTeacher() ? FocusMenuPresets.defaultMenuItems : FocusMenuPresets.alternateMenuItems;
        FocusMenuItem[] menuItems = this.focusMenuArray;
        if (menuItems == null) {
            k.b("focusMenuArray");
            throw null;
        }
        MenuSelectHandler selectHandler = new MenuSelectHandler(this);
        this.focusMenuAdapter = new FocusMenuAdapter(this, menuItems, selectHandler);
        RecyclerView menuList = (RecyclerView) this.findCachedView(MainViewIds.list_focus_menu);
        k.a(menuList, "list_focus_menu");
        menuList.setLayoutManager(new LinearLayoutManager(1, false));
        menuList = (RecyclerView) this.findCachedView(MainViewIds.list_focus_menu);
        k.a(menuList, "list_focus_menu");
        FocusMenuAdapter adapter = this.focusMenuAdapter;
        if (adapter == null) {
            k.b("focusMenuAdapter");
            throw null;
        }
        menuList.setAdapter(adapter);
        ((RecyclerView) this.findCachedView(MainViewIds.list_focus_menu)).addOnScrollListener(new MenuScrollListener(this));
        NavController controller = this.navController;
        if (controller == null) {
            k.b("navController");
            throw null;
        }
        // Opens the "promote" module first. If no service is registered under that id, nothing is
        // opened.
        openModule(this, "promote", controller);
        NavigationManager.INSTANCE.release();
        View chipView = (Chip) this.findCachedView(MainViewIds.chip_class);
        k.a(chipView, "chip_class");
        // 0 is VISIBLE and 8 is GONE, so only teachers see the class chip.
        chipView.setVisibility(this.isTeacher() ? 0 : 8);
        if (this.isTeacher()) {
            View classChip = (Chip) this.findCachedView(MainViewIds.chip_class);
            k.a(classChip, "chip_class");
            classChip.setOnClickListener(new ClassManagementClickListener());
        } else {
            // For users who are not teachers, the headband service is disconnected on start.
            // onDestroy restarts acquisition for everyone.
            HeadbandService service = NavigationManager.INSTANCE.headbandService;
            if (service != null) {
                service.disconnect();
            }
        }

        MainViewModel model = this.mainViewModel;
        if (model == null) {
            k.b("mainViewModel");
            throw null;
        }
        model.loadData();
        MainViewModel statusModel = this.mainViewModel;
        if (statusModel == null) {
            k.b("mainViewModel");
            throw null;
        }
        statusModel.refreshStatus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        z.h.a.e_2.a("MainActivity, onNewIntent");
        this.setIntent(intent);
        // Only an intent carrying the flag as true changes the menu. setIntent keeps this intent
        // as the one getIntent returns.
        if (intent != null && intent.getBooleanExtra("extra_navigate_to_evaluation_report", false)) {
            z.h.a.e_2.a("MainActivity, navigateToEvaluationReportMenu");
            this.hideFocusBall();
            FocusMenuItem[] menuItems = this.focusMenuArray;
            if (menuItems == null) {
                k.b("focusMenuArray");
                throw null;
            }

            int index = w.a(menuItems, FocusMenuItem.REPORT);
            this.animateOvalToPosition(index);
            FocusMenuAdapter adapter = this.focusMenuAdapter;
            if (adapter == null) {
                k.b("focusMenuAdapter");
                throw null;
            }
            // The selection is stored before the adapter is notified, so the rebound rows show the
            // new selection.
            adapter.setSelectedIndex(index);
            RecyclerView.g menuAdapter = this.focusMenuAdapter;
            if (menuAdapter == null) {
                k.b("focusMenuAdapter");
                throw null;
            }
            menuAdapter.a_4.b();
            // The extras are built only when a report service is registered.
            if (NavigationManager.INSTANCE.findService("report") != null) {
                b0.e_2[] extras = new b0.e_2[1];
                Boolean navigateToReport = true;
                extras[0] = new b0.e_2<>("extra_navigate_to_evaluation_report", navigateToReport);
                x.a.a.b.a.a(extras);
                if (this.navController == null) {
                    k.b("navController");
                    throw null;
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        long tt = System.currentTimeMillis();
        // A second back press within three seconds exits
        if (tt - this.lastBackPressTime < 3000) {
            appManager.exitApp();
        } else {
            this.lastBackPressTime = tt;
            AppUtils.toast((Context) this, tech.velvivan.focuscourse.evaluation.R.string.base_click_twice_to_exit, false, 2);
        }

    }

    @Override
    public void onDestroy() {
        this.isTeacher();
        HeadbandService service = NavigationManager.INSTANCE.headbandService;
        if (service != null) {
            // Acquisition is restarted on destroy if a headband service exists. The call is
            // skipped when there is none.
            service.startAcquisition();
        }

        super.onDestroy();
    }

    @Override
    public boolean t() {
        NavController controller = this.navController;
        if (controller == null) {
            k.b("navController");
            throw null;
        }
        return controller.d();
    }

    // Moves the oval marker next to the menu item at the given position
    public final void animateOvalToPosition(int position) {
        z.h.a.e_2.a(z.c.a.a.a.a("MainActivity, animateOvalToPosition position = ", position));
        RecyclerView.d0_2 viewHolder = ((RecyclerView) this.findCachedView(MainViewIds.list_focus_menu)).findViewHolderForAdapterPosition(position);
        // The holder is null when the item is not laid out, for example off screen or before the
        // first layout. In that case the oval stays where it is.
        if (viewHolder != null) {
            View it = viewHolder.a_4;
            if (it != null) {
                ViewPropertyAnimator animator = ((AppCompatImageView) this.findCachedView(MainViewIds.iv_menu_oval)).animate();
                ViewGroup menuList = (RecyclerView) this.findCachedView(MainViewIds.list_focus_menu);
                k.a(menuList, "list_focus_menu");
                float listY = menuList.getY();
                k.a(it, "it");
                // Item Y is relative to the list and list Y to its parent. Example: an item at 120
                // in a list at 200 on a 3x screen sends the oval to 120 + 200 + 54 = 374 px.
                animator.y(it.getY() + listY + AppUtils.dpToPxInt(this, 18.0F));
            }
        }

    }

    @Override
    public View findCachedView(int viewId) {
        // The map is created on first use. A view that is not found is stored as null and looked
        // up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);

        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    /**
     * A null id ends in an exception. An id with no registered service does nothing.
     */
    public final void openModule(Activity activity, String id, NavController navigator) {
        NavigationManager manager = NavigationManager.INSTANCE;
        if (id == null) {
            k.a("id");
            throw null;
        }
        NavigationService service = manager.services.get(id);

        if (service != null) {
            service.navigate(activity, navigator);
        }

    }

    public static final NavController access$getNavController$p(MainActivity activity) {
        NavController controller = activity.navController;
        if (controller == null) {
            k.b("navController");
            throw null;
        }
        return controller;
    }

    /**
     * Only moves the oval. The adapter's selected index is left unchanged.
     */
    public static final void access$selectMenuPosition(MainActivity activity, int position) {
        activity.animateOvalToPosition(position);
    }

    public HashMap viewCache;

}
