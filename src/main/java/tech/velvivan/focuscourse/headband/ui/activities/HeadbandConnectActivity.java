/*
 * Runs the headband connection screen by observing the connection state held by a
 * HeadbandViewModel and redrawing the screen for the Searching, Connected and NotFound values,
 * launching an OpenHeadbandCoroutine on each Connected value. The SN input's finish callback and
 * the search-again button ask the view model to retry a search with the current SN, and the cancel
 * button calls markNotFound. None of these listeners redraw anything themselves; redrawing happens
 * only in the state observer. The view model and the ripple drawable are created lazily on first
 * use, and views are fetched through a per-activity id cache that only finds views after
 * setContentView has run in onCreate. While connected, back opens the evaluation entry route
 * instead of leaving.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.BaseActivity;
import app.base.drag.DotsDrawable;
import tech.velvivan.focuscourse.R;
import app.ui.ids.ViewIds;
import app.util.AppUtilsKt;
import app.wifi.state.ConnectionState;
import app.headband.coroutine.OpenHeadbandCoroutine;
import app.headband.state.HeadbandViewModel;

import java.util.HashMap;

import tech.velvivan.base.widget.BaseAppBar;
import tech.velvivan.focuscourse.headband.ui.widgets.SnInputLayout;


/**
 * Registers this screen with ARouter under "/headband/connect", so other code can open it by that
 * path string.
 */
@Route(path = "/headband/connect")
public final class HeadbandConnectActivity extends BaseActivity {

  /**
   * Property references filled in by the static initializer: index 0 belongs to the view model
   * delegate and index 1 to the ripple drawable delegate, matching the indexes the two getters
   * read.
   */
  public static final KProperty[] $$delegatedProperties;

  @Deprecated public static final Companion Companion = new Companion(null);

  /**
   * The view model is resolved on first access through ViewModelInitializer with this activity as
   * lifecycle owner, no qualifier and NullProvider as the parameters function.
   */
  public final kotlin.Lazy headbandConnectViewModel$delegate = kotlin.LazyKt.lazy(new ViewModelInitializer(this, null, NullProvider.INSTANCE, null));
  /**
   * The drawable is built by DotsDrawableFactory on first access, which comes from onCreate or
   * from a state method.
   */
  public final kotlin.Lazy multiRippleDrawable$delegate = kotlin.LazyKt.lazy(new DotsDrawableFactory());

  // Creates the ripple drawable lazily, on first access.
  final class DotsDrawableFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    DotsDrawableFactory() {
      super(0);
    }

    @Override public Object invoke() {
      return new DotsDrawable(0, AppUtilsKt.dpToPx(HeadbandConnectActivity.this, 135.0F), 1);
    }
  }

  /**
   * Each call returns the value held by the lazy delegate, so only the first call runs
   * ViewModelInitializer and later calls get the same instance.
   */
  public final HeadbandViewModel getHeadbandConnectViewModel() {
    kotlin.Lazy lazy = this.headbandConnectViewModel$delegate;
    KProperty property = $$delegatedProperties[0];
    return (HeadbandViewModel) lazy.getValue();
  }

  public final DotsDrawable getMultiRippleDrawable() {
    kotlin.Lazy lazy = this.multiRippleDrawable$delegate;
    KProperty property = $$delegatedProperties[1];
    return (DotsDrawable) lazy.getValue();
  }

  /**
   * Maps view ids to views for findCachedView; it stays null until the first lookup.
   */
  public HashMap viewCache17;

  /**
   * Answers from the cache when it can, otherwise calls findViewById and stores the result. A null
   * lookup result is stored too, but get returns null for it again, so that id is re-queried on
   * every later call. The checkNotNullExpressionValue calls after each lookup throw if the layout
   * lacks the view.
   */
  @Override public View findCachedView(int i) {
    if (this.viewCache17 == null) {
      viewCache17 = new HashMap();
    }
    View view = (View) viewCache17.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      viewCache17.put(Integer.valueOf(i), view);
    }
    return view;
  }

  /**
   * With the state at Connected, back routes to "/evaluation/standalone_evaluation_entry" and this
   * activity is not finished here; any other state, including null, falls back to the default back
   * handling.
   */
  @Override public void onBackPressed() {
    if ((ConnectionState) getHeadbandConnectViewModel().getState().getValue() == ConnectionState.Connected) {
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/evaluation/standalone_evaluation_entry").navigation();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * setContentView must run before any findCachedView call, or the lookups return null and the
   * null checks throw.
   */
  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.hb_activity_headband_connect);
    hideFocusBall();
    // The app bar's left button goes through onBackPressed, so the Connected rule applies to it as
    // well as to the system back key.
    final class BackClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
      BackClickListener() {
        super(1);
      }

      @Override public Object invoke(Object o) {
        View view = (View) o;
        // A null view makes checkNotNullParameter throw, so the listener fails instead of treating
        // null as a tap.
        if (view == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        HeadbandConnectActivity.this.onBackPressed();
        return kotlin.Unit.INSTANCE;
      }
    }
    ((BaseAppBar) findCachedView(ViewIds.appbar)).setLeftOnClickListener(new BackClickListener());
    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.img_instruction);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "img_instruction");
    // The ripple drawable becomes the instruction image's background; the state methods then start
    // and stop its animation.
    appCompatImageView.setBackground(getMultiRippleDrawable());
    // When SN typing finishes, the keyboard is dismissed before retrySearch is called with the
    // typed string; a null string makes checkNotNullParameter throw.
    final class SnFinishListener extends Lambda implements kotlin.jvm.functions.Function1 {
      SnFinishListener() {
        super(1);
      }

      @Override public Object invoke(Object o) {
        String str = (String) o;
        if (str == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        AppUtilsKt.dismissKeyboard((Activity) HeadbandConnectActivity.this);
        HeadbandConnectActivity.viewModelOf(HeadbandConnectActivity.this).retrySearch(str);
        return kotlin.Unit.INSTANCE;
      }
    }
    ((SnInputLayout) findCachedView(ViewIds.layout_sn_input)).setOnFinishTypedListener(new SnFinishListener());
    // The observer is bound to this activity's lifecycle. A null state is ignored, and enum values
    // other than the three handled ones leave the screen unchanged.
    getHeadbandConnectViewModel().getState().observe(this, new androidx.lifecycle.Observer() {
      @Override public void onChanged(Object o) {
        ConnectionState connectionState = (ConnectionState) o;
        if (connectionState != null) {
          switch (connectionState) {
            case Searching:
              showSearchingState(HeadbandConnectActivity.this);
              break;
            // The coroutine runs in this activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            case Connected:
              showConnectedState(HeadbandConnectActivity.this);
              // A new OpenHeadbandCoroutine starts for every Connected value delivered.
              kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(HeadbandConnectActivity.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenHeadbandCoroutine(HeadbandConnectActivity.this));
              break;
            case NotFound:
              showNotFoundState(HeadbandConnectActivity.this);
              break;
            default:
              break;
          }
        }
      }
    });
    // Both buttons ignore taps repeated within one second.
    ((AppCompatButton) findCachedView(ViewIds.btn_cancel_search)).setOnClickListener(new View.OnClickListener() {
      // Starts at 0, so the first tap always passes. With taps at t, t+800 ms and t+1200 ms, the
      // second is ignored and the third passes. The test is strictly greater than 1000, so a tap
      // exactly 1000 ms after an accepted one is also ignored.
      public long lastCancelClickTime;

      @Override public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastCancelClickTime > 1000) {
          this.lastCancelClickTime = currentTimeMillis;
          // No view is changed here; any change shows up only if the view model emits a new state.
          HeadbandConnectActivity.viewModelOf(HeadbandConnectActivity.this).markNotFound();
        }
      }
    });
    ((AppCompatButton) findCachedView(ViewIds.btn_search_again)).setOnClickListener(new View.OnClickListener() {
      public long lastSearchClickTime;

      @Override public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastSearchClickTime > 1000) {
          this.lastSearchClickTime = currentTimeMillis;
          // Reads the SN from the input layout when the tap happens, so an edited SN is used
          // without waiting for the finish callback. Unlike that callback, this does not dismiss
          // the keyboard.
          HeadbandConnectActivity.viewModelOf(HeadbandConnectActivity.this).retrySearch(((SnInputLayout) findCachedView(ViewIds.layout_sn_input)).getSn());
        }
      }
    });
  }

  /**
   * Stops the ripple, shows the headband image at full alpha, shows the view model's SN code as
   * the device name, then clears the loading animation before hiding it (GONE is 8). It also hides
   * the not-found views and both buttons.
   */
  public static final void showConnectedState(HeadbandConnectActivity headbandConnectActivity) {
    headbandConnectActivity.getMultiRippleDrawable().setAnimating(false);
    AppCompatImageView appCompatImageView = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_headband);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "img_headband");
    appCompatImageView.setAlpha(1.0f);
    AppCompatTextView appCompatTextView = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_device_name);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "text_device_name");
    appCompatTextView.setVisibility(0);
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_device_name);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "text_device_name");
    appCompatTextView2.setText(headbandConnectActivity.getHeadbandConnectViewModel().getSnCode());
    ((AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading)).clearAnimation();
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "img_loading");
    appCompatImageView2.setVisibility(8);
    AppCompatImageView appCompatImageView3 = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_no_wifi);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "img_no_wifi");
    appCompatImageView3.setVisibility(8);
    AppCompatTextView appCompatTextView3 = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_not_found_headband);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "text_not_found_headband");
    appCompatTextView3.setVisibility(8);
    AppCompatButton appCompatButton = (AppCompatButton) headbandConnectActivity.findCachedView(ViewIds.btn_search_again);
    Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_search_again");
    appCompatButton.setVisibility(8);
    AppCompatButton appCompatButton2 = (AppCompatButton) headbandConnectActivity.findCachedView(ViewIds.btn_cancel_search);
    Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btn_cancel_search");
    appCompatButton2.setVisibility(8);
  }

  /**
   * Hides the device name and loading spinner and shows the no-wifi image, the not-found text and
   * the search-again button (VISIBLE is 0). It leaves the ripple animation and headband alpha as
   * the previous state set them, so after Searching the ripple still runs at 0.5 alpha.
   */
  public static final void showNotFoundState(HeadbandConnectActivity headbandConnectActivity) {
    AppCompatTextView appCompatTextView = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_device_name);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "text_device_name");
    appCompatTextView.setVisibility(8);
    ((AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading)).clearAnimation();
    AppCompatImageView appCompatImageView = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "img_loading");
    appCompatImageView.setVisibility(8);
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_no_wifi);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "img_no_wifi");
    appCompatImageView2.setVisibility(0);
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_not_found_headband);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "text_not_found_headband");
    appCompatTextView2.setVisibility(0);
    AppCompatButton appCompatButton = (AppCompatButton) headbandConnectActivity.findCachedView(ViewIds.btn_search_again);
    Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_search_again");
    appCompatButton.setVisibility(0);
    AppCompatButton appCompatButton2 = (AppCompatButton) headbandConnectActivity.findCachedView(ViewIds.btn_cancel_search);
    Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btn_cancel_search");
    appCompatButton2.setVisibility(8);
  }

  /**
   * Starts the ripple, dims the headband image to 0.5 alpha, shows the spinning loader and shows
   * only the cancel button.
   */
  public static final void showSearchingState(HeadbandConnectActivity headbandConnectActivity) {
    headbandConnectActivity.getMultiRippleDrawable().setAnimating(true);
    AppCompatImageView appCompatImageView = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_headband);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "img_headband");
    appCompatImageView.setAlpha(0.5f);
    AppCompatTextView appCompatTextView = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_device_name);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "text_device_name");
    appCompatTextView.setVisibility(8);
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "img_loading");
    appCompatImageView2.setVisibility(0);
    AppCompatImageView appCompatImageView3 = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "img_loading");
    // The loading animation starts only when none is attached, so repeated Searching values do not
    // restart the spin. The other two states clear it, which lets a later Searching start it
    // again.
    if (appCompatImageView3.getAnimation() == null) {
      ((AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_loading)).startAnimation(AnimationUtils.loadAnimation(headbandConnectActivity, R.anim.base_anim_loading));
    }
    AppCompatImageView appCompatImageView4 = (AppCompatImageView) headbandConnectActivity.findCachedView(ViewIds.img_no_wifi);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "img_no_wifi");
    appCompatImageView4.setVisibility(8);
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) headbandConnectActivity.findCachedView(ViewIds.text_not_found_headband);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "text_not_found_headband");
    appCompatTextView2.setVisibility(8);
    AppCompatButton appCompatButton = (AppCompatButton) headbandConnectActivity.findCachedView(ViewIds.btn_search_again);
    Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_search_again");
    appCompatButton.setVisibility(8);
    AppCompatButton appCompatButton2 = (AppCompatButton) headbandConnectActivity.findCachedView(ViewIds.btn_cancel_search);
    Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btn_cancel_search");
    appCompatButton2.setVisibility(0);
  }

  /**
   * Gives the listeners inside onCreate a static route to the same lazily created view model.
   */
  public static final HeadbandViewModel viewModelOf(HeadbandConnectActivity headbandConnectActivity) {
    return headbandConnectActivity.getHeadbandConnectViewModel();
  }

  static {
    // The array order must match the indexes read by getHeadbandConnectViewModel (0) and
    // getMultiRippleDrawable (1).
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeadbandConnectActivity.class), "headbandConnectViewModel", "getHeadbandConnectViewModel()Ltech/velvivan/focuscourse/headband/viewmodels/HeadbandConnectViewModel;");
    Reflection.property1(viewModelProperty);
    properties[0] = viewModelProperty;
    PropertyReference1Impl drawableProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeadbandConnectActivity.class), "multiRippleDrawable", "getMultiRippleDrawable()Ltech/velvivan/base/widget/MultiRippleDrawable;");
    Reflection.property1(drawableProperty);
    properties[1] = drawableProperty;
    $$delegatedProperties = properties;
  }

  /**
   * Holds no members; the constructor ignores its marker argument.
   */
  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
  }
}
