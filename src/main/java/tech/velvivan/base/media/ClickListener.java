/*
 * Adapts a no-argument Kotlin function into an Android click listener that invokes it on every
 * click and ignores the clicked view.
 */
package tech.velvivan.base.media;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View it) {
    this.onClick.invoke();
  }

  public final Function0 onClick;

  public ClickListener(Function0 onClick) {
    this.onClick = onClick;
  }
}
