package tech.velvivan.focuscourse.preference.ui.activities;

import b0.o.b.a;
import b0.o.c.l;

/**
 * Supplies null as the view model parameters; invoke never returns anything else.
 */
public final class FeedbackNullProvider extends l implements a {
    public static final FeedbackNullProvider INSTANCE = new FeedbackNullProvider();

    public FeedbackNullProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
