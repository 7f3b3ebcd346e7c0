/*
 * A zero-argument callable built from a BaseVideoActivity. invoke passes f, cast to
 * BaseVideoActivity, to the static forwardVideoResume and returns k.a.
 */
package app.training.video;

import b0.k;
import b0.o.c.j;
import b0.o.c.t;

public final class OnVideoResumeFunction extends j implements b0.o.b.a {
    public OnVideoResumeFunction(BaseVideoActivity baseVideoActivity) {
        super(0, baseVideoActivity);
    }

    @Override
    public final String d() {
        // d returns the name onVideoResume, f the signature onVideoResume()V, and e returns t.a
        // for BaseVideoActivity.
        return "onVideoResume";
    }

    @Override
    public final b0.r.d e() {
        return t.a(BaseVideoActivity.class);
    }

    @Override
    public final String f() {
        return "onVideoResume()V";
    }

    @Override
    public Object invoke() {
        BaseVideoActivity.forwardVideoResume((BaseVideoActivity) this.f);
        return k.a;
    }
}
