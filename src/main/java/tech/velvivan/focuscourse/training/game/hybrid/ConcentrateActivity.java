/*
 * Runs a headband concentration exercise inside a hybrid web page. onCreate loads the page URL
 * from the "extra_web_url" intent extra; when the page reports it has loaded, PageLoadedCallback
 * shows the start button and introduction. Tapping start either warns that no headband is
 * connected or calls startGame(false). startTraining hides the intro views, shows the web view,
 * registers the "getAttentionData" bridge handler, starts the looping background track and tells
 * the page to begin. Attention readings come in through the volume listener and are stored as a
 * rounded int that the bridge handler reads on each page request. The lazily built audio player
 * pauses, resumes, stops and is released along with the training and activity lifecycle.
 */
package tech.velvivan.focuscourse.training.game.hybrid;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.base.drag.ConfirmDialog;
import app.base.drag.DotsDrawable;
import app.hybrid.web.HybridWebActivity;
import app.media.PlaybackHook;
import app.util.AppUtilsKt;
import tech.velvivan.base.widget.BaseAppBar;
import tech.velvivan.focuscourse.training.R;
import tech.velvivan.focuscourse.training.domain.model.GlobalAttentionWithCutOff;
import e.a.b.a.evaluation.game.BackgroundMusic;

import kotlin.math.MathKt;

@Route(path = "/training/concentrate")
public final class ConcentrateActivity extends HybridWebActivity {
    /**
     * Bound in onCreate. It is given the exercise title once the page loads and is cleared when
     * training starts.
     */
    public BaseAppBar appBar;
    public ImageView ivTitle, ivStart;
    public TextView tvIntroduction;

    public ImageView ivPreview;
    public ImageView ivCircle;
    /**
     * Reported as-is by isHeadbandContacted.
     */
    public boolean isAttentionCutOff;

    /**
     * Constant true, returned by isTtsEnabled.
     */
    public final boolean hasTitleBar = true;
    @Override
    public boolean isTtsEnabled() { return hasTitleBar; }

    /**
     * Constant true, returned by isTtsSwitchEnabled.
     */
    public final boolean hasWebAppBar = true;
    @Override
    public boolean isTtsSwitchEnabled() { return hasWebAppBar; }

    @Override
    public boolean isHeadbandContacted() {
        return isAttentionCutOff;
    }

    /**
     * Target attention score. The page gets it as a decimal string, for example "40", through the
     * "getAttentionGoal" handler.
     */
    public int attentionGoal = 40;
    /**
     * Latest attention reading, rounded by AttentionChangedCallback. It is 0 until the first
     * reading arrives and is re-read on every "getAttentionData" request.
     */
    public int attentionValue;
    /**
     * The first getAudioPlayer call resolves a PlaybackHook from the Koin root scope, with no
     * qualifier or parameters. Later calls reuse that same instance.
     */
    public final Lazy audioPlayer = LazyKt.lazy(new AudioPlayerProvider(this, null, null));

    /**
     * Handed to the base class through getVolumeListener. Each incoming double is rounded into
     * attentionValue, so 57.4 becomes 57 and 57.6 becomes 58.
     */
    public final Function1<Double, Unit> onAttentionChanged = new AttentionChangedCallback();
    @Override
    public Function1<Double, Unit> getVolumeListener() {
        return onAttentionChanged;
    }

    /**
     * Speaks the introduction. It is mutable so that setSwitchOnListener can replace it.
     */
    public Function0<Unit> onIntroFinished = new IntroFinishedCallback();

    @Override
    public Function0<Unit> getSwitchOnListener() {
        return onIntroFinished;
    }

    @Override
    public void setSwitchOnListener(Function0<Unit> listener) {
        onIntroFinished = listener;
    }

    @Override
    public int getHintTextResId() {
        return R.string.training_concentrate_loading_hint;
    }

    @Override
    public FrameLayout createWebContainer() {
        // The web view is hosted in this layout's container rather than in a generic one.
        FrameLayout findCachedView = (FrameLayout) findCachedView(R.id.fl_web_container_concentrate);
        return findCachedView;
    }

    /** A headband service is there and its headband connected. */
    public boolean isHeadbandConnected() {
        // The service may be absent, so null counts as not connected.
        app.navigation.service.HeadbandService headband = app.navigation.NavigationManager.INSTANCE.headbandService;
        return headband != null && headband.isConnected();
    }

    @Override
    public void showHeadbandDialog() {
        super.showHeadbandDialog();
        speakResource(R.string.training_headband_not_contacted_tts);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout is set before super.onCreate so that any findCachedView lookups made during
        // the base setup can find this layout's views.
        setContentView(R.layout.training_activity_concentrate);
        super.onCreate(bundle);
        hideNavigationBar();

        BaseAppBar appBar = (BaseAppBar) findCachedView(R.id.appbar_concentrate);
        appBar.hideLeftIcon();
        this.appBar = appBar;

        ImageView imageView = (AppCompatImageView) findCachedView(R.id.iv_start_concentrate);
        imageView.setBackground(
                new DotsDrawable(0, AppUtilsKt.dpToPx(this, 44.0F), 1));
        this.ivStart = imageView;

        TextView findCachedView = (TextView) findCachedView(R.id.tv_introduction_concentrate);
        this.tvIntroduction = findCachedView;

        ImageView findCachedView2 = (AppCompatImageView) findCachedView(R.id.iv_title_concentrate);
        ivTitle = findCachedView2;


        ImageView findCachedView3 = (AppCompatImageView) findCachedView(R.id.iv_particle_preview);
        ivPreview = findCachedView3;
        ImageView findCachedView4 = (AppCompatImageView) findCachedView(R.id.iv_shine_circle);
        ivCircle = findCachedView4;

        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The warning appears only when both sources report no connection. If either the
                // headband service or the view model's device is connected, the game starts.
                if (!ConcentrateActivity.this.isHeadbandConnected() && !getBaseTrainingViewModel().isDeviceConnected()) {
                    ConfirmDialog dialog = new ConfirmDialog(ConcentrateActivity.this, null,
                            R.string.training_warning_headband_not_contacted, null, android.R.string.ok, 0, null, null, null, false, 490);
                    // The spoken warning is tied to the dialog being shown, so voice and dialog
                    // appear together.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public final void onShow(DialogInterface dialogInterface) {
                            speakResource(R.string.training_headband_not_contacted_tts);
                        }
                    });
                    dialog.show();
                } else {
                    // Starts the game with the default argument
                    ConcentrateActivity.this.startGame(false);
                }
            }
        });

        // Without this extra no page is loaded, so PageLoadedCallback never runs and the start
        // button is never made visible here.
        String webUrl = getIntent().getStringExtra("extra_web_url");
        if (webUrl != null) {
            loadPage(webUrl, new PageLoadedCallback());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Triggers the lazy lookup even if the player was never used.
        getAudioPlayer().release();
    }

    @Override
    public void onPageLoadStart() {
        com.github.lzyzsd.jsbridge.BridgeWebView webView = getWebView();
        if (webView != null) {
            // Registered when the page starts loading, so the goal is available to the page before
            // training begins.
            webView.registerHandler("getAttentionGoal", new com.github.lzyzsd.jsbridge.BridgeHandler() {
                @Override
                public final void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
                    callback.onCallBack(String.valueOf(ConcentrateActivity.this.attentionGoal));
                }
            });
        }
    }

    public void registerAttentionDataHandler() {
        com.github.lzyzsd.jsbridge.BridgeWebView webView = getWebView();
        if (webView != null) {
            webView.registerHandler("getAttentionData", new com.github.lzyzsd.jsbridge.BridgeHandler() {
                @Override
                public final void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
                    // The cut-off flag is the inverse of the view model's device connection. A new
                    // JSON snapshot is built for each request.
                    GlobalAttentionWithCutOff globalAttentionWithCutOff = new GlobalAttentionWithCutOff(ConcentrateActivity.this.attentionValue, !ConcentrateActivity.this.getBaseTrainingViewModel().isDeviceConnected());
                    callback.onCallBack(new com.google.gson.Gson().toJson(globalAttentionWithCutOff));
                }
            });
        }
    }

    @Override
    public void startTraining() {
        super.startTraining();

        appBar.setTitle("");

        ivStart.setVisibility(View.GONE);
        tvIntroduction.setVisibility(View.GONE);
        ivCircle.setVisibility(View.GONE);
        ivPreview.setVisibility(View.GONE);

        // Silences any ongoing speech, such as the introduction, before the game and music start.
        stopTts();
        showWebView();
        // Registered only once training starts, so attention data is served only from this point
        // on.
        registerAttentionDataHandler();

        PlaybackHook player = getAudioPlayer();
        Uri parse = Uri.parse(BackgroundMusic.CONCENTRATE.url);
        player.playAudio(parse, true, false);

        // Sent last, after the data handler exists and the music is playing.
        sendStartGame();
    }

    @Override
    public void endTraining() {
        super.endTraining();
        // Music stops when training ends, but the player is kept until onDestroy releases it.
        getAudioPlayer().stop();
    }

    @Override
    public void logTrainingPaused() {
        super.logTrainingPaused();
        // Music follows the pause and resume of training.
        getAudioPlayer().pause();
    }

    @Override
    public void logTrainingResumed() {
        super.logTrainingResumed();
        getAudioPlayer().resume();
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

    private class PageLoadedCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {

            // Once the page is ready, the placeholder title image is swapped for the text title
            // and the start controls appear.
            appBar.setTitle(R.string.training_fusi_headband_concentrate_evaluation);
            ivTitle.setVisibility(View.GONE);
            ivStart.setVisibility(View.VISIBLE);
            tvIntroduction.setVisibility(View.VISIBLE);

            return Unit.INSTANCE;
        }

        public PageLoadedCallback() {
            super(0);
        }
    }

    private class IntroFinishedCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            speakResource(R.string.training_concentrate_intro_tts);
            return Unit.INSTANCE;
        }

        public IntroFinishedCallback() {
            super(0);
        }
    }

    /**
     * Every access goes through the lazy, so only the first call performs the container lookup.
     */
    public final PlaybackHook getAudioPlayer() {
        Lazy lazy = this.audioPlayer;
        KProperty property = audioPlayerProperties[0];
        return (PlaybackHook) lazy.getValue();
    }

    public static final KProperty[] audioPlayerProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConcentrateActivity.class), "audioPlayer", "getAudioPlayer()Lapp/media/PlaybackHook;");
        Reflection.property1(property);
        properties[0] = property;
        audioPlayerProperties = properties;
    }
}
