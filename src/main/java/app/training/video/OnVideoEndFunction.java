/*
 * A zero-argument callable built from a BaseVideoActivity. invoke casts f to BaseVideoActivity and
 * calls its onVideoEnded, then returns k.a.
 */
package app.training.video;

import b0.k;
import b0.o.c.j;
import b0.o.c.t;

public final class OnVideoEndFunction extends j implements b0.o.b.a {
    public OnVideoEndFunction(BaseVideoActivity baseVideoActivity) {
        super(0, baseVideoActivity);
    }

    @Override
    public final String d() {
        return "onVideoEnd";
    }

    @Override
    public final b0.r.d e() {
        return t.a(BaseVideoActivity.class);
    }

    @Override
    public final String f() {
        return "onVideoEnd()V";
    }

    @Override
    public Object invoke() {
        ((BaseVideoActivity) this.f).onVideoEnded();
        return k.a;
    }
}
