package app.training.guide;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.di2.LayoutIds;
import app.di2.StyleIds;
import app.di2.ViewIds;

import b0.k;

import java.util.HashMap;

import y.k.d.c;

/**
 * Full-screen, non-cancelable dialog that shows guideImages one at a time, starting at
 * currentIndex.
 */
public final class GuideDialogFragment extends c {

  public final int[] guideImages;

  public final View overlayView;

  public b0.o.b.a<k> onDismiss;

  public int currentIndex;

  public HashMap viewCache;

  public GuideDialogFragment(int[] guideImageResArray, View overlayView) {
    guideImages = guideImageResArray;
    this.overlayView = overlayView;
  }

  /**
   * Closes the dialog first, then runs onDismiss; a null callback is skipped.
   */
  public static final void dismissGuide(GuideDialogFragment fragment) {
    fragment.a(false, false);
    if (fragment.onDismiss != null) {
      b0.o.b.a<k> dismiss = fragment.onDismiss;
      if (dismiss != null) {
        k result = dismiss.invoke();
      }
    }
  }

  @Override
  public void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);

    int style = StyleIds.base_DialogTheme_Translucent;
    // f0 is set to 1 here, so the Theme_Panel branch is skipped and the theme comes from style.
    f0 = 1;
    int styleMode = f0;
    if (styleMode == 2 || styleMode == 3) {
      g0 = android.R.style.Theme_Panel;
    }
    if (style != 0) {
      g0 = style;
    }

    h0 = false;
    // The user cannot cancel the dialog; it closes only through dismissGuide.
    Dialog dialog = k0;
    if (dialog != null) {
      dialog.setCancelable(false);
    }
  }

  /**
   * Returns null until the root view K exists, and nothing is cached then. A lookup that finds no
   * view is retried on every call.
   */
  public View findViewCached(int i) {
    if (viewCache == null) viewCache = new HashMap();

    View view = (View) viewCache.get(i);
    if (view == null) {
      View v = K;
      if (v == null) return null;

      view = v.findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  @Override
  public void h0() {
    super.h0();
    // Clears cached views so a later view hierarchy gets fresh lookups instead of stale ones.
    if (viewCache != null) viewCache.clear();
  }

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);

    Dialog dialog = k0;
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        e0.c.c.j.b.a(window);
        // -1 for both sizes makes the window fill the screen.
        window.setLayout(-1, -1);
      }
    }
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(LayoutIds.training_fragment_game_guide, container, false);
  }

  /**
   * guideImages must not be empty, or indexing at currentIndex throws.
   */
  @Override
  public void a(View view, Bundle savedInstanceState) {
    ((ImageView) findViewCached(ViewIds.iv_guide_background)).setImageResource(guideImages[currentIndex]);

    ((ImageView) findViewCached(ViewIds.iv_guide_skip)).setOnClickListener(new GuideClickListener(0, this)); // dismiss target = this
    // Without an overlay, tapping the image advances. With one, the overlay is added to the root,
    // which must be a ViewGroup, and tapping it closes the guide.
    if (overlayView == null) {
      ((ImageView) findViewCached(ViewIds.iv_guide_background)).setOnClickListener(new GuideClickListener(1, this)); // next target = this
    } else {
      ((ViewGroup) view).addView(overlayView);
      overlayView.setOnClickListener(new GuideClickListener(2, this)); // dismiss target = this
    }

  }

}
