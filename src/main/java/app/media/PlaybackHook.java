package app.media;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A player of one audio stream at a time; AudioPlayer implements it.
 */
public interface PlaybackHook {
    void setOnPlaybackEnded(Function0<Unit> onPlaybackEnded);

    void pause();

    void resume();

    void stop();

    void release();

    void playAudio(Uri uri, boolean repeat, boolean silent);
}
