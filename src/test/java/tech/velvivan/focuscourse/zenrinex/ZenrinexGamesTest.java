package tech.velvivan.focuscourse.zenrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.modules.training.main.R;
import app.main.feature.training.sound.TrainingSoundPlayer;
import app.di2.TrainingResources;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import e.a.b.a.evaluation.game.GameIndex;
import e.a.b.a.evaluation.game.GameLevel;
import e.a.b.a.evaluation.game.GameRouter;
import java.nio.charset.StandardCharsets;
import android.view.View;
import game.zenrinex.simple.coroutine.ZenrinexAdapter;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.training.game.zenrinex.simple.ui.ZenrinexGridGameActivity;

/** The number grid, poem grid and finger spelling games, each started from its route. */
public class ZenrinexGamesTest extends AppTestBase {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The intent a route leads to, with the extras GameRouter gives a timed training. */
    static Intent routeIntent(Postcard postcard) {
        LogisticsCenter.completion(postcard);
        return new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination()).putExtras(postcard.getExtras());
    }

    /** A tap on the grid's cell showing number. */
    static void tapNumber(RecyclerView table, int number) {
        ZenrinexAdapter adapter = (ZenrinexAdapter) table.getAdapter();
        ZenrinexAdapter.CellHolder holder = adapter.onCreateViewHolder(table, 0);
        adapter.onBindViewHolder(holder, adapter.getNumbers().indexOf(number));
        holder.getText().performClick();
    }

    @Test
    public void theNumberGridCountsAWrongTapScoresACorrectRunAndUploadsIt() throws Exception {
        Postcard postcard = GameRouter.startGame(GameRouter.findGame("focus-dimension-distributive-1-01"), 2, null, 60,
                null, 41L, "Number grid", null, false, 2 | 8 | 64 | 128);
        ZenrinexGridGameActivity activity = Robolectric.buildActivity(ZenrinexGridGameActivity.class, routeIntent(postcard)).setup().get();
        idle(5000);
        RecyclerView table = activity.findViewById(R.id.list_zenrinex_table);
        TextView next = activity.findViewById(R.id.text_next);
        assertEquals(25, table.getAdapter().getItemCount());
        assertEquals("1", next.getText().toString());

        tapNumber(table, 2);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
        assertEquals("1", next.getText().toString());

        for (int number = 1; number <= 25; number++) {
            tapNumber(table, number);
        }
        idle(0);
        int score = Integer.parseInt(((TextView) activity.findViewById(R.id.text_score)).getText().toString());
        assertTrue(score > 0 && score < 100);
        waitFor(() -> backend.trainingRecords(41).size() == 1);
        List<JsonObject> records = backend.trainingRecords(41);
        assertEquals(score, records.get(0).get("score").getAsInt());
    }
}
