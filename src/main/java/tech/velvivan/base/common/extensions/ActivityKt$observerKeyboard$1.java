package tech.velvivan.base.common.extensions;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.activity.ComponentActivity;

import app.common.ui.KeyboardVisibilityListener;

import b0.o.b.a;
import b0.o.c.k;

import y.m.j;
import y.m.n;
import y.m.x_2;

/**
 * An observer to observer the global keyboard state changes.
 */
public final class ActivityKt$observerKeyboard$1 implements n {

  public final ComponentActivity activity;
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final a onShow;
  public final a onHide;

  /**
   * A new listener is attached on every resume. onPause must remove it, or listeners would
   * accumulate on the same view.
   */
  @x_2(j.a.ON_RESUME)
  public final void onResume() {
    Activity hostActivity = (Activity) this.activity;
    a onShow = this.onShow;
    a onHide = this.onHide;
    ActivityKt$observerKeyboard$1 observer = this;
    if (hostActivity == null) {
      k.a("$this$addKeyboardVisibilityChangeListener");
      throw null;
    }
    if (onShow == null) {
      k.a("onShow");
      throw null;
    }
    if (onHide == null) {
      k.a("onHide");
      throw null;
    }
    Window window = hostActivity.getWindow();
    k.a(window, "window");
    View rootView = window.getDecorView();
    k.a(rootView, "window.decorView");
    // onPause looks up the same view id, so removal targets the tree the listener was added to.
    View view = rootView.findViewById(16908290);
    k.a(view, "findViewById(id)");
    final View viewRoot = view;
    // Stored so onPause can remove this exact instance.
    observer.layoutListener = (ViewTreeObserver.OnGlobalLayoutListener) (new KeyboardVisibilityListener(viewRoot, onShow, onHide));
    viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(observer.layoutListener);
  }

  @x_2(j.a.ON_PAUSE)
  public final void onPause() {
    Activity hostActivity = (Activity) this.activity;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.layoutListener;
    if (hostActivity == null) {
      k.a("$this$removeOnGlobalLayoutListener");
      throw null;
    }
    // A pause with no earlier resume leaves layoutListener null, and nothing is removed.
    if (layoutListener != null) {
      Window window = hostActivity.getWindow();
      k.a(window, "window");
      View rootView = window.getDecorView();
      k.a(rootView, "window.decorView");
      View view = rootView.findViewById(16908290);
      k.a(view, "findViewById(id)");
      View viewRoot = view;
      viewRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }

  public ActivityKt$observerKeyboard$1(ComponentActivity activity, a onShow, a onHide) {
    this.activity = activity;
    this.onShow = onShow;
    this.onHide = onHide;
  }
}
