package app.training.dimension;

import b0.o.c.l;

/**
 * Always yields null; the single shared INSTANCE is passed as the parameters factory.
 */
public final class NullOwnerProvider extends l implements b0.o.b.a {

  public static final NullOwnerProvider INSTANCE = new NullOwnerProvider();

  public NullOwnerProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return null;
  }

}
