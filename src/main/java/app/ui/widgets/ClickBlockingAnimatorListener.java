package app.ui.widgets;

import android.animation.Animator;

import b0.o.c.k;

/**
 * Disables clicks on the view when its animation starts; cancel, end and repeat leave clickability
 * unchanged here.
 */
public final class ClickBlockingAnimatorListener implements Animator.AnimatorListener {
  public final ClickLockAnimation owner;

  @Override
  public void onAnimationCancel(Animator animation) {
    if (animation == null) {
      k.a("animator");
      throw null;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (animation == null) {
      k.a("animator");
      throw null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    if (animation == null) {
      k.a("animator");
      throw null;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (animation == null) {
      k.a("animator");
      throw null;
    }

    this.owner.this$0.setClickable(false);
  }

  public ClickBlockingAnimatorListener(ClickLockAnimation owner) {
    this.owner = owner;
  }
}
