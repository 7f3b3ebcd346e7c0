package tech.velvivan.base.common;

import y.m.j;
import y.m.n;
import y.m.x_2;

/**
 * The ON_DESTROY handler is empty, so observing a lifecycle with this has no effect.
 */
public final class AutoClearedValue<T> implements n {

  @x_2(j.a.ON_DESTROY)
  public final void onDestroy() {
    // NO-OP
  }
}
