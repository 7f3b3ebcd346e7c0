/*
 * A shared no-argument function that always returns null; the dimension base activity passes it as
 * the parameters factory.
 */
package app.training.dimension;

import kotlin.jvm.internal.Lambda;

public final class NullOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {

  public static final NullOwnerProvider INSTANCE = new NullOwnerProvider();

  public NullOwnerProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return null;
  }

}
