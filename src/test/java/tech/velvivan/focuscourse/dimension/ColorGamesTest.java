/*
 * Plays the colour judge game and the red-blue game through their screens, reading each question
 * from the views and tapping the right or the wrong button on purpose. It then checks the score
 * shown, the uploaded record and the screen the report button opens. The game opened is chosen by
 * the stored dimension game index: the first test keeps the index the setup leaves, the second
 * sets it to 2.
 */
package tech.velvivan.focuscourse.dimension;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;

import app.brilevo.ColorGameColor;
import app.di2.ViewIds;
import app.focus.modules.training.R;
import tech.velvivan.focuscourse.training.dimension.activity.DimensionGameIntroActivity;
import tech.velvivan.focuscourse.training.dimension.color.BrileVoActivity;
import tech.velvivan.focuscourse.training.dimension.color.RedBlueActivity;

/** The two colour games: the evaluation's first game (colour judge) and its third (red-blue). */
public class ColorGamesTest extends DimensionGameTestBase {
    @Test
    public void theColourJudgeCountsRightAndWrongJudgementsUploadsAndOpensTheNextGame() {
        Activity game = openStoredGame();
        assertEquals(BrileVoActivity.class, game.getClass());
        skipGuide(game);

        // Three right judgements and one wrong leave a score of 2, so the wrong one counts against
        // the score.
        judge(game, true);
        judge(game, true);
        judge(game, false);
        judge(game, true);
        assertEquals(game.getString(R.string.training_score_with_format, 2),
                ((TextView) game.findViewById(R.id.tv_score_color_judge)).getText().toString());

        // The uploaded record must carry score 2 and courseId 1101.
        playToTheEndAndCheckTheResult(game, 2, 1101);
        Intent next = openReport(game);
        assertEquals(DimensionGameIntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("focus-dimension-observational-1-01", next.getStringExtra("extra_local_index"));
        // Finishing the game moves the stored index on to 1, the game whose intro the report
        // opens.
        assertEquals(1, router.repository.getDimensionGameIndex());
    }

    @Test
    public void redBlueScoresTheInkColourAndAWrongTapTakesAPointOff() {
        router.repository.preferences.setDimensionGameIndex(2);
        Activity game = openStoredGame();
        assertEquals(RedBlueActivity.class, game.getClass());
        skipGuide(game);

        // Two right taps and one wrong: 2 - 1 = 1.
        tapInk(game, true);
        tapInk(game, false);
        tapInk(game, true);
        assertEquals(game.getString(R.string.training_score_with_format, 1),
                ((TextView) game.findViewById(ViewIds.tv_score_red_blue)).getText().toString());

        playToTheEndAndCheckTheResult(game, 1, 1103);
        assertEquals("focus-dimension-continuous-1-01", openReport(game).getStringExtra("extra_local_index"));
    }

    /** Reads the word and its ink, and taps "same" or "different", rightly or not. */
    private static void judge(Activity game, boolean rightly) {
        TextView question = game.findViewById(R.id.tv_question_color_judge);
        boolean same = false;
        // same holds only if the shown word is some colour's name and its text is drawn in that
        // colour's ink; a matching word in another ink leaves it false.
        for (ColorGameColor color : ColorGameColor.values()) {
            same |= game.getString(color.nameRes).contentEquals(question.getText())
                    && ContextCompat.getColor(game, color.colorRes) == question.getCurrentTextColor();
        }
        // The positive button answers "same"; when rightly is false the answer flips.
        game.findViewById(same == rightly ? R.id.btn_positive_color_judge : R.id.btn_negative_color_judge).performClick();
        pass(600);
    }

    /** Taps the button of the question's ink colour, or the other one; each button takes a tap a second. */
    private static void tapInk(Activity game, boolean rightly) {
        int ink = ((TextView) game.findViewById(ViewIds.btn_question_red_blue)).getCurrentTextColor();
        boolean red = ink == ContextCompat.getColor(game, R.color.training_colorGameRed);
        // For red ink the right answer is the negative button, and for any other ink the positive
        // one; a wrong tap takes the other.
        game.findViewById(red == rightly ? ViewIds.btn_negative_red_blue : ViewIds.btn_positive_red_blue).performClick();
        pass(600);
        // The 1100 ms is real time, idled through, so the next tap comes after the one-second
        // spacing between taps.
        sleepIdling(1100);
    }
}
