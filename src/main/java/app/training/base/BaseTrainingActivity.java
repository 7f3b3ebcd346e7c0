package app.training.base;

import b0.o.c.t;

import app.BaseFragment;
import app.sound.SoundPlayer;

import y.u.w;

public abstract class BaseTrainingActivity extends BaseFragment {
    public final SoundPlayer repository = ((SoundPlayer) w.a(this).b.a(t.a(SoundPlayer.class), null, null));

    public final SoundPlayer getRepository() {
        return this.repository;
    }

    /**
     * Releases the sound pool before the parent teardown, then drops the cached views.
     */
    @Override
    public void h0() {
        // After release the pool cannot play, so no sound may be played from this instance
        // afterwards.
        getRepository().soundPool.release();
        super.h0();
        clearViewCache();
    }
}
