/*
 * Receives the cache, data source factory and media source prepared for a local video, and starts
 * a CacheVideoCoroutine with them, passing the owning FocusExoVideoPlayer to launchIn. It also
 * holds the playback request from onMediaReady: cache flag, URI, whether to play at once, and
 * start position. It passes itself to the coroutine so that request is reachable there.
 */
package tech.velvivan.base.media;

import android.net.Uri;

import app.media.CacheVideoCoroutine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class PlaybackSourceCallback extends Lambda implements Function3 {

  @Override
  public Object invoke(Object specValue, Object dataSourceValue, Object mediaSourceValue) {
    // Arguments arrive untyped through Function3 and are cast; only the data source factory must
    // be non-null, and a null one fails with a NullPointerException.
    SimpleCache spec = (SimpleCache) specValue;
    com.google.android.exoplayer2.upstream.DataSource.Factory dataSource = (com.google.android.exoplayer2.upstream.DataSource.Factory) dataSourceValue;
    MediaSource mediaSrc = (MediaSource) mediaSourceValue;
    if (dataSource == null) {
      Intrinsics.checkNotNullParameter(null, "dataSource");
      throw null;
    }
    new CacheVideoCoroutine(this, spec, dataSource, mediaSrc).launchIn(player);
    return kotlin.Unit.INSTANCE;
  }

  public final FocusExoVideoPlayer player;
  public final boolean isCached;
  public final Uri uri;
  public final boolean playImmediately;
  public final long position;

  public PlaybackSourceCallback(FocusExoVideoPlayer player, boolean isCached, Uri uri,
      boolean playImmediately, long position) {
    // Arity 3 matches Function3's three arguments.
    super(3);
    this.player = player;
    this.isCached = isCached;
    this.uri = uri;
    this.playImmediately = playImmediately;
    this.position = position;
  }
}
