/*
 * Observes a lifecycle's destroy event through an annotated handler that takes no action and keeps
 * no state.
 */
package tech.velvivan.base.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AutoClearedValue<T> implements LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    // NO-OP
  }
}
