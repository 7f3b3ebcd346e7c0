package tech.velvivan.focuscourse.headband.ui.activities;

import b0.o.b.a;
import b0.o.c.l;

/**
 * Supplies no value: invoke always returns null. One shared INSTANCE is used.
 */
public final class NullProvider extends l implements a {
  public static final NullProvider INSTANCE = new NullProvider();

  public NullProvider() {
    super(0);
  }

  @Override public final Object invoke() {
    return null;
  }
}
