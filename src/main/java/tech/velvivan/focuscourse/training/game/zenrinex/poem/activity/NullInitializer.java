package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import b0.o.b.a;
import b0.o.c.l;

/**
 * Shared function that always returns null. The activity uses it as the owner producer.
 */
public final  class NullInitializer extends l implements a {

    public static final NullInitializer INSTANCE = new NullInitializer();

    public NullInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
