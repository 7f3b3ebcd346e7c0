/*
 * Wraps a SimpleExoPlayer in a PlayerView that shows a video with start and back buttons and a
 * title. The constructor creates the player, attaches an event logger, binds the player to the
 * view, and wires the start button and a PlayerEventListener to it. Media arrives through
 * onMediaReady: local URIs go to MediaSources.prepareMedia with a PlaybackSourceCallback, while
 * remote ones get a media source built here and sent to playMediaSource. setPlaybackCallbacks maps
 * player states to start, resume, pause and end callbacks, and release tears down that listener,
 * the player and the coroutine scope.
 */
package tech.velvivan.base.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIdConstants;
import app.media.MediaReadyListener;
import app.media.MediaSources;
import app.media.PlayerClickListener;
import app.media.PlayerEventListener;
import app.ui.base.loading.LoadingDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;


import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

public final class FocusExoVideoPlayer extends PlayerView implements MediaReadyListener, CoroutineScope {

  /**
   * Main-thread scope that backs getCoroutineContext and is cancelled by release.
   */
  public final CoroutineScope scope = CoroutineScopeKt.MainScope();
  /**
   * Builds the loading dialog only on first access through getLoadingDialog.
   */
  public final Lazy loadingDialogLazy;
  /**
   * Base volume read from the player at construction; setVolume multiplies it by the caller's
   * factor.
   */
  public float volume = 1.0f;
  /**
   * Set to true by release and never reset here.
   */
  public final AtomicBoolean released = new AtomicBoolean();
  public final SimpleExoPlayer player;
  /**
   * Separates the first ready-while-playing event, which fires doOnStart, from later ones, which
   * fire doOnResume.
   */
  public boolean hasStarted;
  /**
   * Listener from setPlaybackCallbacks, kept so release can remove it; null until that method
   * runs.
   */
  public Player.EventListener playerListener;
  /**
   * Map from view id to found view, created on first use by findViewCachedById.
   */
  public HashMap _$_findViewCache;

  public FocusExoVideoPlayer(Context context) {
    // Mask 6 sets bits 2 and 4, so the masked constructor replaces both attrs and defStyleAttr
    // with null and 0.
    this(context, null, 0, 6, null);
  }

  public FocusExoVideoPlayer(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and replaces only defStyleAttr with 0.
    this(context, attrs, 0, 4, null);
  }

  public FocusExoVideoPlayer(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // A null context fails here with a NullPointerException before the dialog factory or player is
    // created.
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    this.loadingDialogLazy = kotlin.LazyKt.lazy(new LoadingDialogFactory(context));
    SimpleExoPlayer p = ExoPlayerFactory.newSimpleInstance(context);
    Intrinsics.checkNotNullExpressionValue(p, "ExoPlayerFactory.newSimpleInstance(context)");
    this.player = p;
    SimpleExoPlayer exoPlayer = this.player;
    EventLogger listener = new EventLogger(null);
    exoPlayer.addAnalyticsListener(listener);
    // Binding the player lets PlayerView render its video and controls.
    this.setPlayer(this.player);
    // Captures the player's current volume as the base that setVolume scales.
    this.volume = this.player.getVolume();

    // The start button comes from this view's layout; its clicks go to PlayerClickListener, which
    // receives this view.
    AppCompatButton startButton = (AppCompatButton) this.findViewCachedById(ViewIdConstants.btn_start_video);
    startButton.setOnClickListener(new PlayerClickListener(this));

    exoPlayer = this.player;
    PlayerEventListener eventListener = new PlayerEventListener(this);
    exoPlayer.addListener(eventListener);
  }

  /**
   * Replaces each argument whose bit is set in mask with its default: bit 2 sets attrs to null,
   * bit 4 sets defStyleAttr to 0.
   */
  public FocusExoVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public float getPlayerProgressRatio() {
    SimpleExoPlayer exoPlayer = this.player;
    if (exoPlayer == null) {
      Intrinsics.checkNotNullParameter(null, "$this$playerProgressRatio");
      throw null;
    } else {
      // Position over duration in milliseconds: 30000 of 120000 gives 0.25; a zero duration gives
      // Infinity or NaN under float division.
      return (float) exoPlayer.getCurrentPosition() / (float) exoPlayer.getDuration();
    }
  }

  public kotlin.Pair<String, String> getTimeRemaining() {
    SimpleExoPlayer exoPlayer = this.player;
    if (exoPlayer == null) {
      Intrinsics.checkNotNullParameter(null, "$this$timeRemaining");
      throw null;
    }
    // Returns null unless both content duration and position are non-negative.
    if (exoPlayer.getContentDuration() >= 0L && exoPlayer.getContentPosition() >= 0L) {
      long timeRemaining = exoPlayer.getContentDuration() - exoPlayer.getContentPosition();
      if (timeRemaining >= 0L) {
        // Example: duration 125500 ms at position 0 leaves 125500 ms, integer-divided to 125 s,
        // which splits into 2 minutes and 5 seconds and is returned as "02" and "05".
        timeRemaining /= 1000;
        int minutes = (int) (timeRemaining / (long) 60);
        int seconds = (int) (timeRemaining % (long) 60);
        Object[] args = new Object[]{minutes};
        // %02d pads to at least two digits without capping, so 100 minutes or more prints three
        // digits.
        String minutesText = String.format("%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(minutesText, "java.lang.String.format(format, *args)");
        args = new Object[]{seconds};
        String secondsText = String.format("%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(secondsText, "java.lang.String.format(format, *args)");
        return new kotlin.Pair<>(minutesText, secondsText);
      }
    }
    return null;
  }

  /**
   * Meant to be called once per player: each call adds another listener and replaces
   * playerListener, and release removes only the one stored last.
   */
  public void setPlaybackCallbacks(final Function0 doOnStart, final Function0 doOnResume, final Function0 doOnPause, final Function0 doOnEnd) {
    if (doOnStart == null) {
      Intrinsics.checkNotNullParameter(null, "doOnStart");
      throw null;
    }
    if (doOnResume == null) {
      Intrinsics.checkNotNullParameter(null, "doOnResume");
      throw null;
    }
    if (doOnPause == null) {
      Intrinsics.checkNotNullParameter(null, "doOnPause");
      throw null;
    }
    if (doOnEnd == null) {
      Intrinsics.checkNotNullParameter(null, "doOnEnd");
      throw null;
    }
    this.playerListener = (new Player.EventListener() {

      // State 3 starts, resumes or pauses; state 4 while playing ends.
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String message = "playWhenReady = " + playWhenReady + ", playbackState = " + playbackState;
        com.orhanobut.logger.Logger.d(message);
        // hasStarted flips before doOnStart runs, so only the first ready-while-playing event in
        // this view's life calls it, even when new media is loaded later.
        if (playbackState == 3) {
          Function0 callback;
          if (playWhenReady) {
            if (!FocusExoVideoPlayer.this.hasStarted) {
              FocusExoVideoPlayer.this.hasStarted = true;
              callback = (Function0) doOnStart;
            } else {
              callback = (Function0) doOnResume;
            }
          } else {
            // Reaching ready with playWhenReady false, such as after preparing with
            // playImmediately false, counts as a pause.
            callback = (Function0) doOnPause;
          }
          callback.invoke();
        } else {
          // Any other state, such as buffering, is ignored, and reaching the end while
          // playWhenReady is false calls nothing.
          if (!playWhenReady || playbackState != 4) {
            return;
          }

          doOnEnd.invoke();
        }
      }

      // The remaining events are empty overrides that only fill out the interface.
      @Override
      public void onPositionDiscontinuity(int value) {
      }

      @Override
      public void onTracksChanged(TrackGroupArray groups, com.google.android.exoplayer2.trackselection.TrackSelectionArray selections) {
      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters parameters) {
      }

      @Override
      public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
      }

      @Override
      public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {
      }

      @Override
      public void onLoadingChanged(boolean flag) {
      }

      @Override
      public void onRepeatModeChanged(int value) {
      }

      @Override
      public void onShuffleModeEnabledChanged(boolean flag) {
      }

      @Override
      public void onSeekProcessed() {
      }

      @Override
      public void onPlaybackSuppressionReasonChanged(int value) {
      }

      @Override
      public void onIsPlayingChanged(boolean flag) {
      }
    });

    this.player.addListener(this.playerListener);
  }

  public long getContentPosition() {
    return this.player.getContentPosition();
  }

  public void play() {
    this.player.setPlayWhenReady(true);
  }

  /**
   * Only clears playWhenReady; the player keeps its prepared media and position.
   */
  public void pause() {
    this.player.setPlayWhenReady(false);
  }

  /**
   * Same effect as play: playback starts once the player is ready.
   */
  public void resume() {
    this.player.setPlayWhenReady(true);
  }

  /**
   * Runs in order: stop, detach the callback listener, mark released, release the player, then
   * cancel the coroutine scope.
   */
  public void release() {
    this.player.setPlayWhenReady(false);
    Player.EventListener listener = this.playerListener;
    if (listener != null) {
      SimpleExoPlayer exoPlayer = this.player;
      exoPlayer.removeListener(listener);
    }
    this.released.set(true);
    this.player.release();
    // A null cause cancels the main scope, and with it every coroutine running in it.
    CoroutineScopeKt.cancel((CoroutineScope) this, null);
  }

  public void setOnBackBtnClickListener(final Function0 onClick) {
    if (onClick == null) {
      Intrinsics.checkNotNullParameter(null, "onClick");
      throw null;
    }
    AppCompatImageButton backButton = (AppCompatImageButton) this.findViewCachedById(ViewIdConstants.btn_back);
    backButton.setOnClickListener(new ClickListener((Function0) onClick));
  }

  public void setTitle(String title) {
    if (title == null) {
      Intrinsics.checkNotNullParameter(null, "title");
      throw null;
    }
    AppCompatTextView titleView = (AppCompatTextView) this.findViewCachedById(ViewIdConstants.text_title);
    Intrinsics.checkNotNullExpressionValue(titleView, "text_title");
    titleView.setText((CharSequence) title);
  }

  public void setVolume(float volume) {
    // Scales the base volume from construction rather than the current one, so calls do not
    // compound: 0.5 twice still leaves half the base.
    this.player.setVolume(this.volume * volume);
  }

  @Override
  public void onMediaReady(Uri videoUri, boolean isLocal, boolean isCached, boolean playImmediately,
      long position) {
    if (videoUri == null) {
      Intrinsics.checkNotNullParameter(null, "videoUri");
      throw null;
    }
    // Local media goes through MediaSources.prepareMedia with a callback carrying isCached, the
    // URI, playImmediately and position; remote media is built and played here.
    if (isLocal) {
      MediaSources.prepareMedia(videoUri, "video", new PlaybackSourceCallback(this, isCached, videoUri, playImmediately, position));
    } else {
      Context playerContext = getContext();
      Context userAgentContext = getContext();
      Context context = getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The user agent is derived from the app's package name and used by the data source factory
      // for network requests.
      String userAgent = Util.getUserAgent(userAgentContext, context.getPackageName());
      com.google.android.exoplayer2.source.MediaSource mediaSource = MediaSources.createMediaSource(videoUri, new DefaultDataSourceFactory(playerContext, userAgent));
      // A null source leaves the player untouched and raises no error.
      if (mediaSource != null) {
        playMediaSource(mediaSource, playImmediately, position);
      }
    }
  }

  private final LoadingDialog getLoadingDialog() {
    Lazy lazy = this.loadingDialogLazy;
    // properties[0] is read only as metadata; the dialog itself comes from the lazy.
    kotlin.reflect.KProperty property = properties[0];
    return (LoadingDialog) lazy.getValue();
  }

  public final void playMediaSource(com.google.android.exoplayer2.source.MediaSource mediaSource, boolean playImmediately,
      long position) {
    String message = "mediaSource = " + mediaSource + ", playImmediately = " + playImmediately;
    com.orhanobut.logger.Logger.d(message);
    this.player.prepare(mediaSource);
    SimpleExoPlayer exoPlayer = this.player;
    // Seeks in the current window after prepare so playback begins at position milliseconds; 0
    // starts at the beginning.
    exoPlayer.seekTo(exoPlayer.getCurrentWindowIndex(), position);
    // With playImmediately false the player prepares and waits, which the playback listener
    // reports as a pause once ready.
    this.player.setPlayWhenReady(playImmediately);
  }

  // Caches views looked up by id.
  public View findViewCachedById(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(id);
    // A missing view is stored as null and so searched again on every later call; found views come
    // straight from the map.
    if (view == null) {
      view = findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }

  @Override
  public kotlin.coroutines.CoroutineContext getCoroutineContext() {
    return scope.getCoroutineContext();
  }

  /**
   * Holds the single property reference read by getLoadingDialog, filled once in the static
   * initializer.
   */
  public static final kotlin.reflect.KProperty[] properties;

  static {
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusExoVideoPlayer.class), "loadingDialog",
        "getLoadingDialog()Ltech/velvivan/base/widget/dialog/LoadingDialog;");
    Reflection.property1(property);
    properties = new kotlin.reflect.KProperty[]{property};
  }

  /**
   * Static bridge to the private getLoadingDialog for code outside this class.
   */
  public static final LoadingDialog loadingDialogOf(FocusExoVideoPlayer videoPlayer) {
    return videoPlayer.getLoadingDialog();
  }

  /**
   * Static form of playMediaSource that takes the view as its first argument.
   */
  public static final void playMediaSourceOf(FocusExoVideoPlayer videoPlayer, com.google.android.exoplayer2.source.MediaSource mediaSource, boolean playImmediately, long position) {
    videoPlayer.playMediaSource(mediaSource, playImmediately, position);
  }
}
