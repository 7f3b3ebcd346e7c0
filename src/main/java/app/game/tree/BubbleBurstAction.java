/*
 * Burst callback for a floating bubble: it reaches the activity through the setup action and its
 * load action, then plays the bubble-burst clip from the activity's tree sound manager.
 */
package app.game.tree;

import app.media.SoundPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class BubbleBurstAction extends Lambda implements Function0 {
    public final TreeSetupAction outer;

    public BubbleBurstAction(TreeSetupAction treeSetupAction) {
        super(0);
        this.outer = treeSetupAction;
    }

    @Override
    public Object invoke() {
        // Sound is skipped while the activity is not started, so a burst that happens in the
        // background stays silent.
        if (this.outer.parent.activity.isStarted()) {
            TreeSoundManager treeSoundOf = PlantTreeGameActivity.getTreeSoundOf(this.outer.parent.activity);
            SoundPlayer.SoundResource soundResource = treeSoundOf.sounds.get("BUBBLE_BURST");
            // A missing map entry yields null and is ignored.
            if (soundResource != null) {
                // mask 2: the looping flag takes its default value
                SoundPlayer.playDefault(treeSoundOf, soundResource, false, 2, null);
            }
        }
        return Unit.INSTANCE;
    }
}
