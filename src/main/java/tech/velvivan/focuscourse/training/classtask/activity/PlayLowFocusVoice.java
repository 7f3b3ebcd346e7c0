package tech.velvivan.focuscourse.training.classtask.activity;

import b0.k;
import b0.o.c.j;
import b0.o.c.t;
import b0.r.d;

import app.media.SoundPlayer;
import e.a.b.a.warning.LowFocusWarning;

/**
 * Bound to one LowFocusWarning, given in the constructor and read back as the receiver f.
 */
public final class PlayLowFocusVoice extends j implements b0.o.b.a {

    @Override
    public Object invoke() {
        LowFocusWarning warning = (LowFocusWarning) this.f;
        // A missing "LOW_FOCUS" entry means no sound is played, with no error.
        SoundPlayer.SoundResource sound = warning.warnings.get("LOW_FOCUS");
        if (sound != null) {
            SoundPlayer.playSound$default(warning, sound, false, 2, null);
        }
        return k.a;
    }

    @Override
    public final String d() {
        return "playLowFocusVoice";
    }

    @Override
    public final d e() {
        return t.a(LowFocusWarning.class);
    }

    @Override
    public final String f() {
        return "playLowFocusVoice()V";
    }

    /**
     * The receiver is passed to super and is what invoke casts back.
     */
    public PlayLowFocusVoice(LowFocusWarning warning) {
        super(0, warning);
    }
}
