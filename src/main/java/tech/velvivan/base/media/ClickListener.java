package tech.velvivan.base.media;

import android.view.View;

import b0.o.b.a;

/**
 * Adapts a no-argument callback to a click listener; the clicked view is ignored.
 */
public final class ClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View it) {
    this.onClick.invoke();
  }

  public final a onClick;

  public ClickListener(a onClick) {
    this.onClick = onClick;
  }
}
