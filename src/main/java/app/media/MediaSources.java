/*
 * Builds ExoPlayer media sources for a URI, optionally backed by a per-directory disk cache on
 * external storage. prepareMedia builds the data source factory, reusing or creating a SimpleCache
 * held in the static map. It then hands that factory to createMediaSource, which picks the source
 * type from the URI. Results come back through the callback, which runs before prepareMedia
 * returns.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import app.CourseTypeRes;
import app.context.ApplicationHolder;
import app.util.AppUtilsKt;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;


/**
 * Description: 媒体源辅助工具
 */
public final class MediaSources {

  /**
   * Keyed by absolute cache directory path, so each directory keeps one SimpleCache for the
   * process; ExoPlayer refuses a second SimpleCache on a folder already in use, and nothing in
   * this class removes entries.
   */
  public static final HashMap<String, SimpleCache> cache = new HashMap<>();

  /**
   * Returns null, after showing a toast, when Util.inferContentType(uri) yields anything outside 0 to 3. Callers
   * must handle the null.
   */
  public static final MediaSource createMediaSource(@NotNull Uri uri, @NotNull DataSource.Factory dataSourceFactory) {
    // Every branch wraps the factory it was given, so the cached factory from prepareMedia applies
    // to every source type alike.
    switch (Util.inferContentType(uri)) {
      case 0: // DASH
        return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
      case 1: // SmoothStreaming
        return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
      case 2: // HLS
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
      case 3: // progressive / other
        return new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(uri);
      default:
        Context applicationContext = ApplicationHolder.Companion.getApplication().getApplicationContext();
        AppUtilsKt.toast(applicationContext, CourseTypeRes.base_unsupported_video_type, false);
        return null;
    }
  }

  public static final void prepareMedia(@NotNull Uri uri, @NotNull String localPath, @NotNull Function3<? super SimpleCache, ? super DataSource.Factory, ? super MediaSource, Unit> result) {
    Context context = ApplicationHolder.Companion.getApplication().getApplicationContext();
    String userAgent = Util.getUserAgent(context, context.getPackageName());

    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
    DataSource.Factory cacheDataSourceFactory = null;
    SimpleCache cache = null;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      File externalCacheDir = context.getExternalCacheDir();
      if (externalCacheDir != null) {
        // For example, an external cache dir of /x/cache and a localPath of lessons give
        // /x/cache/lessons, so each localPath gets its own cache.
        String cacheDirPath = externalCacheDir.getAbsolutePath() + "/" + localPath;
        File cacheDir = new File(cacheDirPath);
        cache = MediaSources.cache.get(cacheDir.getAbsolutePath());

        if (cache == null) {
          // NoOpCacheEvictor never evicts, so this directory keeps everything played through it.
          cache = new SimpleCache(cacheDir, new NoOpCacheEvictor(), new ExoDatabaseProvider(context));
          MediaSources.cache.put(cacheDir.getAbsolutePath(), cache);
        }
        cacheDataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
      }
    }
    // If storage is unmounted or there is no external cache dir, cache stays null and the plain
    // factory is used; the callback then gets a null cache and a source that may also be null.
    DataSource.Factory factory = cacheDataSourceFactory != null ? cacheDataSourceFactory : dataSourceFactory;
    result.invoke(cache, factory, createMediaSource(uri, factory));
  }

}
