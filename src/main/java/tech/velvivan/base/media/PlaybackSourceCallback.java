package tech.velvivan.base.media;

import android.net.Uri;

import app.media.CacheVideoCoroutine;

import b0.o.b.d;
import b0.o.c.k;
import b0.o.c.l;

import y.u.w;

import z.g.a.a.f1.t;
import z.g.a.a.j1.i0.u;

/**
 * Receives spec, data source and media source once a local URI is prepared. Hands them with this
 * callback, and so its cache and position settings, to a new CacheVideoCoroutine.
 */
public final class PlaybackSourceCallback extends l implements d {

  @Override
  public Object a(Object specValue, Object dataSourceValue, Object mediaSourceValue) {
    u spec = (u) specValue;
    z.g.a.a.j1.l.a dataSource = (z.g.a.a.j1.l.a) dataSourceValue;
    t mediaSrc = (t) mediaSourceValue;
    // Only the data source is required; spec and media source may be null.
    if (dataSource == null) {
      k.a("dataSource");
      throw null;
    }
    w.a(player, null, null, new CacheVideoCoroutine(this, spec, dataSource, mediaSrc, null), 3, null);
    return b0.k.a;
  }

  public final FocusExoVideoPlayer player;
  public final boolean isCached;
  public final Uri uri;
  public final boolean playImmediately;
  public final long position;

  public PlaybackSourceCallback(FocusExoVideoPlayer player, boolean isCached, Uri uri,
      boolean playImmediately, long position) {
    super(3);
    this.player = player;
    this.isCached = isCached;
    this.uri = uri;
    this.playImmediately = playImmediately;
    this.position = position;
  }
}
