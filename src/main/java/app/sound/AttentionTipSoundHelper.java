package app.sound;

import android.content.Context;

import app.di2.TrainingResources;
import app.media.SoundPlayer;

import b0.e_2;
import b0.l.g;
import b0.o.c.k;
import b0.p.c;

import java.util.Map;
import java.util.Set;

import y.u.w;

public final class AttentionTipSoundHelper extends SoundPlayer {

  public static final Set<String> lowTipKeys = w.e(new String[]{"LOW_TIP1", "LOW_TIP2"});

  public static final Set<String> highTipKeys = w.e(new String[]{"HIGH_TIP1", "HIGH_TIP2", "HIGH_TIP3"});

  public final Map<String, SoundResource> tipMap = g.a(new e_2[]{
      new e_2<>("LOW_TIP1", new SoundResource(TrainingResources.training_low_tip1)),
      new e_2<>("LOW_TIP2", new SoundResource(TrainingResources.training_low_tip2)),
      new e_2<>("HIGH_TIP1", new SoundResource(TrainingResources.training_high_tip1)),
      new e_2<>("HIGH_TIP2", new SoundResource(TrainingResources.training_high_tip2)),
      new e_2<>("HIGH_TIP3", new SoundResource(TrainingResources.training_high_tip3))
  });

  /**
   * Starts as "LOW_TIP1", so a first low reading plays nothing because it already counts as a low
   * tip.
   */
  public String currentTip = "LOW_TIP1";

  public AttentionTipSoundHelper(Context context) {
    super(context, 1);
  }

  public final void playTipSound(String tipKey) {
    currentTip = tipKey;
    z.h.a.e_2.a(new StringBuilder("AttentionTipSoundHelper, playTipSound currentTip = ").append(currentTip).toString());
    // tipMap has no "MEDIUM_TIP" entry, so a medium key is still stored in currentTip but no sound
    // plays.
    SoundResource tipSound = tipMap.get(currentTip);
    if (tipSound != null) {
      // plays with the default value of the second parameter
      SoundPlayer.playSound$default(this, tipSound, false, 2, null);
    }
  }

  public final void updateTipForLevel(double level) {
    // Each band plays only on entering it; repeated readings in the same band stay silent. Low and
    // high pass one key from their set to playTipSound.
    if (level < e0.c.c.j.b.b()) {    // LOW
      if (lowTipKeys.contains(currentTip)) return;
      playTipSound(g.a(lowTipKeys, c.b_3));
    } else if (level > e0.c.c.j.b.a()) {  // HIGH
      if (highTipKeys.contains(currentTip)) return;
      playTipSound(g.a(highTipKeys, c.b_3));
    } else {                                          // MEDIUM
      if (!k.a((Object) currentTip, (Object) "MEDIUM_TIP")) {
        playTipSound("MEDIUM_TIP");
      }
    }
  }

}
