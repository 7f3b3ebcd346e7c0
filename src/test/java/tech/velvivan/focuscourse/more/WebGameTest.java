/*
 * Opens ConcentrateActivity on a game page served by the test backend, after first checking that
 * the page names getAttentionData. The WebView does not run the page, so the test calls the
 * shadow's progress and page-finished callbacks itself. It acts as the page by posting bridge
 * messages through ask, and reads the native replies with lastMessage. It then starts the game,
 * sends attention, and waits for endGame and the uploaded record for training 21.
 */
package tech.velvivan.focuscourse.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import app.navigation.NavigationManager;
import tech.velvivan.focuscourse.AppTestBase;
import tech.velvivan.focuscourse.training.R;
import tech.velvivan.focuscourse.training.game.hybrid.ConcentrateActivity;

/** A web game played through its page's bridge calls, with the page itself standing in for the server's. */
@Config(instrumentedPackages = "app.training.base2")
public class WebGameTest extends AppTestBase {
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the native side last sent the page, as the bridge's message. */
    private static JSONObject lastMessage(ShadowWebView page) throws Exception {
        // The native side sends its message as the argument of a JavaScript call. The text between
        // the first '(' and the last ')' is that JSON, even when the JSON holds parentheses
        // itself.
        String js = page.getLastEvaluatedJavascript();
        return new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    /** The page calls a native handler and gets back the answer. */
    private static String ask(ShadowWebView page, String handler, String callbackId) throws Exception {
        ((BridgeWebView.Channel) page.getJavascriptInterface(BridgeWebView.CHANNEL))
                .send("{\"handlerName\":\"" + handler + "\",\"data\":\"\",\"callbackId\":\"" + callbackId + "\"}");
        // The handler's reply is posted to the main looper, so it is run before it is read.
        idle(0);
        JSONObject answer = lastMessage(page);
        // The responseId must echo the callbackId, which shows the reply answers this call.
        assertEquals(callbackId, answer.getString("responseId"));
        return answer.getString("responseData");
    }

    @Test
    public void theConcentrationGameAnswersThePageWithTheHeadbandsAttentionAndUploadsItsRecordOnEndGame() throws Exception {
        wearHeadband();
        String url = backend.baseUrl() + "web/game/concentrate";
        // Fetched directly, to check that the backend serves a page that calls getAttentionData.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("getAttentionData"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConcentrateActivity.class).putExtra("extra_web_url", url)
                .putExtra("extra_training_type", 2).putExtra("extra_training_id", 21L).putExtra("EXTRA_TRAINING_DURATION", 3);
        ConcentrateActivity activity = Robolectric.buildActivity(ConcentrateActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(activity.getWebView());
        assertEquals(url, page.getLastLoadedUrl());

        // The shadow WebView loads nothing, so the page's progress and finish are reported by
        // hand.
        page.getWebChromeClient().onProgressChanged(activity.getWebView(), 100);
        assertEquals("100%", ((android.widget.TextView) activity.findViewById(app.di2.ViewIds.tv_progress_hybrid)).getText().toString());
        page.getWebViewClient().onPageFinished(activity.getWebView(), url);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_start_concentrate).getVisibility());
        assertEquals("40", ask(page, "getAttentionGoal", "js1"));

        activity.findViewById(R.id.iv_start_concentrate).performClick();
        idle(0);
        assertEquals("startGame", lastMessage(page).getString("handlerName"));
        assertEquals(View.VISIBLE, activity.getWebView().getVisibility());
        sendAttention(62.4);
        idle(0);
        JSONObject attention = new JSONObject(ask(page, "getAttentionData", "js2"));
        // The page gets 62 as a whole number, while the uploaded record keeps 62.4.
        assertEquals(62, attention.getInt("attention"));
        assertEquals(false, attention.getBoolean("cutOff"));

        idle(3000);
        assertEquals("endGame", lastMessage(page).getString("handlerName"));
        List<JsonObject> records = null;
        // Up to 100 real sleeps of 50 ms, about 5 s, waiting for the upload.
        for (int i = 0; i < 100 && (records = backend.trainingRecords(21)).isEmpty(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals(1, records.size());
        assertEquals(62.4, records.get(0).getAsJsonObject("eeg").getAsJsonArray("attentionData").get(0).getAsDouble(), 0);
    }
}
