/*
 * Callback that receives a media URI with its autoplay, looping, mute and start-position settings.
 */
package app.media;

import android.net.Uri;

public interface MediaReadyListener {

  void onMediaReady(Uri uri, boolean autoPlay, boolean looping, boolean mute, long startPositionMs);

}
