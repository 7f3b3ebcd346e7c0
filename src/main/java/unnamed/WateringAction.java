package unnamed;

import m.a.c1;
import m.a.m0;
import m.a.v0;

import app.media.SoundPlayer;
import app.game.tree.TreeSoundManager;
import app.game.tree.WateringEnterCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class WateringAction extends Lambda implements Function0 {
    public final int kind;
    public final Object activity;

    public WateringAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        c1 job;
        TreeSoundManager tsm;
        // Both kinds first hand any stored job to y.u.w.a, so the previous watering job is dealt
        // with before new sounds start.
        switch (kind) {
            case 0:
                tsm = PlantTreeGameActivity.getTreeSoundOf((PlantTreeGameActivity) activity);
                job = tsm.job;
                if (job != null) {
                    y.u.w.a(job, null, 1, null);
                }

                // A missing sound key is skipped silently, and the new job is stored either way.
                SoundPlayer.SoundResource enter = tsm.sounds.get("WATERING_ENTER");
                if (enter != null) {
                    SoundPlayer.playSound(tsm, enter, false, 2, null);
                }

                tsm.job = y.u.w.a(v0.e, m0.a(), null, new WateringEnterCoroutine(tsm, null), 2, null);
                return Unit.INSTANCE;
            // Stops the WATERING_LOOP stream and plays WATERING_EXIT but starts no new job, so
            // tsm.job still refers to the old one.
            case 1:
                tsm = PlantTreeGameActivity.getTreeSoundOf((PlantTreeGameActivity) activity);
                job = tsm.job;
                if (job != null) {
                    y.u.w.a(job, null, 1, null);
                }

                SoundPlayer.SoundResource resource = tsm.sounds.get("WATERING_LOOP");
                if (resource != null) {
                    tsm.stopSound(resource.streamId);
                }

                resource = tsm.sounds.get("WATERING_EXIT");
                if (resource != null) {
                    SoundPlayer.playSound(tsm, resource, false, 2, null);
                }

                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
