/*
 * Relaxation video screen that adds its own layout on top of the parent's content and starts
 * playback from a play tap only while the headband is connected. A tap with a connected device
 * hides the play button, introduction and title, stops speech, shows remaining time and the chart,
 * then plays. Without a connection, a confirm dialog is shown and speaks a warning once it
 * appears. Showing and hiding the headband dialog pauses and resumes the player. The switch-on
 * listener starts as a function that speaks the relax intro.
 */
package tech.velvivan.focuscourse.training.video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.drag.ConfirmDialog;
import app.base.drag.DotsDrawable;
import app.di2.LayoutIds;
import app.di2.StringIds;
import app.di2.ViewIds;
import app.training.guide2.BaseTrainingViewModel;
import app.util.AppUtilsKt;

import java.util.HashMap;

@Route(path = "/training/relax_video")
public final class RelaxVideoActivity extends MeditationVideoActivity {
    /**
     * Final and true, and returned unchanged by isTtsEnabled.
     */
    public final boolean headbandRequired = true;
    /**
     * Set in onCreate. The click handler reads it again and throws if it is still unset.
     */
    public ImageView playImageView;
    public TextView introductionView;

    /**
     * Backing field for get/setSwitchOnListener; the constructor sets it to IntroSpeech.
     */
    public kotlin.jvm.functions.Function0<Unit> lowFocusAction;

    public HashMap viewCache;

    @Override
    public boolean isTtsEnabled() {
        return this.headbandRequired;
    }

    @Override
    public void setSwitchOnListener(kotlin.jvm.functions.Function0<Unit> listener) {
        // Null is rejected through Intrinsics, which throws before the throw null is reached.
        if (listener == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        } else {
            this.lowFocusAction = listener;
        }
    }

    @Override
    public kotlin.jvm.functions.Function0<Unit> getSwitchOnListener() {
        return this.lowFocusAction;
    }

    @Override
    public void hideHeadbandDialog() {
        super.hideHeadbandDialog();
        // The parent runs first, then playback resumes, undoing the pause in showHeadbandDialog.
        this.getPlayer().resume();
    }

    @Override
    public void showHeadbandDialog() {
        super.showHeadbandDialog();
        // Playback is paused before the warning is spoken, so speech does not compete with the
        // video.
        this.getPlayer().pause();
        this.speakResource(StringIds.training_headband_not_contacted_tts);
    }

    public RelaxVideoActivity() {
        final class IntroSpeech extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                RelaxVideoActivity.this.speakResource(StringIds.training_relax_intro_tts);

                return Unit.INSTANCE;
            }

            public IntroSpeech() {
                super(0);
            }
        }

        // Until replaced, the switch-on listener speaks the relax intro resource.
        this.lowFocusAction = new IntroSpeech();
    }

    /**
     * Static accessor the click listener uses to reach the training view model for the connection
     * check.
     */
    public static final BaseTrainingViewModel access$getFocusController$p(RelaxVideoActivity activity) {
        return activity.getBaseTrainingViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first. inflate with a root attaches the relax layout to
        // android.R.id.content, adding to what is there rather than replacing it.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        int layoutId = LayoutIds.training_activity_relax_video;
        View content = this.findViewById(android.R.id.content);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "findViewById(id)");
        layoutInflater.inflate(layoutId, (ViewGroup) content);
        AppCompatImageView playView = (AppCompatImageView) this.findCachedView(ViewIds.iv_play_video_evaluation);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playView, "iv_play_video_evaluation");
        this.playImageView = playView;
        ImageView playBackgroundView = (AppCompatImageView) this.findCachedView(ViewIds.iv_play_video_evaluation);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playBackgroundView, "iv_play_video_evaluation");
        // The 44 dp size is converted to pixels by dpToPx before building the dotted background.
        playBackgroundView.setBackground(new DotsDrawable(0, AppUtilsKt.dpToPx(44.0F), 1));
        AppCompatTextView introView = (AppCompatTextView) this.findCachedView(ViewIds.tv_introduction_relax);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(introView, "tv_introduction_relax");
        this.introductionView = introView;
        ImageView ivPlay = this.playImageView;
        if (ivPlay == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivPlay");
            throw null;
        }
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // Checked on every tap, so a tap after the headband connects starts playback.
                if (access$getFocusController$p(RelaxVideoActivity.this).isDeviceConnected()) {
                    RelaxVideoActivity activity = RelaxVideoActivity.this;
                    View playButton = activity.playImageView;
                    if (playButton == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivPlay");
                        throw null;
                    }
                    // 8 is View.GONE, so the button, the introduction and the title stop taking
                    // layout space.
                    playButton.setVisibility(8);
                    View introductionText = activity.introductionView;
                    if (introductionText == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvIntroduction");
                        throw null;
                    }
                    introductionText.setVisibility(8);
                    View titleView = (AppCompatTextView) activity.findCachedView(ViewIds.tv_title_relax_training);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "tv_title_relax_training");
                    titleView.setVisibility(8);
                    // Speech is stopped before the timer, the chart and the player start.
                    activity.stopTts();
                    activity.showRemainingTime();
                    activity.showChartCard();
                    activity.setupLineChart();
                    activity.getPlayer().play();
                } else {
                    // Headband not in contact: warn instead of starting playback
                    Dialog confirmDialog = new ConfirmDialog(RelaxVideoActivity.this, null,
                            StringIds.training_warning_headband_not_contacted, null, android.R.string.ok, 0, null, null,
                            null, false, 490);
                    // The warning is spoken from onShow, so it starts when the dialog actually
                    // appears.
                    confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public final void onShow(DialogInterface dialog) {
                            RelaxVideoActivity.this.speakResource(StringIds.training_headband_not_contacted_tts);
                        }
                    });
                    confirmDialog.show();
                }
            }
        });
    }

    @Override
    public View findCachedView(int viewId) {
        // Memoizes findViewById per id. A null result reads back as a miss, so the lookup is
        // repeated later.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }
}
