/*
 * A zero-argument callable built from a BaseVideoActivity. invoke passes f, cast to
 * BaseVideoActivity, to the static forwardVideoPause and returns k.a.
 */
package app.training.video;

import b0.k;
import b0.o.c.j;
import b0.o.c.t;

public final class OnVideoPauseFunction extends j implements b0.o.b.a {
    public OnVideoPauseFunction(BaseVideoActivity baseVideoActivity) {
        super(0, baseVideoActivity);
    }

    @Override
    public final String d() {
        // d returns the name onVideoPause, f the signature onVideoPause()V, and e returns t.a for
        // BaseVideoActivity.
        return "onVideoPause";
    }

    @Override
    public final b0.r.d e() {
        return t.a(BaseVideoActivity.class);
    }

    @Override
    public final String f() {
        return "onVideoPause()V";
    }

    @Override
    public Object invoke() {
        BaseVideoActivity.forwardVideoPause((BaseVideoActivity) this.f);
        return k.a;
    }
}
