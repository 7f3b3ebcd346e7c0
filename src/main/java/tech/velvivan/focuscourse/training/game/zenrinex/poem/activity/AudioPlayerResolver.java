package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import android.content.ComponentCallbacks;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import tech.velvivan.base.media.IAudioPlayer;

import y.u.w;

/**
 * Supplies the IAudioPlayer by type for the given component, using the stored qualifier and
 * parameters. The activity passes null for both.
 */
public final class AudioPlayerResolver extends l implements a {

    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        e0.c.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return w.a(component).b.a(t.a(IAudioPlayer.class), qualifier, parameters);
    }

    public AudioPlayerResolver(ComponentCallbacks receiver, e0.c.c.k.a qualifier, a parameters) {
        super(0);
        this.component = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks component;
    public final e0.c.c.k.a qualifier;
    public final a parameters;
}
