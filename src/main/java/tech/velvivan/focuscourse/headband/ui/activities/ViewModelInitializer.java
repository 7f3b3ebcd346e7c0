package tech.velvivan.focuscourse.headband.ui.activities;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import app.headband.state.HeadbandViewModel;
import y.m.o;
import y.u.w;

/**
 * Holds the owner, qualifier, parameters and extra, and hands them to w.a with the
 * HeadbandViewModel class when invoked. The result of w.a is returned unchanged.
 */
public final class ViewModelInitializer extends l implements a {
  public final o owner;
  public final e0.c.c.k.a qualifier;
  public final a parameters;
  public final a extra;

  @Override public final Object invoke() {
    o owner = this.owner;
    e0.c.c.k.a qualifier = this.qualifier;
    a parameters = this.parameters;
    a extra = this.extra;
    return w.a(owner, t.a(HeadbandViewModel.class), qualifier, parameters, extra);
  }

  public ViewModelInitializer(o owner, e0.c.c.k.a qualifier, a parameters, a extra) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.extra = extra;
  }
}
