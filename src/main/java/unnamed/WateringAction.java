/*
 * Kotlin no-argument callback that drives the tree game's watering sounds through the activity's
 * TreeSoundManager. Kind 0 starts watering by playing the enter sound and launching the enter
 * coroutine; kind 1 ends it by stopping the loop sound and playing the exit sound. Both first
 * cancel the job held in the manager's job field.
 */
package unnamed;

import kotlinx.coroutines.Job;

import app.media.SoundPlayer;
import app.game.tree.TreeSoundManager;
import app.game.tree.WateringEnterCoroutineKt;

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
        Job job;
        TreeSoundManager tsm;
        switch (kind) {
            case 0:
                tsm = PlantTreeGameActivity.getTreeSoundOf((PlantTreeGameActivity) activity);
                job = tsm.job;
                // The previous coroutine is cancelled before its reference is overwritten, so it
                // is not left running untracked.
                if (job != null) {
                    job.cancel(null);
                }

                SoundPlayer.SoundResource enter = tsm.sounds.get("WATERING_ENTER");
                // A sound missing from the map is skipped without error.
                if (enter != null) {
                    SoundPlayer.playDefault(tsm, enter, false, 2, null);
                }

                tsm.job = WateringEnterCoroutineKt.wateringEnter(tsm);
                return Unit.INSTANCE;
            case 1:
                tsm = PlantTreeGameActivity.getTreeSoundOf((PlantTreeGameActivity) activity);
                job = tsm.job;
                if (job != null) {
                    job.cancel(null);
                }

                SoundPlayer.SoundResource resource = tsm.sounds.get("WATERING_LOOP");
                if (resource != null) {
                    // Stops the loop sound's playing stream by its streamId.
                    tsm.stop(resource.streamId);
                }

                resource = tsm.sounds.get("WATERING_EXIT");
                if (resource != null) {
                    SoundPlayer.playDefault(tsm, resource, false, 2, null);
                }

                // tsm.job still holds the cancelled job here; a later cancel() on it has no
                // effect.
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
