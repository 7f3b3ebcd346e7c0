/*
 * Ties keyboard show and hide callbacks to an activity's lifecycle: on resume it attaches a
 * KeyboardVisibilityListener to the content view's tree observer, and on pause it detaches it
 * again. layoutListener is the state the two handlers share, so a pause can only remove what an
 * earlier resume stored. Each resume builds a new listener and replaces the stored one.
 */
package tech.velvivan.base.common.extensions;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.activity.ComponentActivity;

import app.common.ui.KeyboardVisibilityListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * An observer to observer the global keyboard state changes.
 */
public final class ActivityKt$observerKeyboard$1 implements LifecycleObserver {

  public final ComponentActivity activity;
  /**
   * Written by onResume and read by onPause; null until the first resume.
   */
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final Function0 onShow;
  public final Function0 onHide;

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void onResume() {
    Activity hostActivity = (Activity) this.activity;
    Function0 onShow = this.onShow;
    Function0 onHide = this.onHide;
    ActivityKt$observerKeyboard$1 observer = this;
    // The activity and both callbacks must be non-null; a null fails with a NullPointerException
    // before any listener is attached.
    if (hostActivity == null) {
      Intrinsics.checkNotNullParameter(hostActivity, "$this$addKeyboardVisibilityChangeListener");
      throw null;
    }
    if (onShow == null) {
      Intrinsics.checkNotNullParameter(onShow, "onShow");
      throw null;
    }
    if (onHide == null) {
      Intrinsics.checkNotNullParameter(onHide, "onHide");
      throw null;
    }
    Window window = hostActivity.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    View rootView = window.getDecorView();
    Intrinsics.checkNotNullExpressionValue(rootView, "window.decorView");
    // Looks up the content view by a fixed id under the decor view; onPause uses the same id so it
    // removes from the same tree observer it added to.
    View view = rootView.findViewById(16908290);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
    final View viewRoot = view;
    // A fresh listener per resume is stored so the matching pause can remove that exact instance.
    observer.layoutListener = (ViewTreeObserver.OnGlobalLayoutListener) (new KeyboardVisibilityListener(viewRoot, onShow, onHide));
    viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(observer.layoutListener);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public final void onPause() {
    Activity hostActivity = (Activity) this.activity;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.layoutListener;
    if (hostActivity == null) {
      Intrinsics.checkNotNullParameter(hostActivity, "$this$removeOnGlobalLayoutListener");
      throw null;
    }
    // When no resume has stored a listener yet, nothing is removed.
    if (layoutListener != null) {
      Window window = hostActivity.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "window");
      View rootView = window.getDecorView();
      Intrinsics.checkNotNullExpressionValue(rootView, "window.decorView");
      View view = rootView.findViewById(16908290);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
      View viewRoot = view;
      viewRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }

  public ActivityKt$observerKeyboard$1(ComponentActivity activity, Function0 onShow, Function0 onHide) {
    this.activity = activity;
    this.onShow = onShow;
    this.onHide = onHide;
  }
}
