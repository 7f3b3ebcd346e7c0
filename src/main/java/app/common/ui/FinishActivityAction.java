package app.common.ui;

import android.app.Activity;

import b0.o.c.l;

public final class FinishActivityAction extends l implements b0.o.b.a {
    public final Activity activity;

    @Override
    public Object invoke() {
        // Plays any exit transition before finishing instead of finishing at once.
        activity.finishAfterTransition();
        return b0.k.a;
    }

    public FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
