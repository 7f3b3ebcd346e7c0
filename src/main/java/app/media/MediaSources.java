package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import app.CourseTypeRes;
import app.context.ApplicationHolder;
import app.util.AppUtils;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import z.g.a.a.f1.t;
import z.g.a.a.f1.w;
import z.g.a.a.j1.i0.u;
import z.g.a.a.j1.l;
import z.g.a.a.j1.v;
import z.g.a.a.k1.f0_2;

/**
 * Description: 媒体源辅助工具
 */
public final class MediaSources {

  /**
   * One instance per absolute cache directory, so every prepareMedia call with the same localPath
   * reuses the same object instead of building a second one over that folder.
   */
  public static final HashMap<String, u> cache = new HashMap<>();

  /**
   * Returns null, after showing a toast, when f0_2.a(uri) yields anything outside 0 to 3. Callers
   * must handle the null.
   */
  public static final t createMediaSource(@NotNull Uri uri, @NotNull l.a dataSourceFactory) {
    switch (f0_2.a(uri)) {
      case 0: // DASH
        return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
      case 1: // SmoothStreaming
        return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
      case 2: // HLS
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
      case 3: // progressive / other
        return new w(uri, dataSourceFactory, new z.g.a.a.b1.e_2(), new v(), null, 1048576, null);
      default:
        Context applicationContext = ApplicationHolder.app().getApplicationContext();
        AppUtils.showToast(applicationContext, CourseTypeRes.base_unsupported_video_type, false, 2);
        return null;
    }
  }

  public static final void prepareMedia(@NotNull Uri uri, @NotNull String localPath, @NotNull Function3<? super u, ? super l.a, ? super t, Unit> result) {
    Context context = ApplicationHolder.app().getApplicationContext();
    String userAgent = f0_2.a(context, context.getPackageName());

    z.g.a.a.j1.s dataSourceFactory = new z.g.a.a.j1.s(context, userAgent);
    l.a cacheDataSourceFactory = null;
    u cache = null;
    // Caching needs mounted external storage and a non-null external cache dir. Otherwise cache
    // stays null and the plain dataSourceFactory is used.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      File externalCacheDir = context.getExternalCacheDir();
      if (externalCacheDir != null) {
        // For example, "/sdcard/cache" plus localPath "video" gives "/sdcard/cache/video".
        String cacheDirPath = externalCacheDir.getAbsolutePath() + "/" + localPath;
        File cacheDir = new File(cacheDirPath);
        // Keyed by the File's absolute path, which drops a trailing separator, so "video" and
        // "video/" share one entry.
        cache = MediaSources.cache.get(cacheDir.getAbsolutePath());

        if (cache == null) {
          cache = new u(cacheDir, new z.g.a.a.j1.i0.s(), new z.g.a.a.y0.c(context));
          MediaSources.cache.put(cacheDir.getAbsolutePath(), cache);
        }
        cacheDataSourceFactory = new z.g.a.a.j1.i0.f(cache, dataSourceFactory);
      }
    }
    l.a factory = cacheDataSourceFactory != null ? cacheDataSourceFactory : dataSourceFactory;
    // The third argument may be null for an unsupported type, and cache is null when no external
    // cache was available.
    result.invoke(cache, factory, createMediaSource(uri, factory));
  }

}
