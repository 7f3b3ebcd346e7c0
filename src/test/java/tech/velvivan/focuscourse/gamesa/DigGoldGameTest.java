package tech.velvivan.focuscourse.gamesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;

import app.di2.ViewIds;
import app.lanriria.ui.LanriRiaToolController;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import tech.velvivan.focuscourse.training.game.lanriria.LanriRiaGameActivity;

public class DigGoldGameTest extends GameTestBase {
    @Test
    public void attentionDrivesTheExcavatorStageAndTheTimerEndsTheGameWithItsRecord() throws Exception {
        LanriRiaGameActivity game = startGame("neuralfeedback-quarts-3-01", 12, false);
        idle(3500); // the car slides in for 3 s, then the game starts
        assertTrue(game.isStarted());

        sendAttention(10.0);
        idle(3000);
        assertEquals(1, game.currentStage);
        assertEquals("10.0", ((TextView) game.findViewById(ViewIds.tv_attention_value)).getText().toString());
        assertFalse(((LottieAnimationView) game.findViewById(ViewIds.big_excavator)).isAnimating());

        sendAttention(90.0);
        idle(3000); // the stage is read again when the tool's dig ends
        assertEquals(5, game.currentStage);
        assertTrue(((LottieAnimationView) game.findViewById(ViewIds.big_excavator)).isAnimating());

        idle(9000); // the timer runs out, the car drives off for 2 s, then the record goes up
        assertEquals(1, backend.trainingRecords(TRAINING_ID).size());
    }

    @Test
    public void eachToolChangeSwitchesTheToolSoundSoALoopingDigSoundIsLeftBehind() {
        LanriRiaToolController sounds = GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(LanriRiaToolController.class), null, null);
        sounds.switchTool("SUCTION_GOLD");
        sounds.play(sounds.toolInfos.get("SUCTION_GOLD"), true);
        sounds.switchTool("EXCAVATE");
        assertEquals("EXCAVATE", sounds.currentTool);
        sounds.switchTool("BIG_EXCAVATOR_IN"); // not a tool: the excavate sound goes on
        assertEquals("EXCAVATE", sounds.currentTool);
    }
}
