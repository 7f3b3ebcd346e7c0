package tech.velvivan.focuscourse.preference.ui.activities;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import app.preference.viewmodel.FeedbackViewModel;

import y.m.o;
import y.u.w;

/**
 * Keeps the owner, qualifier, parameters and extras until invoke is called, so the view model is
 * looked up only then, not at construction.
 */
public final class FeedbackViewModelFactory extends l implements a {
    public final o scope;
    public final a extras;
    public final a parameters;
    public final e0.c.c.k.a qualifier;

    public FeedbackViewModelFactory(o scope, e0.c.c.k.a qualifier, a parameters, a extras) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        o owner = this.scope;
        return w.a(owner, t.a(FeedbackViewModel.class), this.qualifier, this.parameters, this.extras);
    }
}
