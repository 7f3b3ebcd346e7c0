/*
 * Plays the coin race through GameTestBase. The road's surfaceCreated is called by hand, then
 * attention at 20 and at 90 must set the car's level to TWO and SEVEN and make its offset grow.
 * After that, the test writes CarInfo straight into the view model to set up the bot case and the
 * finish case, and it stops the model's timer first.
 */
package tech.velvivan.focuscourse.gamesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.di2.ViewIds;
import app.race.game.CarInfo;
import app.race.game.CarLevel;
import app.race.game.NewRaceCarViewModel;
import app.race.game.RaceDimens;
import tech.velvivan.focuscourse.training.game.newrace.NewRaceGameActivity;
import tech.velvivan.focuscourse.training.game.newrace.NewRaceGameSurfaceView;
import tech.velvivan.focuscourse.training.game.newrace.NewRacingCarView;

public class CoinRaceGameTest extends GameTestBase {
    @Test
    public void attentionSetsTheCarsSpeedTheBotsAdjustAndTheFinishLineEndsTheRaceWithItsRecord() throws Exception {
        NewRaceGameActivity game = startGame("neuralfeedback-car-2-02", 300, false);
        NewRaceGameSurfaceView road = game.findViewById(ViewIds.surfaceview_background);
        road.surfaceCreated(road.getHolder()); // the surface is ready: the countdown runs, then the race
        idle(4500);
        assertTrue(game.isStarted());
        NewRaceCarViewModel race = game.getViewModel();
        NewRacingCarView car = game.findViewById(ViewIds.racing_car);

        sendAttention(20.0);
        idle(200);
        float slow = race.getCarOffset();
        assertEquals(CarLevel.TWO, car.getLevel());

        sendAttention(90.0);
        idle(200);
        assertTrue(race.getCarOffset() > slow);
        assertEquals(CarLevel.SEVEN, car.getLevel());
        Thread.sleep(300); // the race's 16 ms ticks run on a timer thread
        idle(100);
        assertTrue(race.getCarInfo().getValue().mainCarDistance > 0);

        // the player leads both bots: every 10 s the left bot gains 5, the right one 10
        race.getCarInfo().setValue(new CarInfo(1000f, 10f, 10f));
        // With the timer stopped, its 16 ms ticks no longer move the distances set just above, so
        // the 10 s bot check sees 1000 against 10 and 10.
        race.stopTimer();
        idle(10000);
        assertEquals(50.0, NewRaceCarViewModel.Companion.leftValueOf(race), 0);
        assertEquals(75.0, NewRaceCarViewModel.Companion.rightValueOf(race), 0);

        // Once the player's distance is one past trackLength, 2.5 s of clock is enough for the
        // race to end and for exactly one record to reach the backend under TRAINING_ID.
        race.getCarInfo().setValue(new CarInfo(RaceDimens.trackLength + 1f, 10f, 10f)); // past the finish line
        idle(2500);
        assertEquals(1, backend.trainingRecords(TRAINING_ID).size());
    }
}
