package app.galrinor;

import b0.o.c.l;

import tech.velvivan.focuscourse.training.dimension.face.GalriNorActivity;

import y.m.p;

/**
 * Returns the result of p.a(activity).a for a new GalriNorSequence bound to this action.
 */
public final class GalriNorScopeAction extends l implements b0.o.b.a {

  public final GalriNorActivity activity;

  public GalriNorScopeAction(GalriNorActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    return p.a(activity).a(new GalriNorSequence(this, null));
  }

}
