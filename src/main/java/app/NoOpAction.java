/*
 * A zero-argument Kotlin function with two shared instances, indexed 0 and 1, whose invoke does
 * nothing and returns Unit.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
  public NoOpAction(int index) {
    super(0);
    this.index = index;
  }

  public static final NoOpAction NO_OP_PRIMARY = new NoOpAction(0);
  public static final NoOpAction NO_OP_SECONDARY = new NoOpAction(1);

  public final int index;

  @Override public final Object invoke() {
    int id = index;
    if (id == 0) {
      return Unit.INSTANCE; // NO-OP
    } else if (id == 1) {
      return Unit.INSTANCE; // NO-OP
    } else {
      // The two shared instances use 0 and 1. Any other index would make invoke throw
      // NullPointerException.
      throw null;
    }
  }
}
