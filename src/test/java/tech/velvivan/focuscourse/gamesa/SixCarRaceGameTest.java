/*
 * Plays the six-car race, which a 16 s timer ends, and checks the group dialog across an activity
 * recreation. Both tests call surfaceCreated on the road by hand. The first test collects the
 * CarView children of layout_race and takes the fourth one as the player. It then checks the
 * player's vertical bias under slow and fast attention and waits out the timer for the record. The
 * second test saves state while the group dialog shows. It then checks that the restored activity
 * shows the dialog only after its own surface is created.
 */
package tech.velvivan.focuscourse.gamesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.di2.ViewIds;
import app.race.view.CarView;
import tech.velvivan.focuscourse.training.game.race.RaceGameActivity;
import tech.velvivan.focuscourse.training.game.race.RaceGameSurfaceView;

public class SixCarRaceGameTest extends GameTestBase {
    @Test
    public void attentionMovesThePlayersCarUpItsLaneTheBotsGetSpeedsAndTheTimerEndsTheRaceWithItsRecord() throws Exception {
        RaceGameActivity game = startGame("neuralfeedback-car-1-01", 16, false);
        RaceGameSurfaceView road = game.findViewById(ViewIds.surfaceview_background);
        road.surfaceCreated(road.getHolder()); // the surface is ready: the countdown runs, then the race
        idle(4500);
        assertTrue(game.isStarted());
        List<CarView> cars = new ArrayList<>();
        ViewGroup race = game.findViewById(ViewIds.layout_race);
        for (int i = 0; i < race.getChildCount(); i++) {
            View child = race.getChildAt(i);
            if (child instanceof CarView) cars.add((CarView) child);
        }
        assertEquals(6, cars.size());
        // Index 3, in child order, is the player; the next assert checks that it is not a bot and
        // that the first car is one.
        CarView player = cars.get(3);
        assertTrue(!player.isBot() && cars.get(0).isBot());
        assertTrue(cars.get(0).getSpeed() > 0); // the bots' first speeds are drawn at the start

        sendAttention(20.0); // slow: the car drops to 0.8 of the lane height (1 = bottom)
        idle(2500);
        assertEquals(0.8f, player.getPlayerVerticalBias(), 0.001f);

        sendAttention(90.0); // fast: up to 0.1, at 10 s per full lane
        // Going from 0.8 to 0.1 covers 0.7 of a lane, which takes 7 s at 10 s per lane, so 7.5 s
        // of clock is enough to get there.
        idle(7500);
        assertEquals(0.1f, player.getPlayerVerticalBias(), 0.001f);

        idle(8000); // the timer runs out, the cars finish, the record goes up
        assertEquals(1, backend.trainingRecords(TRAINING_ID).size());
    }

    @Test
    public void aGroupDialogShownWhenTheRaceIsRestoredClosesAndTheRestoredRaceShowsItsOwn() throws Exception {
        RaceGameActivity game = startGame("neuralfeedback-car-1-01", 16, true);
        RaceGameSurfaceView road = game.findViewById(ViewIds.surfaceview_background);
        road.surfaceCreated(road.getHolder());
        idle(100);
        assertNotNull(game.getSupportFragmentManager().findFragmentByTag("group_dialog"));
        Bundle state = new Bundle();
        // The race is recreated by saving its state while the dialog is up, then building a new
        // activity from the same intent with that bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(game, state);
        RaceGameActivity restored = Robolectric.buildActivity(RaceGameActivity.class, game.getIntent()).setup(state).get();
        idle(100);
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("group_dialog"));
        road = restored.findViewById(ViewIds.surfaceview_background);
        road.surfaceCreated(road.getHolder());
        idle(100);
        assertNotNull(restored.getSupportFragmentManager().findFragmentByTag("group_dialog"));
    }
}
