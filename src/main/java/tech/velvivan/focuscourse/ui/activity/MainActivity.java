/*
 * Main screen that builds a menu list from one of two preset arrays depending on isTeacher, and
 * opens modules into a NavController through services registered in NavigationManager. onCreate
 * wires the list, opens the promote module, and shows the class chip only for teachers. For other
 * users it disconnects any headband service instead. It then has MainViewModel load data and
 * refresh status. An intent carrying the report flag moves the selection and oval marker to REPORT
 * and opens the report module. Back must be pressed twice within three seconds to exit.
 */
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

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.chip.Chip;

import app.BaseActivity;
import app.bridge.ViewIds;
import app.main.nav.MenuScrollListener;
import app.main.nav.MenuSelectHandler;
import app.menu.FocusMenuAdapter;
import app.menu.FocusMenuItem;
import app.menu.FocusMenuPresets;
import app.core.module.viewmodel.MainViewModel;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import app.navigation.service.NavigationService;
import app.util.AppUtilsKt;
import app.util2.TextUtil;

import java.util.HashMap;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.Navigation;

import com.orhanobut.logger.Logger;

@Route(path = "/app/main")
public final class MainActivity extends BaseActivity {

    /**
     * Zero at start, so the first back press always shows the toast instead of exiting.
     */
    public long lastBackPressTime;

    public MainViewModel mainViewModel;
    /**
     * Chosen in onCreate and read again by onNewIntent to find the REPORT position.
     */
    public FocusMenuItem[] focusMenuArray;
    public FocusMenuAdapter focusMenuAdapter;
    public NavController navController;

    public MainActivity() {
        // Runs before onCreate; onCreate calls release after opening the promote module.
        NavigationManager.INSTANCE.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_main);

        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = this.getDefaultViewModelProviderFactory();
        // Keyed by this activity's ViewModelStore, so the same MainViewModel survives
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ainViewModel::class.java)");
        this.mainViewModel = (MainViewModel) viewModel;
        // Needs setContentView first: findNavController looks up the nav_host_fragment view and
        // throws if no NavController is attached to it.
        this.navController = Navigation.findNavController(this, tech.velvivan.focuscourse.evaluation.R.id.nav_host_fragment);
        // Teachers get defaultMenuItems and everyone else gets alternateMenuItems. The same array
        // backs the adapter and the REPORT lookup.
        this.focusMenuArray = this.isTeacher() ? FocusMenuPresets.defaultMenuItems : FocusMenuPresets.alternateMenuItems;
        FocusMenuItem[] menuItems = this.focusMenuArray;
        if (menuItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusMenuArray");
            throw null;
        }
        MenuSelectHandler selectHandler = new MenuSelectHandler(this);
        this.focusMenuAdapter = new FocusMenuAdapter(this, menuItems, selectHandler);
        RecyclerView menuList = (RecyclerView) this.findCachedView(ViewIds.list_focus_menu);
        Intrinsics.checkNotNullExpressionValue(menuList, "list_focus_menu");
        // Orientation 1 is vertical, and the list is not reversed.
        menuList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        menuList = (RecyclerView) this.findCachedView(ViewIds.list_focus_menu);
        Intrinsics.checkNotNullExpressionValue(menuList, "list_focus_menu");
        FocusMenuAdapter adapter = this.focusMenuAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusMenuAdapter");
            throw null;
        }
        menuList.setAdapter(adapter);
        ((RecyclerView) this.findCachedView(ViewIds.list_focus_menu)).addOnScrollListener(new MenuScrollListener(this));
        NavController controller = this.navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Makes promote the first module shown; if no service is registered under that id, nothing
        // is opened.
        openModule(this, "promote", controller);
        NavigationManager.INSTANCE.release();
        View chipView = (Chip) this.findCachedView(ViewIds.chip_class);
        Intrinsics.checkNotNullExpressionValue(chipView, "chip_class");
        // 0 is View.VISIBLE and 8 is View.GONE, so only teachers see the class chip.
        chipView.setVisibility(this.isTeacher() ? 0 : 8);
        if (this.isTeacher()) {
            View classChip = (Chip) this.findCachedView(ViewIds.chip_class);
            Intrinsics.checkNotNullExpressionValue(classChip, "chip_class");
            classChip.setOnClickListener(new ClassManagementClickListener());
        } else {
            // For non-teachers, any existing headband service is disconnected; onDestroy restarts
            // acquisition later.
            HeadbandService service = NavigationManager.INSTANCE.headbandService;
            if (service != null) {
                service.disconnect();
            }
        }

        MainViewModel model = this.mainViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // Data is loaded first, then status is refreshed, both on the same view model.
        model.loadData();
        MainViewModel statusModel = this.mainViewModel;
        if (statusModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        statusModel.refreshStatus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d("MainActivity, onNewIntent");
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        this.setIntent(intent);
        // Null intents and intents without the extra are ignored, because the flag defaults to
        // false.
        if (intent != null && intent.getBooleanExtra("extra_navigate_to_evaluation_report", false)) {
            Logger.d("MainActivity, navigateToEvaluationReportMenu");
            this.hideFocusBall();
            FocusMenuItem[] menuItems = this.focusMenuArray;
            if (menuItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusMenuArray");
                throw null;
            }

            // Position of REPORT in whichever preset array was chosen; it is -1 when REPORT is
            // absent.
            int index = ArraysKt.indexOf(menuItems, FocusMenuItem.REPORT);
            this.animateOvalToPosition(index);
            FocusMenuAdapter adapter = this.focusMenuAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusMenuAdapter");
                throw null;
            }
            // The adapter's selection is set to the same index the oval moves to.
            adapter.setSelectedIndex(index);
            RecyclerView.Adapter menuAdapter = this.focusMenuAdapter;
            if (menuAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusMenuAdapter");
                throw null;
            }
            // Redraws every row so the new selection is shown.
            menuAdapter.notifyDataSetChanged();
            // The report module is opened only when a service is registered under report.
            if (NavigationManager.INSTANCE.findService("report") != null) {
                Pair[] extras = new Pair[1];
                Boolean navigateToReport = true;
                extras[0] = new Pair<>("extra_navigate_to_evaluation_report", navigateToReport);
                BundleKt.bundleOf(extras);
                if (this.navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                openModule(this, "report", this.navController);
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
            // Each press that does not exit restarts the window. For example, presses at 10 000 ms
            // and 12 500 ms differ by 2 500 and exit, while 10 000 ms and 14 000 ms only show the
            // toast again.
            this.lastBackPressTime = tt;
            AppUtilsKt.toast((Context) this, tech.velvivan.focuscourse.evaluation.R.string.base_click_twice_to_exit, false);
        }

    }

    @Override
    public void onDestroy() {
        this.isTeacher();
        // Restarts headband acquisition, if a service exists, before the parent tears down.
        HeadbandService service = NavigationManager.INSTANCE.headbandService;
        if (service != null) {
            service.startAcquisition();
        }

        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = this.navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Delegates the up action to the nav controller set in onCreate; it throws if onCreate has
        // not run.
        return controller.navigateUp();
    }

    // Moves the oval marker next to the menu item at the given position
    public final void animateOvalToPosition(int position) {
        Logger.d(TextUtil.concatInt("MainActivity, animateOvalToPosition position = ", position));
        // Only rows currently laid out have a view holder, so for an off-screen position the
        // method does nothing.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) this.findCachedView(ViewIds.list_focus_menu)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            View it = viewHolder.itemView;
            if (it != null) {
                ViewPropertyAnimator animator = ((AppCompatImageView) this.findCachedView(ViewIds.iv_menu_oval)).animate();
                ViewGroup menuList = (RecyclerView) this.findCachedView(ViewIds.list_focus_menu);
                Intrinsics.checkNotNullExpressionValue(menuList, "list_focus_menu");
                float listY = menuList.getY();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The target Y is the row's Y inside the list, plus the list's Y, plus 18 dp. For
                // example, a row at 120 px, a list at 200 px and 18 dp = 54 px at density 3 give
                // 374 px.
                animator.y(it.getY() + listY + AppUtilsKt.dpToPxInt(this, 18.0F));
            }
        }

    }

    @Override
    public View findCachedView(int viewId) {
        // The cache map is created on first use and stored in viewCache, declared at the end of
        // the class.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);

        // A null lookup reads back as a miss, so findViewById is repeated for ids not in the
        // layout.
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    /**
     * Looks the id up in NavigationManager.services and lets the found service navigate. An
     * unknown id is ignored, while a null id throws a NullPointerException.
     */
    public final void openModule(Activity activity, String id, NavController navigator) {
        NavigationManager manager = NavigationManager.INSTANCE;
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        NavigationService service = manager.services.get(id);

        if (service != null) {
            service.navigate(activity, navigator);
        }

    }

    /**
     * Static accessor that throws when onCreate has not yet set navController.
     */
    public static final NavController getNavController(MainActivity activity) {
        NavController controller = activity.navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return controller;
    }

    /**
     * Static wrapper around animateOvalToPosition; it moves only the oval and leaves the adapter's
     * selected index unchanged.
     */
    public static final void selectMenuPosition(MainActivity activity, int position) {
        activity.animateOvalToPosition(position);
    }

    /**
     * Maps view ids to looked-up views; findCachedView creates it on first call.
     */
    public HashMap viewCache;

}
