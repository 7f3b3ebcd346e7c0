/*
 * Stand-in for ExoPlayer 2.10's SimpleExoPlayer (not served from Maven Central): it plays a media
 * source's URI through the platform's MediaPlayer and reports the ExoPlayer states to its listeners.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    /** C.TIME_UNSET */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private final Context context;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean playWhenReady;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long pendingSeekMs;
    private SurfaceHolder surfaceHolder;
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Kept but never called back, unlike the library player, which reports analytics events to it.
     */
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        mediaPlayer.setVolume(volume, volume);
        if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            if (pendingSeekMs > 0) {
                player.seekTo((int) pendingSeekMs);
            }
            setState(STATE_READY);
            if (playWhenReady) {
                player.start();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> setState(STATE_ENDED));
        // Here, and when setDataSource throws, a failure only drops to STATE_IDLE; onPlayerError
        // never reaches listeners, unlike the library, which reports an ExoPlaybackException.
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            setState(STATE_IDLE);
            return true;
        });
        try {
            // The source's data source factory is ignored, because MediaPlayer fetches the URI
            // itself.
            mediaPlayer.setDataSource(context, ((BaseMediaSource) mediaSource).uri);
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setState(STATE_IDLE);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        boolean changed = this.playWhenReady != playWhenReady;
        this.playWhenReady = playWhenReady;
        if (prepared && mediaPlayer != null) {
            if (playWhenReady && playbackState != STATE_ENDED) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (changed) {
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void seekTo(long positionMs) {
        pendingSeekMs = positionMs;
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == STATE_ENDED) {
                setState(STATE_READY);
            }
        }
    }

    /** Where the video is shown: the view's surface, as it comes and goes. */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        surfaceHolder = surfaceView == null ? null : surfaceView.getHolder();
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(surfaceCallback);
        }
    }

    /**
     * windowIndex is ignored, unlike the library, which seeks into that window of the timeline.
     */
    public void seekTo(int windowIndex, long positionMs) {
        seekTo(positionMs);
    }

    /** The stand-in plays one source, so one window. */
    public int getCurrentWindowIndex() {
        return 0;
    }

    /** Milliseconds played, moving as the platform player plays (with the app's clock). */
    public long getCurrentPosition() {
        return prepared && mediaPlayer != null ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Milliseconds of the media, or C.TIME_UNSET while not known. */
    public long getDuration() {
        if (!prepared || mediaPlayer == null || mediaPlayer.getDuration() < 0) {
            return TIME_UNSET;
        }
        return mediaPlayer.getDuration();
    }

    public long getContentDuration() {
        return getDuration();
    }

    public void release() {
        setVideoSurfaceView(null);
        releasePlayer();
        listeners.clear();
        analyticsListeners.clear();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        pendingSeekMs = 0;
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    /**
     * Only onPlayerStateChanged is sent; the library also sends callbacks such as
     * onIsPlayingChanged, onTimelineChanged and onSeekProcessed, which never arrive from this
     * stub.
     */
    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
