package app.ui.widgets;

import android.animation.Animator;

import b0.o.c.k;

public final class ClickEnablingAnimatorListener implements Animator.AnimatorListener {
  public final ClickUnlockAnimation owner;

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

    // Clicks return only on end; on Android a cancelled animator also fires end, so cancel needs
    // no handling.
    this.owner.this$0.setClickable(true);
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
  }

  public ClickEnablingAnimatorListener(ClickUnlockAnimation owner) {
    this.owner = owner;
  }
}
