/*
 * Wraps one SoundPool, limited to maxStream streams, for a context. SoundResource loads a resource
 * into that pool when constructed, and play and stop act on the pool with the sound and stream ids
 * it holds.
 */
package app.media;

import android.content.Context;
import android.media.SoundPool;

public abstract class SoundPlayer {

  public final Context context;

  public final SoundPool soundPool;

  public SoundPlayer(Context context, int maxStream) {
    this.context = context;
    soundPool = new SoundPool.Builder()
        .setMaxStreams(maxStream)
        .build();
  }

  public final class SoundResource {
    public final int resId;
    public final int soundId;
    /** The stream of this sound's last play, for stop. */
    public int streamId;

    public SoundResource(int resId) {
      this.resId = resId;
      soundId = soundPool.load(context, this.resId, 1);
    }
  }

  public final void play(SoundResource soundResource, boolean loop) {
    // Loop -1 repeats until stopped and 0 plays once, at full volume and normal rate; each call
    // overwrites streamId.
    soundResource.streamId = soundPool.play(soundResource.soundId, 1F, 1F, 0, loop ? -1 : 0, 1F);
  }

  // Default-argument bridge: bit 2 of the mask means "loop" was not given
  public static void playDefault(SoundPlayer player, SoundResource soundResource, boolean loop, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: play");
    }
    // For example, mask 2 forces loop to false whatever was passed, while mask 0 keeps the given
    // value.
    player.play(soundResource, (mask & 2) != 0 ? false : loop);
  }

  public final void stop(int stream) {
    soundPool.stop(stream);
  }

}
