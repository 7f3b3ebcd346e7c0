/*
 * Plays the find-the-difference, face and gesture games, driving their views and, for the first,
 * the adapter's helper state directly. Each game test then checks the score, the uploaded record
 * and where the report leads. Each test picks its game by setting the stored dimension game index
 * before openStoredGame: 1, 3 or 4. One test saves and restores the find-the-difference screen
 * while its guide is up and expects it to start without the guide. The gesture game is the last:
 * its report leads to LearningCourseActivity and the index returns to 0.
 */
package tech.velvivan.focuscourse.dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.di2.TrainingPreferences;
import app.di2.ViewIds;
import app.focus.modules.training.R;
import app.training.diff.FindDiffHelper;
import tech.velvivan.focuscourse.training.dimension.diff.FindDiffActivity;
import tech.velvivan.focuscourse.training.dimension.face.GalriNorActivity;
import tech.velvivan.focuscourse.training.dimension.gesture.GestureDetectorView;
import tech.velvivan.focuscourse.training.dimension.gesture.GestureGameActivity;
import tech.velvivan.focuscourse.training.ui.activity.LearningCourseActivity;

/** The find-the-difference, face (two-back) and gesture games. */
public class ObservationGamesTest extends DimensionGameTestBase {
    @Test
    public void findTheDifferenceScoresTapsAndFiveRightAnswersRaiseTheLevelUntilAWrongOne() {
        router.repository.preferences.setDimensionGameIndex(1);
        FindDiffActivity game = (FindDiffActivity) openStoredGame();
        skipGuide(game);
        // The helper holds the differing cell's position and the current level, which the taps
        // below read and check.
        FindDiffHelper helper = game.findDiffAdapter.helper;

        // Tapping the differing cell five times raises gameLevel to 1.
        for (int i = 0; i < 5; i++) {
            tapCell(game, helper.currentProperty.position);
        }
        assertEquals(1, helper.gameLevel);
        // For a nine-cell grid, (position + 1) % 9 is always another cell, e.g. 8 wraps to 0; this
        // wrong tap drops the level back to 0.
        tapCell(game, (helper.currentProperty.position + 1) % 9);
        assertEquals(0, helper.gameLevel);
        // Five right taps and one wrong leave 5 - 1 = 4.
        assertEquals(game.getString(R.string.training_score_with_format, 4),
                ((TextView) game.findViewById(ViewIds.tv_score_find_diff)).getText().toString());

        playToTheEndAndCheckTheResult(game, 4, 1102);
        assertEquals("focus-dimension-conversion-1-01", openReport(game).getStringExtra("extra_local_index"));
    }

    @Test
    public void aGuideShownWhenTheScreenIsRestoredClosesAndTheGameStarts() {
        router.repository.preferences.setDimensionGameIndex(1);
        Activity game = openStoredGame();
        // Idling first lets the guide show before the state is saved.
        idle();
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(game, state);
        // setup(state) hands the saved bundle through creation and state restore of a new screen
        // built from the same intent.
        ActivityController<FindDiffActivity> restored = Robolectric.buildActivity(FindDiffActivity.class, game.getIntent()).setup(state);
        idle();
        assertNull(restored.get().getSupportFragmentManager().findFragmentByTag("GuideDialogFragment"));
        assertTrue(restored.get().isStarted());
        // This controller was not made by launch, so it is closed here rather than after the test.
        restored.close();
    }

    @Test
    public void theFaceGameScoresWhetherEachFaceIsTheOneTwoBefore() {
        router.repository.preferences.setDimensionGameIndex(3);
        Activity game = openStoredGame();
        assertEquals(GalriNorActivity.class, game.getClass());
        skipGuide(game);
        // The guide shows before the first game only.
        assertTrue(new TrainingPreferences(game).isFaceShowGuide());
        List<Integer> faces = new ArrayList<>();
        // The first face shows after 1000 ms and the next one 1500 ms later.
        pass(1000);
        faces.add(face(game));
        pass(1500);
        faces.add(face(game));
        pass(600);

        // Four right answers and one wrong leave a score of 3.
        boolean[] rightly = {true, true, false, true, true};
        for (boolean right : rightly) {
            int n = faces.size();
            // A face is a two-back match when it equals the one shown two before it, which needs
            // at least three faces; the positive button answers "match".
            boolean twoBack = n >= 3 && faces.get(n - 1).equals(faces.get(n - 3));
            game.findViewById(twoBack == right ? R.id.btn_positive_face_game : R.id.btn_negative_face_game).performClick();
            pass(1100);
            faces.add(face(game));
        }
        assertEquals(game.getString(R.string.training_score_with_format, 3),
                ((TextView) game.findViewById(R.id.tv_score_face_game)).getText().toString());

        playToTheEndAndCheckTheResult(game, 3, 1104);
        assertEquals("focus-dimension-distributive-1-02", openReport(game).getStringExtra("extra_local_index"));
    }

    @Test
    public void bothHandsFilledAddThreePointsAndTheLastDimensionGameMovesTheEvaluationOn() {
        router.repository.preferences.setDimensionGameIndex(4);
        Activity game = openStoredGame();
        assertEquals(GestureGameActivity.class, game.getClass());
        skipGuide(game);
        GestureDetectorView left = game.findViewById(ViewIds.left_gesture_detector);
        GestureDetectorView right = game.findViewById(ViewIds.right_gesture_detector);

        // Five detections on each hand come first; after them and the detections below, the score
        // reads 3.
        for (int i = 0; i < 5; i++) {
            left.detectGesture();
            right.detectGesture();
        }
        left.detectGesture();
        pass(600);
        assertEquals(0, ((ProgressBar) game.findViewById(ViewIds.progress_left_gesture_game)).getProgress());
        left.detectGesture();
        right.detectGesture();
        pass(600);
        assertEquals(20, ((ProgressBar) game.findViewById(ViewIds.progress_right_gesture_game)).getProgress());
        assertEquals(game.getString(R.string.training_score_with_format, 3),
                ((TextView) game.findViewById(ViewIds.tv_score_gesture_game)).getText().toString());

        playToTheEndAndCheckTheResult(game, 3, 1105);
        assertEquals(LearningCourseActivity.class.getName(), openReport(game).getComponent().getClassName());
        // After the last game the stored index is back to 0.
        assertEquals(0, router.repository.getDimensionGameIndex());
    }

    /** Taps a cell and waits for the mark's fade, after which the answer counts. */
    private static void tapCell(FindDiffActivity game, int position) {
        pass(100);
        TextView score = game.findViewById(ViewIds.tv_score_find_diff);
        String before = score.getText().toString();
        RecyclerView grid = game.findViewById(ViewIds.container_game_find_diff);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.item_game).performClick();
        // Runs the looper 100 ms at a time until the score text changes, for at most 20 steps, 2 s
        // of app time; if it never changes the method returns without failing.
        for (int i = 0; i < 20 && before.contentEquals(score.getText()); i++) {
            pass(100);
        }
    }

    private static int face(Activity game) {
        // A face is identified by the colour of its ColorDrawable, so equal colours count as the
        // same face.
        return ((ColorDrawable) ((ImageView) game.findViewById(R.id.iv_face_image)).getDrawable()).getColor();
    }
}
