package app.training.dimension;

import b0.o.c.l;
import b0.o.c.t;

import app.training.viewmodel.DimensionGameViewModel;

import y.m.o;
import y.u.w;

/**
 * Keeps the owner, qualifier and two factories. Each invoke passes them, with the
 * DimensionGameViewModel class, to w.a.
 */
public final class ViewModelFactoryAction extends l implements b0.o.b.a {

  public final o owner;
  public final e0.c.c.k.a qualifier;
  public final b0.o.b.a parametersFactory;
  public final b0.o.b.a extrasFactory;

  public ViewModelFactoryAction(o owner,
      e0.c.c.k.a qualifier,
      b0.o.b.a parametersFactory,
      b0.o.b.a extrasFactory) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parametersFactory = parametersFactory;
    this.extrasFactory = extrasFactory;
  }

  @Override
  public Object invoke() {
    // Reads all four fields, then makes one call; the returned instance is whatever w.a gives for
    // these arguments.
    o localOwner = owner;
    e0.c.c.k.a localQualifier = qualifier;
    b0.o.b.a localParameters = parametersFactory;
    b0.o.b.a localExtras = extrasFactory;
    return w.a(localOwner,
        t.a(DimensionGameViewModel.class), localQualifier, localParameters, localExtras);
  }
}
