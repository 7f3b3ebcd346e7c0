/*
 * Checks the attention tip helper that the app's Koin graph builds: a tip sound plays only when
 * the level moves into the low or high band from another band, not on a first reading and not
 * while the level stays inside a band. Its SoundPool is shadowed so each step can ask which
 * resources were played.
 */
package tech.velvivan.focuscourse.training;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowSoundPool;

import app.di2.TrainingResources;
import app.sound.AttentionTipSoundHelper;
import kotlin.jvm.JvmClassMappingKt;
import tech.velvivan.focuscourse.AppTestBase;

/** The attention tips speak once on entering the low (below 35) or high (above 65) band. */
public class SoundsTest extends AppTestBase {
    @Test
    public void aTipPlaysOnEnteringTheLowOrTheHighBandOnly() {
        AttentionTipSoundHelper tips = GlobalContext.get().getKoin()
                .get(JvmClassMappingKt.getKotlinClass(AttentionTipSoundHelper.class), null, null);
        ShadowSoundPool pool = shadowOf(tips.soundPool);
        // A first reading of 20 plays nothing, so a tip needs a move in from another band.
        tips.updateTipForLevel(20);
        assertFalse(played(pool, TrainingResources.training_low_tip1, TrainingResources.training_low_tip2));
        tips.updateTipForLevel(50);
        tips.updateTipForLevel(20);
        assertTrue(played(pool, TrainingResources.training_low_tip1, TrainingResources.training_low_tip2));
        // Cleared so the next check sees only what 25 causes; staying in the low band gives no
        // second tip.
        pool.clearPlayed();
        tips.updateTipForLevel(25);
        assertFalse(played(pool, TrainingResources.training_low_tip1, TrainingResources.training_low_tip2));
        // 80 goes from low straight into high, which plays one of the three high tips.
        tips.updateTipForLevel(80);
        assertTrue(played(pool, TrainingResources.training_high_tip1, TrainingResources.training_high_tip2,
                TrainingResources.training_high_tip3));
    }

    /**
     * True if any of the given resource ids was played, since the test does not fix which tip
     * variant plays.
     */
    private static boolean played(ShadowSoundPool pool, int... sounds) {
        for (int sound : sounds) {
            if (pool.wasResourcePlayed(sound)) {
                return true;
            }
        }
        return false;
    }
}
