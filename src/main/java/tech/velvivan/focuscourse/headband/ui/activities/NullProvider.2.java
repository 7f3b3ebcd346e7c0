/*
 * A no-argument function whose invoke always returns null, shared through INSTANCE.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements a {
  public static final NullProvider INSTANCE = new NullProvider();

  public NullProvider() {
    super(0);
  }

  @Override public final Object invoke() {
    return null;
  }
}
