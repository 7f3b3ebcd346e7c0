/*
 * Plays a sound tip that matches a focus level. updateTipForLevel puts the level into a low,
 * medium or high band by comparing it with two app-wide thresholds. If the current tip already
 * belongs to that band, nothing happens; otherwise it picks a key from the band and hands it to
 * playTipSound. playTipSound records the key in currentTip, logs it, and plays the matching sound
 * from tipMap. currentTip is the only state shared between the two methods.
 */
package app.sound;

import android.content.Context;

import app.di2.TrainingResources;
import app.media.SoundPlayer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.Map;
import java.util.Set;

import app.util.AppUtilsKt;

public final class AttentionTipSoundHelper extends SoundPlayer {

  /**
   * Low-band keys: updateTipForLevel picks one at random and uses membership to tell whether a low
   * tip is already current.
   */
  public static final Set<String> lowTipKeys = SetsKt.setOf(new String[]{"LOW_TIP1", "LOW_TIP2"});

  public static final Set<String> highTipKeys = SetsKt.setOf(new String[]{"HIGH_TIP1", "HIGH_TIP2", "HIGH_TIP3"});

  public final Map<String, SoundResource> tipMap = MapsKt.mapOf(new Pair[]{
      new Pair<>("LOW_TIP1", new SoundResource(TrainingResources.training_low_tip1)),
      new Pair<>("LOW_TIP2", new SoundResource(TrainingResources.training_low_tip2)),
      new Pair<>("HIGH_TIP1", new SoundResource(TrainingResources.training_high_tip1)),
      new Pair<>("HIGH_TIP2", new SoundResource(TrainingResources.training_high_tip2)),
      new Pair<>("HIGH_TIP3", new SoundResource(TrainingResources.training_high_tip3))
  });

  /**
   * Starts in the low band, so a first reading below the low threshold plays nothing until the
   * level leaves that band and comes back.
   */
  public String currentTip = "LOW_TIP1";

  public AttentionTipSoundHelper(Context context) {
    super(context, 1);
  }

  /**
   * The key is recorded even when tipMap has no sound for it, so the band check in
   * updateTipForLevel still sees it.
   */
  public final void playTipSound(String tipKey) {
    currentTip = tipKey;
    com.orhanobut.logger.Logger.d(new StringBuilder("AttentionTipSoundHelper, playTipSound currentTip = ").append(currentTip).toString());
    SoundResource tipSound = tipMap.get(currentTip);
    if (tipSound != null) {
      // plays with the default value of the second parameter
      SoundPlayer.playDefault(this, tipSound, false, 2, null);
    }
  }

  public final void updateTipForLevel(double level) {
    // Both comparisons are strict: a level exactly equal to either threshold counts as medium.
    if (level < AppUtilsKt.lowFocusThreshold()) {    // LOW
      if (lowTipKeys.contains(currentTip)) return;
      playTipSound(CollectionsKt.random(lowTipKeys, Random.Default));
    } else if (level > AppUtilsKt.highFocusThreshold()) {  // HIGH
      if (highTipKeys.contains(currentTip)) return;
      playTipSound(CollectionsKt.random(highTipKeys, Random.Default));
    } else {                                          // MEDIUM
      // MEDIUM_TIP has no entry in tipMap, so this only records the medium band and plays no
      // sound.
      if (!Intrinsics.areEqual((Object) currentTip, (Object) "MEDIUM_TIP")) {
        playTipSound("MEDIUM_TIP");
      }
    }
  }

}
