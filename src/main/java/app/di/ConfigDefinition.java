package app.di;

import android.content.Context;

import app.media.AudioPlayer;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Registered under PlaybackHook, so a PlaybackHook lookup gets this AudioPlayer.
 */
public final class ConfigDefinition extends l implements b0.o.b.c {

    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Only Context is resolved; parameters is never read.
        return new AudioPlayer((Context) scope.a(t.a(Context.class), null, null));
    }
}
