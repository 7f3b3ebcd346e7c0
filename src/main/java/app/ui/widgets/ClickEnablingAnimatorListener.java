/*
 * An animator listener that makes its owner view clickable again when an animation ends. Every
 * callback throws on a null animator, and the cancel, repeat and start callbacks do nothing more.
 * It undoes what ClickBlockingAnimatorListener sets at start.
 */
package app.ui.widgets;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class ClickEnablingAnimatorListener implements Animator.AnimatorListener {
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

    // Only end restores clicks. Animator.cancel also calls onAnimationEnd after onAnimationCancel,
    // so a cancelled animation unblocks the view too.
    this.owner.setClickable(true);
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
  }

  public ClickEnablingAnimatorListener(android.view.View owner) {
    this.owner = owner;
  }
}
