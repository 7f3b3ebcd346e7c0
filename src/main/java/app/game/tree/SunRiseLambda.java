/*
 * A lambda that looks up the SUN_RISE entry in the activity's tree sound manager and plays it
 * through SoundPlayer.playDefault. It does nothing when that key has no sound, and returns Unit in
 * both cases.
 */
package app.game.tree;

import app.media.SoundPlayer;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class SunRiseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SunRiseOwner owner;

    public final Object invoke() {
        TreeSoundManager player = PlantTreeGameActivity.getTreeSoundOf(owner.activity);
        SoundPlayer.SoundResource sound = player.sounds.get("SUN_RISE");
        if (sound != null) {
            SoundPlayer.playDefault(player, sound, false, 2, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SunRiseLambda(SunRiseOwner owner) {
        super(0);
        this.owner = owner;
    }
}
