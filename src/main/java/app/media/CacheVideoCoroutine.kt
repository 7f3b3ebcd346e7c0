/*
 * Downloads a video into the ExoPlayer cache before playing it, then hands the source to
 * FocusExoVideoPlayer. Caching runs only when the callback asks for it, a cache exists and
 * external storage is mounted. A loading dialog stays up while it runs, and the blocking download
 * runs on the IO dispatcher. I/O, interrupt and state errors are logged and swallowed, so playback
 * is attempted either way. launchIn starts the whole sequence in the caller's scope.
 */
package app.media

import android.os.Environment
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.orhanobut.logger.Logger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.velvivan.base.media.FocusExoVideoPlayer
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tech.velvivan.base.media.PlaybackSourceCallback
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec

class CacheVideoCoroutine(
    private val playerCallback: PlaybackSourceCallback,
    private val cache: SimpleCache?,
    private val dataSourceFactory: DataSource.Factory,
    private val trackSelection: MediaSource?,
) {

    suspend fun cacheAndPlay() {
        if (playerCallback.isCached && cache != null && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FocusExoVideoPlayer.loadingDialogOf(playerCallback.player).show()
            try {
                // The player's released flag serves as the cancel flag for CacheUtil.cache, so
                // clearing it first lets the download run until the player is released.
                playerCallback.player.released.set(false)
                withContext(Dispatchers.IO) {
                    // Position 0 with length -1 (unset) asks for the whole resource, with no
                    // custom cache key and no flags.
                    CacheUtil.cache(
                        DataSpec(
                            playerCallback.uri,
                            0L,
                            -1L,
                            null,
                            0
                        ),
                        cache,
                        null,
                        dataSourceFactory.createDataSource(),
                        playerCallback.player.released
                    )
                }
            } catch (e: IOException) {
                Logger.e(e, "cacheVideo")
            } catch (e: InterruptedException) {
                Logger.e(e, "cacheVideo")
            } catch (e: IllegalStateException) {
                Logger.e(e, "cacheVideo")
            }
            FocusExoVideoPlayer.loadingDialogOf(playerCallback.player).dismiss()
        }
        FocusExoVideoPlayer.playMediaSourceOf(
            playerCallback.player,
            trackSelection,
            playerCallback.playImmediately,
            playerCallback.position
        )
    }

    fun launchIn(scope: CoroutineScope) = scope.launch { cacheAndPlay() }

}
