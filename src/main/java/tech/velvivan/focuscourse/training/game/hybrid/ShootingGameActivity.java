/*
 * Runs a shooting game hosted in a web page. onCreate loads the URL from the "extra_web_url"
 * intent extra. When the page reports it has loaded, PageLoadedCallback hides the title image and
 * shows a non-cancelable introduction dialog, whose callback calls startGame(true). startTraining
 * shows the web view, registers a "getAttentionData" bridge handler that returns the latest
 * rounded attention value as JSON, and tells the page to start. endTraining marks the activity
 * result as OK before the base class finishes the training.
 */
package tech.velvivan.focuscourse.training.game.hybrid;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.drag.ConfirmDialog;
import app.hybrid.web.HybridWebActivity;
import tech.velvivan.focuscourse.training.R;
import tech.velvivan.focuscourse.training.domain.model.GlobalAttention;

import kotlin.math.MathKt;

import com.google.gson.Gson;

@Route(path = "/training/shooting_game")
public final class ShootingGameActivity extends HybridWebActivity {
    public final boolean hasTitleBar = true;
    @Override
    public boolean isTtsSwitchEnabled() {return hasTitleBar;}

    /**
     * Reported as-is by isHeadbandContacted.
     */
    public boolean isAttentionCutOff;
    @Override
    public boolean isHeadbandContacted() { return isAttentionCutOff; }

    /**
     * Latest attention reading rounded to an int, for example 72.6 becomes 73. It stays 0 until
     * the first reading arrives.
     */
    public int attentionValue;

    /**
     * Handed to the base class through getVolumeListener and writes into attentionValue.
     */
    public final Function1<Double, Unit> onAttentionChanged = new AttentionChangedCallback();
    @Override
    public Function1<Double, Unit> getVolumeListener() {
        return onAttentionChanged;
    }

    @Override
    public int getHintTextResId() { return R.string.training_shooting_game_loading_hint; }

    @Override
    public FrameLayout createWebContainer() {
        FrameLayout findCachedView = (FrameLayout) findCachedView(R.id.fl_web_container_shooting_game);
        return findCachedView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout is set before super.onCreate so that any findCachedView lookups made during
        // the base setup can find this layout's views.
        setContentView(R.layout.training_activity_shooting_game);
        super.onCreate(bundle);
        hideNavigationBar();

        // Without this extra no page loads, and neither the intro dialog nor the game ever starts.
        String webUrl = getIntent().getStringExtra("extra_web_url");
        if (webUrl != null) {
            loadPage(webUrl, new PageLoadedCallback());
        }
    }

    public void registerAttentionDataHandler() {
        com.github.lzyzsd.jsbridge.BridgeWebView webView = getWebView();
        if (webView != null) {
            webView.registerHandler("getAttentionData", new com.github.lzyzsd.jsbridge.BridgeHandler() {
                @Override
                public final void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
                    // Unlike the concentration exercise, only the attention value is sent, with no
                    // cut-off flag.
                    callback.onCallBack(new Gson().toJson(new GlobalAttention(ShootingGameActivity.this.attentionValue)));
                }
            });
        }
    }

    @Override
    public void startTraining() {
        super.startTraining();
        showWebView();
        // Registered only at training start, so the page gets attention data only after this
        // point.
        registerAttentionDataHandler();
        sendStartGame();
    }

    public final void showIntroDialog() {
        Dialog introDialog = new ConfirmDialog(this, null,
                R.string.training_shooting_game_introduction, null, 0, 0, new IntroDismissedCallback(), null, null, false, 442);
        // Non-cancelable, so the only way forward is the dialog's callback, which starts the game.
        introDialog.setCancelable(false);
        introDialog.show();
    }

    @Override
    public void endTraining() {
        // The result is set before super.endTraining so it is already in place if the base class
        // finishes the activity.
        setResult(Activity.RESULT_OK);
        super.endTraining();
    }

    private class AttentionChangedCallback extends Lambda implements Function1 {

        @Override
        public Object invoke(Object obj) {
            attentionValue = MathKt.roundToInt(((Number) obj).doubleValue());
            return Unit.INSTANCE;
        }

        public AttentionChangedCallback() {
            super(1);
        }
    }

    private class IntroDismissedCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Starts the game with true, where the concentration exercise passes false.
            ShootingGameActivity.this.startGame(true);
            return Unit.INSTANCE;
        }

        public IntroDismissedCallback() {
            super(0);
        }
    }

    private class PageLoadedCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ImageView imageView = (ImageView) findCachedView(R.id.iv_title_shooting_game);
            imageView.setVisibility(View.GONE);

            showIntroDialog();

            return Unit.INSTANCE;
        }

        public PageLoadedCallback() {
            super(0);
        }
    }
}
