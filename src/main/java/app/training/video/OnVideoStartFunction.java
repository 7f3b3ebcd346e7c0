/*
 * A zero-argument callable built from a BaseVideoActivity. invoke passes f, cast to
 * BaseVideoActivity, to the static forwardVideoStart and returns k.a.
 */
package app.training.video;

import b0.k;
import b0.o.c.j;
import b0.o.c.t;

public final class OnVideoStartFunction extends j implements b0.o.b.a {
    public OnVideoStartFunction(BaseVideoActivity baseVideoActivity) {
        super(0, baseVideoActivity);
    }

    @Override
    public final String d() {
        // d returns the name onVideoStart, f the signature onVideoStart()V, and e returns t.a for
        // BaseVideoActivity.
        return "onVideoStart";
    }

    @Override
    public final b0.r.d e() {
        return t.a(BaseVideoActivity.class);
    }

    @Override
    public final String f() {
        return "onVideoStart()V";
    }

    @Override
    public Object invoke() {
        BaseVideoActivity.forwardVideoStart((BaseVideoActivity) this.f);
        return k.a;
    }
}
