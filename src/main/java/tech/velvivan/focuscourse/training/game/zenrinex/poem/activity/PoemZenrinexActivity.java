/*
 * Runs the poem game screen: it reads the training id, document url and favourite flag from the
 * intent, asks the view model to fetch the poem, and loads its background image when the poem
 * arrives. The audio player and the view model are each resolved lazily through Koin. Playback
 * pauses and resumes with the training, stops when training ends and is released on destroy. When
 * a track finishes, the activity emits false on the view model's subject.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.AppRequestBuilder;
import app.media.AudioPlayer;
import app.media.PlaybackHook;
import app.di2.DrawableRes;
import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.training.base2.BaseGameActivity;
import app.training.base2.TrainingTimer;
import training.model.PoemModel;
import game.poem.viewmodel.PoemZenrinexViewModel;

import java.util.HashMap;

@Route(path = "/training/poem_schulter")
public final class PoemZenrinexActivity extends BaseGameActivity {

    /**
     * Returned by isHeadbandContacted; stopOnFinish is returned by getTimeRemainingEnabled.
     * Neither is assigned in this class, so both start false.
     */
    public boolean hasTitleBar;
    public boolean stopOnFinish;
    public final Lazy audioPlayerLazy = LazyKt.lazy(new AudioPlayerResolver(this, null, null));
    public final Lazy viewModelLazy;

    /**
     * Ends the game by running the same path as a timer finish.
     */
    public  final void dismissGame() {
      onTimerFinished();
    }

    public  final PlaybackHook getAudioPlayer() {
      Lazy lazy = this.audioPlayerLazy;
      // The first getValue runs AudioPlayerResolver; later calls return that same player.
      KProperty property = delegates[0];
      return (PlaybackHook)lazy.getValue();
    }

    public  final PoemZenrinexViewModel getPoemZenrinexViewModel() {
      Lazy lazy = this.viewModelLazy;
      KProperty property = delegates[1];
      return (PoemZenrinexViewModel)lazy.getValue();
    }

    public  final void loadBackground(String url) {
      // Loads the url through the app's request manager, showing the default poem background until
      // the image arrives and cross-fading in once it does.
      AppRequestBuilder requestBuilder = (AppRequestBuilder) ((AppRequestBuilder) app.util.AppUtilsKt.requestManager(this).loadDrawable(url))
              .apply(new com.bumptech.glide.request.RequestOptions().placeholder(DrawableRes.training_img_poem_zenrinex_default_background));
      requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
      requestBuilder.into((AppCompatImageView) findCachedView(ViewIds.iv_poem_schulter_background));
    }

    public  final void playAudio(String audioUrl) {
      PlaybackHook player = getAudioPlayer();
      // A new end listener is set before every play, replacing the one from the previous call.
      PlaybackEndedHandler listener = new PlaybackEndedHandler();
      ((AudioPlayer)player).setOnPlaybackEnded(listener);
      PlaybackHook audioPlayer = getAudioPlayer();
      Uri uri = Uri.parse(audioUrl);
      // Plays the uri, leaving the remaining arguments at their defaults.
      audioPlayer.playAudio(uri, false, false);
    }

    public  final void resetAudio() {
      stopAudioPlayer();
    }

    public  final void stopAudioPlayer() {
      AudioPlayer player = (AudioPlayer)this.getAudioPlayer();
      player.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.training_activity_poem_zenrinex);
        hideFocusBall();
        // Each poem the view model posts while this activity is at least started loads its
        // background.
        this.getPoemZenrinexViewModel().getPoemResource().observe(this, new OnReceiveValueListener());
        Intent intent = this.getIntent();
        // Without an intent or extras, no fetch is requested.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                PoemZenrinexViewModel viewModel = this.getPoemZenrinexViewModel();
                long trainingId = bundle.getLong("extra_training_id");
                String docUrl = bundle.getString("extra_doc_url");
                boolean favourite = bundle.getBoolean("extra_favourite");
                // Missing extras fall back to Bundle defaults: trainingId 0 and favourite false,
                // and a null doc url is passed as an empty string.
                viewModel.fetchPoemZenrinex(trainingId, docUrl == null ? "" : docUrl, favourite);
            }
        }

        // The view model gets the timer's current remainingTime as its starting progress, then the
        // timer itself.
        this.getPoemZenrinexViewModel().setProgress(((TrainingTimer)this.getTrainingTimer()).remainingTime);
        this.getPoemZenrinexViewModel().setTimer((TrainingTimer) this.getTrainingTimer());
    }

    @Override
    public  void onDestroy() {
        super.onDestroy();
        AudioPlayer player = (AudioPlayer)this.getAudioPlayer();
        // getAudioPlayer creates the player if it was never used, so release runs on an instance
        // either way.
        player.release();
    }

    @Override
    public boolean isHeadbandContacted() {
        return this.hasTitleBar;
    }

    @Override
    public boolean getTimeRemainingEnabled() {
        return this.stopOnFinish;
    }


    /**
     * Index 0 describes audioPlayer and index 1 poemZenrinexViewModel. The getters refer to them by
     * these positions, so the order in the static block must match.
     */
    public static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl audioPlayerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PoemZenrinexActivity.class), "audioPlayer",
                "getAudioPlayer()Ltech/velvivan/base/media/IAudioPlayer;");
        Reflection.property1(audioPlayerProperty);
        properties[0] = audioPlayerProperty;
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PoemZenrinexActivity.class), "poemZenrinexViewModel",
                "getPoemZenrinexViewModel()Ltech/velvivan/focuscourse/training/game/zenrinex/poem/viewmodel/PoemZenrinexViewModel;");
        Reflection.property1(viewModelProperty);
        properties[1] = viewModelProperty;
        delegates = properties;
    }

    public HashMap viewCache;

    public PoemZenrinexActivity() {
        NullInitializer nullInitializer = NullInitializer.INSTANCE;
        // The Lazy runs ViewModelResolver on the first getPoemZenrinexViewModel call, with null
        // qualifier and parameters.
        viewModelLazy = LazyKt.lazy(new ViewModelResolver(this, null, nullInitializer, null));
    }

    /**
     * Looks up ids on the activity itself; nothing in this class empties the cache.
     */
    @Override
    public View findCachedView(int arg) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(arg);
        if (view == null) {
            view = findViewById(arg);
            // A null lookup result is stored but reads as a miss, so that id is looked up again
            // next time.
            viewCache.put(arg, view);
        }
        return view;
    }

    @Override
    public void endTraining() {
        super.endTraining();
        // Audio stops after the base class has ended the training.
        stopAudioPlayer();
    }

    @Override
    public void logTrainingPaused() {
        // After the base class logs the pause, playback is paused too; resume below mirrors this.
        super.logTrainingPaused();
        ((AudioPlayer) getAudioPlayer()).pause();
    }

    @Override
    public void logTrainingResumed() {
        super.logTrainingResumed();
        ((AudioPlayer) getAudioPlayer()).resume();
    }

    final class OnReceiveValueListener implements androidx.lifecycle.Observer {
        OnReceiveValueListener() {
        }

        @Override
        public void onChanged(Object o) {
            PoemModel poemModel = (PoemModel) o;
            // Only the background url of the posted poem is used here.
            loadBackground(poemModel.backgroundUrl);
        }
    }

    final class PlaybackEndedHandler extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            // Called when playback ends; it signals the end by emitting false on the view model's
            // subject.
            getPoemZenrinexViewModel().getSubject().onNext(Boolean.valueOf(false));
            return kotlin.Unit.INSTANCE;
        }

        PlaybackEndedHandler() {
            super(0);
        }
    }
}
