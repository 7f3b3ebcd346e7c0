package tech.velvivan.focuscourse.training.classtask.activity;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import app.focus.modules.training.warning.viewmodel.ClassTaskViewModel;

import y.m.o;
import y.u.w;

/**
 * Resolves the class task view model for the given lifecycle owner.
 */
public final class ViewModelFactory extends l implements a {
    public final o scope;
    public final e0.c.c.k.a qualifier;
    public final a ownerProvider;
    public final a parametersProvider;

    /**
     * Each call forwards the four stored values unchanged. ClassTaskActivity passes null for the
     * qualifier and parameters.
     */
    @Override
    public Object invoke() {
        o owner = this.scope;
        e0.c.c.k.a viewModelQualifier = this.qualifier;
        a owners = this.ownerProvider;
        a parameters = this.parametersProvider;
        return w.a(owner, t.a(ClassTaskViewModel.class), viewModelQualifier, owners, parameters);
    }

    /**
     * Holds the arguments until invoke; nothing is resolved at construction.
     */
    public ViewModelFactory(o scope, e0.c.c.k.a qualifier, a ownerProvider, a parametersProvider) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }
}
