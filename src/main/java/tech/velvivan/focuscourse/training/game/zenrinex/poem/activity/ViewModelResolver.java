package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import y.m.o;
import y.u.w;

import game.poem.viewmodel.PoemZenrinexViewModel;

/**
 * Produces the PoemZenrinexViewModel for owner by class, using the stored qualifier, owner producer
 * and parameters. The activity passes null for qualifier and parameters.
 */
public final  class ViewModelResolver extends l implements a {

    @Override
    public Object invoke() {
        return w.a(this.owner, t.a(PoemZenrinexViewModel.class),this.qualifier, this.ownerProducer, this.parameters);
    }

    public ViewModelResolver(o owner, e0.c.c.k.a qualifier,a ownerProducer,a parameters) {
        super(0);
        this.owner= owner;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    public final a ownerProducer;
    public final e0.c.c.k.a qualifier;
    public final a parameters;
    public final o owner;
}
