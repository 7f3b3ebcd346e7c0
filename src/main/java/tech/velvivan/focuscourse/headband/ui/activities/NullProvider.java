package tech.velvivan.focuscourse.headband.ui.activities;

import b0.o.b.a;
import b0.o.c.l;

/**
 * Supplies null as the view model parameters. One shared instance serves every caller.
 */
public final class NullProvider extends l implements a<Void> {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public Void invoke() {
        return null;
    }
}
