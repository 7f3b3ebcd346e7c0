/*
 * Click handler for the guide dialog. An action code picks the behaviour, and the target is always
 * cast to GuideDialogFragment.
 */
package app.training.guide;

import android.view.View;
import android.widget.ImageView;

import app.di2.ViewIds;

public final class GuideClickListener implements View.OnClickListener {
  public final int action; // 0 and 2: dismiss, 1: next
  public final Object target;

  public GuideClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        GuideDialogFragment.dismissGuide((GuideDialogFragment) target);
        break;
      case 1:
        GuideDialogFragment fragment1 = (GuideDialogFragment) target;
        // Example with three images: clicks at index 0 and 1 show images 1 and 2, and a click at
        // index 2 dismisses.
        if (fragment1.currentIndex < fragment1.guideImages.length - 1) {
          fragment1.currentIndex++;
          ImageView imgvGuideBackground = (ImageView) fragment1.findViewCached(ViewIds.iv_guide_background);
          GuideDialogFragment fragment0 = (GuideDialogFragment) target;
          imgvGuideBackground.setImageResource(fragment0.guideImages[fragment0.currentIndex]);
        } else {
          GuideDialogFragment.dismissGuide(fragment1);
        }

        break;
      case 2:
        GuideDialogFragment.dismissGuide((GuideDialogFragment) target);
        break;
      default:
        // Any other code throws a NullPointerException.
        throw null;
    }
  }
}
