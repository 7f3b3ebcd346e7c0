package tech.velvivan.base;

import z.e.a.s.a;

public final class FocusGlideModule extends a {

  /**
   * Always returns false; the class adds nothing else to its base.
   */
  @Override
  public boolean a() {
    return false;
  }
}
