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

import b0.c;
import b0.o.b.a;
import b0.o.c.k;
import b0.o.c.n;
import b0.o.c.t;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import m.a.a0_2;

import y.u.w;

import z.g.a.a.f1.d0_2;
import z.g.a.a.i1.f;
import z.g.a.a.j1.s;
import z.g.a.a.k1.f0_2;
import z.g.a.a.k1.m_2;
import z.g.a.a.l0;
import z.g.a.a.n0;
import z.g.a.a.o;
import z.g.a.a.o0;
import z.g.a.a.u0;
import z.g.a.a.v0;

/**
 * Owns the player it creates in the constructor. release() detaches the callback listener, marks
 * released and releases the player.
 */
public final class FocusExoVideoPlayer extends f implements MediaReadyListener, a0_2 {

  public final a0_2 scope = w.a();
  public final c loadingDialogLazy;
  /**
   * Overwritten from the player in the constructor. setVolume multiplies its argument by this
   * base, e.g. 0.8 × 0.5 = 0.4, rather than replacing it.
   */
  public float volume = 1.0f;
  public final AtomicBoolean released = new AtomicBoolean();
  public final u0 player;
  /**
   * Set on the first ready state with playWhenReady, so later ones count as resumes. It is never
   * reset, so a new source reports resume, not start.
   */
  public boolean hasStarted;
  public n0.b playerListener;
  public HashMap _$_findViewCache;

  public FocusExoVideoPlayer(Context context) {
    // Mask 6 marks attrs and defStyleAttr as defaulted, so they become null and 0.
    this(context, null, 0, 6, null);
  }

  public FocusExoVideoPlayer(Context context, AttributeSet attrs) {
    // Mask 4 defaults only defStyleAttr, to 0.
    this(context, attrs, 0, 4, null);
  }

  public FocusExoVideoPlayer(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (context == null) {
      k.a("context");
      throw null;
    }
    this.loadingDialogLazy = w.a(new LoadingDialogFactory(context));
    u0 p = w.c(context);
    k.a(p, "ExoPlayerFactory.newSimpleInstance(context)");
    this.player = p;
    u0 exoPlayer = this.player;
    m_2 listener = new m_2(null);
    exoPlayer.D();
    exoPlayer.m.e.add(listener);
    this.setPlayer(this.player);
    this.volume = this.player.z_3;

    AppCompatButton startButton = (AppCompatButton) this.findViewCachedById(ViewIdConstants.btn_start_video);
    startButton.setOnClickListener(new PlayerClickListener(this));

    exoPlayer = this.player;
    PlayerEventListener eventListener = new PlayerEventListener(this);
    exoPlayer.D();
    exoPlayer.c.h.addIfAbsent(new o.a(eventListener));
  }

  public FocusExoVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      b0.o.c.f marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public float getPlayerProgressRatio() {
    u0 exoPlayer = this.player;
    if (exoPlayer == null) {
      k.a("$this$playerProgressRatio");
      throw null;
    } else {
      // Float division, so a zero divisor yields NaN or infinity instead of throwing, e.g. 30000 /
      // 120000 = 0.25.
      return (float) exoPlayer.d() / (float) exoPlayer.v();
    }
  }

  public b0.e_2<String, String> getTimeRemaining() {
    u0 exoPlayer = this.player;
    if (exoPlayer == null) {
      k.a("$this$timeRemaining");
      throw null;
    }
    // Returns null if either value is negative or m() is below t(). Otherwise the difference is
    // divided by 1000 and split into zero-padded minutes and seconds, e.g. 125400 gives "02" and
    // "05".
    if (exoPlayer.m() >= 0L && exoPlayer.t() >= 0L) {
      long timeRemaining = exoPlayer.m() - exoPlayer.t();
      if (timeRemaining >= 0L) {
        timeRemaining /= 1000;
        int minutes = (int) (timeRemaining / (long) 60);
        int seconds = (int) (timeRemaining % (long) 60);
        Object[] args = new Object[]{minutes};
        String minutesText = String.format("%02d", Arrays.copyOf(args, args.length));
        k.a(minutesText, "java.lang.String.format(format, *args)");
        args = new Object[]{seconds};
        String secondsText = String.format("%02d", Arrays.copyOf(args, args.length));
        k.a(secondsText, "java.lang.String.format(format, *args)");
        return new b0.e_2<>(minutesText, secondsText);
      }
    }
    return null;
  }

  public void setPlaybackCallbacks(final a doOnStart, final a doOnResume, final a doOnPause, final a doOnEnd) {
    if (doOnStart == null) {
      k.a("doOnStart");
      throw null;
    }
    if (doOnResume == null) {
      k.a("doOnResume");
      throw null;
    }
    if (doOnPause == null) {
      k.a("doOnPause");
      throw null;
    }
    if (doOnEnd == null) {
      k.a("doOnEnd");
      throw null;
    }
    // Calling this again replaces the stored listener, and release() removes only the one stored
    // last.
    this.playerListener = (new n0.b() {

      // State 3 starts, resumes or pauses; state 4 while playing ends.
      @Override
      public void a(boolean playWhenReady, int playbackState) {
        String message = "playWhenReady = " + playWhenReady + ", playbackState = " + playbackState;
        z.h.a.e_2.a(message);
        if (playbackState == 3) {
          a callback;
          if (playWhenReady) {
            if (!FocusExoVideoPlayer.this.hasStarted) {
              FocusExoVideoPlayer.this.hasStarted = true;
              callback = (a) doOnStart;
            } else {
              callback = (a) doOnResume;
            }
          } else {
            callback = (a) doOnPause;
          }
          callback.invoke();
        } else {
          // Any other state, or state 4 with playWhenReady false, is ignored.
          if (!playWhenReady || playbackState != 4) {
            return;
          }

          doOnEnd.invoke();
        }
      }

      @Override
      public void a(int value) {
        o0.a(this, value);
      }

      @Override
      public void a(d0_2 groups, z.g.a.a.h1.k selections) {
        o0.a(this, groups, selections);
      }

      @Override
      public void a(l0 parameters) {
        o0.a(this, parameters);
      }

      @Override
      public void a(v0 timeline, Object manifest, int reason) {
        o0.a(this, timeline, manifest, reason);
      }

      @Override
      public void a(z.g.a.a.w error) {
        o0.a(this, error);
      }

      @Override
      public void a(boolean flag) {
        o0.b(this, flag);
      }

      @Override
      public void b(int value) {
        o0.b(this, value);
      }

      @Override
      public void b(boolean flag) {
        o0.c(this, flag);
      }

      @Override
      public void c() {
        o0.a(this);
      }

      @Override
      public void c(int value) {
        o0.c(this, value);
      }

      @Override
      public void c(boolean flag) {
        o0.a(this, flag);
      }
    });

    this.player.a(this.playerListener);
  }

  public long getContentPosition() {
    return this.player.d();
  }

  public void play() {
    this.player.a(true);
  }

  public void pause() {
    this.player.a(false);
  }

  public void resume() {
    this.player.a(true);
  }

  /**
   * The callback listener is detached before the player is released, so the callbacks from
   * setPlaybackCallbacks are no longer registered by then.
   */
  public void release() {
    this.player.a(false);
    n0.b listener = this.playerListener;
    if (listener != null) {
      u0 exoPlayer = this.player;
      exoPlayer.D();
      exoPlayer.c.b(listener);
    }
    this.released.set(true);
    this.player.A();
    w.a((a0_2) this, null, 1);
  }

  public void setOnBackBtnClickListener(final a onClick) {
    if (onClick == null) {
      k.a("onClick");
      throw null;
    }
    AppCompatImageButton backButton = (AppCompatImageButton) this.findViewCachedById(ViewIdConstants.btn_back);
    backButton.setOnClickListener(new ClickListener((a) onClick));
  }

  public void setTitle(String title) {
    if (title == null) {
      k.a("title");
      throw null;
    }
    AppCompatTextView titleView = (AppCompatTextView) this.findViewCachedById(ViewIdConstants.text_title);
    k.a(titleView, "text_title");
    titleView.setText((CharSequence) title);
  }

  public void setVolume(float volume) {
    this.player.a(this.volume * volume);
  }

  @Override
  public void onMediaReady(Uri videoUri, boolean isLocal, boolean isCached, boolean playImmediately,
      long position) {
    if (videoUri == null) {
      k.a("videoUri");
      throw null;
    }
    // Local URIs are prepared asynchronously through PlaybackSourceCallback. Remote ones get a
    // user agent built from the package name and play here; if no source can be built, nothing
    // plays and no error is raised.
    if (isLocal) {
      MediaSources.prepareMedia(videoUri, "video", new PlaybackSourceCallback(this, isCached, videoUri, playImmediately, position));
    } else {
      Context playerContext = getContext();
      Context userAgentContext = getContext();
      Context context = getContext();
      k.a(context, "context");
      String userAgent = f0_2.a(userAgentContext, context.getPackageName());
      z.g.a.a.f1.t mediaSource = MediaSources.createMediaSource(videoUri, new s(playerContext, userAgent));
      if (mediaSource != null) {
        playMediaSource(mediaSource, playImmediately, position);
      }
    }
  }

  private final LoadingDialog getLoadingDialog() {
    c lazy = this.loadingDialogLazy;
    b0.r.f property = properties[0];
    return (LoadingDialog) ((b0.g) lazy).a();
  }

  public final void playMediaSource(z.g.a.a.f1.t mediaSource, boolean playImmediately,
      long position) {
    String message = "mediaSource = " + mediaSource + ", playImmediately = " + playImmediately;
    z.h.a.e_2.a(message);
    this.player.a(mediaSource);
    u0 exoPlayer = this.player;
    // Seeks to position before applying playImmediately, so playback begins there.
    exoPlayer.a(exoPlayer.r(), position);
    this.player.a(playImmediately);
  }

  // Caches views looked up by id.
  public View findViewCachedById(int id) {
    // The cache is created on first use. A lookup that returns null is cached as null, so the next
    // call looks it up again.
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      _$_findViewCache.put(id, view);
    }
    return view;
  }

  @Override
  public b0.m.e_2 getCoroutineContext() {
    return scope.getCoroutineContext();
  }

  public static final b0.r.f[] properties;

  static {
    n property = new n(t.a(FocusExoVideoPlayer.class), "loadingDialog",
        "getLoadingDialog()Ltech/velvivan/base/widget/dialog/LoadingDialog;");
    t.a.a(property);
    properties = new b0.r.f[]{property};
  }

  /**
   * Gives other classes access to the private getLoadingDialog.
   */
  public static final LoadingDialog loadingDialogOf(FocusExoVideoPlayer videoPlayer) {
    return videoPlayer.getLoadingDialog();
  }

  public static final void playMediaSourceOf(FocusExoVideoPlayer videoPlayer, z.g.a.a.f1.t mediaSource, boolean playImmediately, long position) {
    videoPlayer.playMediaSource(mediaSource, playImmediately, position);
  }
}
