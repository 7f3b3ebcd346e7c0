/*
 * An animator listener that turns off clicking on its owner view when an animation starts. Every
 * callback throws on a null animator, and the cancel, end and repeat callbacks do nothing more.
 * ClickEnablingAnimatorListener is the counterpart that sets clickable back to true at the end.
 */
package app.ui.widgets;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class ClickBlockingAnimatorListener implements Animator.AnimatorListener {
  public final android.view.View owner;

  @Override
  public void onAnimationCancel(Animator animation) {
    if (animation == null) {
      Intrinsics.checkNotNullParameter(null, "animator");
      throw null;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (animation == null) {
      Intrinsics.checkNotNullParameter(null, "animator");
      throw null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    if (animation == null) {
      Intrinsics.checkNotNullParameter(null, "animator");
      throw null;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (animation == null) {
      Intrinsics.checkNotNullParameter(null, "animator");
      throw null;
    }

    // Nothing in this listener turns clicking back on, whether the animation ends or is cancelled.
    // Some other code must restore it.
    this.owner.setClickable(false);
  }

  public ClickBlockingAnimatorListener(android.view.View owner) {
    this.owner = owner;
  }
}
