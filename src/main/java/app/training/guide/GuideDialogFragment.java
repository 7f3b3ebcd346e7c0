/*
 * A full-screen, non-cancelable dialog that shows a series of guide images. onViewCreated shows
 * the image at currentIndex and wires GuideClickListener. The skip button always dismisses. Either
 * the background steps through the images, or an overlay view is added on top and dismisses the
 * dialog when clicked. dismissGuide closes the dialog and then runs onDismiss if it is set.
 */
package app.training.guide;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.di2.LayoutIds;
import app.di2.StyleRes;
import app.di2.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtilsKt;

public final class GuideDialogFragment extends DialogFragment {

  public final int[] guideImages;

  public final View overlayView;

  /**
   * Set by the caller; if it stays null, dismissing runs no callback.
   */
  public Function0<Unit> onDismiss;

  /**
   * Index into guideImages. It starts at 0 and only the next action advances it.
   */
  public int currentIndex;

  public HashMap viewCache;

  public GuideDialogFragment(int[] guideImageResArray, View overlayView) {
    guideImages = guideImageResArray;
    this.overlayView = overlayView;
  }

  /**
   * The system recreates a shown guide through this on restore. Its images and onDismiss are not
   * saved, so it holds one empty image and onCreate closes it.
   */
  public GuideDialogFragment() {
    this(new int[1], null);
  }

  public static final void dismissGuide(GuideDialogFragment fragment) {
    fragment.dismiss();
    if (fragment.onDismiss != null) {
      Function0<Unit> dismiss = fragment.onDismiss;
      if (dismiss != null) {
        Unit result = dismiss.invoke();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    int style = StyleRes.base_DialogTheme_Translucent;
    // Style 1 (no title); the theme comes from style.
    setStyle(STYLE_NO_TITLE, style);

    setCancelable(false);
    if (savedInstanceState != null) dismissGuide(this);
  }

  /**
   * Returns null while the fragment has no view, and does not cache that miss.
   */
  public View findViewCached(int i) {
    if (viewCache == null) viewCache = new HashMap();

    View view = (View) viewCache.get(i);
    if (view == null) {
      View v = getView();
      if (v == null) return null;

      view = v.findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing drops references to the destroyed hierarchy, so a recreated view is looked up
    // again.
    if (viewCache != null) viewCache.clear();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        AppUtilsKt.layoutFullScreen(window);
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        window.setLayout(-1, -1);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(LayoutIds.training_fragment_game_guide, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ((ImageView) findViewCached(ViewIds.iv_guide_background)).setImageResource(guideImages[currentIndex]);

    ((ImageView) findViewCached(ViewIds.iv_guide_skip)).setOnClickListener(new GuideClickListener(0, this)); // dismiss target = this
    // With an overlay, the background gets no listener, so only the first image is ever shown.
    if (overlayView == null) {
      ((ImageView) findViewCached(ViewIds.iv_guide_background)).setOnClickListener(new GuideClickListener(1, this)); // next target = this
    } else {
      ((ViewGroup) view).addView(overlayView);
      overlayView.setOnClickListener(new GuideClickListener(2, this)); // dismiss target = this
    }

  }

}
