/*
 * Drives three grid games under Robolectric, each launched from the Intent its route resolves to.
 * Each test ends by waiting for the backend to hold one training record under the training id
 * passed to GameRouter.startGame. start keeps every ActivityController so closeTheGames can tear
 * each screen down afterwards. idle advances the main looper's clock, while waitFor polls from the
 * test thread with real sleeps for work that finishes elsewhere, such as downloads. The poem and
 * finger games read a JSON document served at the URL carried in extra_doc_url and are played by
 * clicking laid-out cells; the number grid is played through freshly bound holders instead.
 */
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

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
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
import game.poem.viewmodel.PoemZenrinexViewModel;
import tech.velvivan.focuscourse.training.game.zenrinex.finger.activity.FingerSpellingActivity;
import tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment.FingerGameFragment;
import tech.velvivan.focuscourse.training.game.zenrinex.poem.activity.PoemZenrinexActivity;
import tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment.PoemZenrinexGameFragment;
import training.model.TrainingModel;
import training.model.WordModel;
import java.nio.charset.StandardCharsets;
import android.view.View;
import game.zenrinex.simple.coroutine.ZenrinexAdapter;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.training.game.zenrinex.simple.ui.ZenrinexGridGameActivity;

/** The number grid, poem grid and finger spelling games, each started from its route. */
public class ZenrinexGamesTest extends AppTestBase {
    /**
     * JUnit makes a new test instance per test method, so this list holds only the screens of the
     * running test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The game's screen, made as Android makes it; each is closed after its test. */
    <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void closeTheGames() {
        for (ActivityController<?> controller : started) {
            // Pause, stop and destroy in Android's order, so each screen runs its teardown
            // callbacks before the next test.
            controller.pause().stop().destroy();
        }
    }

    static void idle(long millis) {
        // Runs every main-looper task due within millis of clock; idle(0) runs only the ones
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 tries 50 ms apart, about 10 s of real time; each try also runs due main-looper
        // tasks so results posted back from other threads get applied.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The intent a route leads to, with the extras GameRouter gives a timed training. */
    static Intent routeIntent(Postcard postcard) {
        // Fills in the postcard's destination class from the registered routes; the Intent is then
        // built directly instead of navigating, so start() owns the controller.
        LogisticsCenter.completion(postcard);
        return new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination()).putExtras(postcard.getExtras());
    }

    /** A tap on the grid's cell showing number. */
    static void tapNumber(RecyclerView table, int number) {
        ZenrinexAdapter adapter = (ZenrinexAdapter) table.getAdapter();
        // A fresh holder of view type 0 is bound at number's position in getNumbers() and its text
        // view is clicked, so no laid-out cell is needed.
        ZenrinexAdapter.CellHolder holder = adapter.onCreateViewHolder(table, 0);
        adapter.onBindViewHolder(holder, adapter.getNumbers().indexOf(number));
        holder.getText().performClick();
    }

    @Test
    public void theNumberGridCountsAWrongTapScoresACorrectRunAndUploadsIt() throws Exception {
        // 41 is the training id; the uploaded record is later looked up under the same number.
        Postcard postcard = GameRouter.startGame(GameRouter.findGame("focus-dimension-distributive-1-01"), 2, null, 60,
                null, 41L, "Number grid", null, false, 2 | 8 | 64 | 128);
        ZenrinexGridGameActivity activity = start(ZenrinexGridGameActivity.class, routeIntent(postcard));
        idle(5000);
        RecyclerView table = activity.findViewById(R.id.list_zenrinex_table);
        TextView next = activity.findViewById(R.id.text_next);
        assertEquals(25, table.getAdapter().getItemCount());
        assertEquals("1", next.getText().toString());

        // Tapping 2 while 1 is expected is a wrong tap: the vibrator reports a 100 ms buzz and the
        // expected number stays 1.
        tapNumber(table, 2);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
        assertEquals("1", next.getText().toString());

        // 1 through 25 in order completes the run.
        for (int number = 1; number <= 25; number++) {
            tapNumber(table, number);
        }
        idle(0);
        int score = Integer.parseInt(((TextView) activity.findViewById(R.id.text_score)).getText().toString());
        // Only a range is checked, so the test does not depend on how the score is computed.
        assertTrue(score > 0 && score < 100);
        waitFor(() -> backend.trainingRecords(41).size() == 1);
        List<JsonObject> records = backend.trainingRecords(41);
        assertEquals(score, records.get(0).get("score").getAsInt());
    }

    /** A training of a downloaded game at route, as GameRouter gives it, with the document's address. */
    static Intent documentGame(String route, long trainingId, String docUrl) {
        // GameLevel.ONE and the training id go to GameRouter as for a real start; extra_doc_url is
        // added to the postcard so routeIntent copies it into the Intent's extras.
        Postcard postcard = GameRouter.startGame(new GameIndex(route, GameLevel.ONE), 2, null, 120, null, trainingId,
                "Game", null, false, 2 | 8 | 64 | 128).withString("extra_doc_url", docUrl);
        return routeIntent(postcard);
    }

    /** The cell of the answer grid showing text and not yet chosen, or null. */
    static View cell(RecyclerView table, String text) {
        // Only attached children are searched, so a cell must be laid out to be found; skipping
        // selected cells makes a text shown twice match the next unchosen one on each call.
        for (int i = 0; i < table.getChildCount(); i++) {
            TextView child = (TextView) table.getChildAt(i);
            if (child.getText().toString().equals(text) && !child.isSelected()) {
                return child;
            }
        }
        return null;
    }

    static Fragment shownFragment(androidx.fragment.app.FragmentActivity activity) {
        // Takes the first fragment of the activity to be the NavHostFragment, and the cast fails
        // otherwise; its primary navigation fragment is the destination on screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void thePoemGridLoadsThePoemKeepsTheFavouriteRefusesAWrongCharacterAndUploadsAFinishedRun() throws Exception {
        // Two lines whose characters are separated by spaces; the background image URL points at
        // the backend and audio_url is null.
        String poem = "{\"title\":\"静夜思\",\"author\":\"李白\",\"dynasty\":\"唐\",\"bg_url\":\"" + backend.baseUrl() + "courseware/bg.png\","
                + "\"audio_url\":null,\"content\":[{\"character\":\"床 前 明 月 光 ，\",\"spelling\":\"chuáng qián míng yuè guāng\"},"
                + "{\"character\":\"疑 是 地 上 霜 。\",\"spelling\":\"yí shì dì shàng shuāng\"}]}";
        backend.putFile("courseware/poem.json", poem.getBytes(StandardCharsets.UTF_8));
        PoemZenrinexActivity activity;
        View content;
        synchronized (backend) { // the poem comes after the start tap: the game shows without it first
            activity = start(PoemZenrinexActivity.class,
                    documentGame("/training/poem_schulter", 51L, backend.baseUrl() + "courseware/poem.json"));
            activity.findViewById(app.di2.ViewIds.iv_poem_schulter_starter).performClick();
            idle(100);
            content = activity.findViewById(app.di2.ViewIds.tv_poem_content);
            // A zero height here and a positive one after loading show that the poem text is laid
            // out only once it arrives.
            assertEquals(0, content.getHeight());
        }
        PoemZenrinexViewModel viewModel = activity.getPoemZenrinexViewModel();
        waitFor(() -> viewModel.getPoemResource().getValue() != null);
        idle(100);
        assertTrue(content.getHeight() > 0);
        assertEquals("静夜思", ((TextView) activity.findViewById(app.di2.ViewIds.tv_poem_title)).getText().toString());
        activity.findViewById(app.di2.ViewIds.cb_poem_favourite).performClick();
        // One tap on the favourite box makes the fragment's favourite value TRUE.
        assertEquals(Boolean.TRUE, ((PoemZenrinexGameFragment) shownFragment(activity)).getFavouriteViewModel().getFavourite().getValue());
        RecyclerView table = activity.findViewById(app.di2.ViewIds.list_poem_zenrinex_table);
        TrainingModel model = viewModel.getPoemResource().getValue();
        assertEquals(25, table.getChildCount());

        // 光 is the fifth character of the first line, so choosing it first is wrong: the index
        // stays 0 and the cell stays unselected.
        View wrong = cell(table, "光");
        wrong.performClick();
        assertEquals(0, model.currentIndex);
        assertTrue(!wrong.isSelected());
        // Choosing every character in order, with queued UI work run after each tap, finishes the
        // run that uploads under training id 51.
        for (String character : model.getOriginCharacters()) {
            cell(table, character).performClick();
            idle(0);
        }
        waitFor(() -> backend.trainingRecords(51).size() == 1);
    }

    @Test
    public void fingerSpellingLoadsItsWordsShowsASpelledWordAndUploadsAFinishedRun() throws Exception {
        String words = "{\"bg_url\":\"\",\"content\":[{\"word\":\"cat\",\"photo\":\"\"},{\"word\":\"dog\",\"photo\":\"\"}]}";
        backend.putFile("courseware/words.json", words.getBytes(StandardCharsets.UTF_8));
        FingerSpellingActivity activity = start(FingerSpellingActivity.class,
                documentGame("/training/finger_spelling", 61L, backend.baseUrl() + "courseware/words.json"));
        activity.findViewById(app.di2.ViewIds.btn_start_finger_spelling).performClick();
        idle(100);
        FingerGameFragment game = (FingerGameFragment) shownFragment(activity);
        waitFor(() -> game.getFingerSpellingViewModel().getFingerResource().getValue() != null);
        idle(100);
        WordModel model = game.getFingerSpellingViewModel().getFingerResource().getValue();
        RecyclerView table = activity.findViewById(app.di2.ViewIds.list_finger_game_table);
        assertEquals(25, table.getChildCount());

        // a is not the first letter of cat, so the index stays 0.
        cell(table, "a").performClick();
        assertEquals(0, model.currentIndex);
        // c, a and t spell the first word and d starts the second; spelling cat also plays the
        // word-show sound.
        for (String letter : new String[]{"c", "a", "t", "d"}) {
            cell(table, letter).performClick();
            idle(0);
        }
        assertTrue(model.contentModelList.get(0).isSpelled());
        TrainingSoundPlayer sounds = game.getSoundPlayer();
        assertTrue(shadowOf(sounds.soundPool).wasResourcePlayed(TrainingResources.training_word_show));
        // o and g finish dog, the last word, after which a record for training id 61 is awaited.
        cell(table, "o").performClick();
        cell(table, "g").performClick();
        waitFor(() -> backend.trainingRecords(61).size() == 1);
    }
}
