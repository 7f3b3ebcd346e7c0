package app.game.tree;

import app.media.SoundPlayer;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class SunRiseLambda extends b0.o.c.l implements b0.o.b.a {
    public final SunRiseOwner owner;

    public final Object invoke() {
        TreeSoundPlayer player = PlantTreeGameActivity.getTreeSoundOf(owner.activity);
        // Looked up by name. If no SUN_RISE sound is loaded, nothing plays and no error is raised.
        SoundPlayer.Sound sound = player.sounds.get("SUN_RISE");
        if (sound != null) {
            SoundPlayer.play$default(player, sound, false, 2, null);
        }
        return b0.k.a;
    }

    public SunRiseLambda(SunRiseOwner owner) {
        super(0);
        this.owner = owner;
    }
}
