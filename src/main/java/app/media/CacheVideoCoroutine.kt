package app.media

import android.os.Environment
import java.io.IOException
import kotlinx.coroutines.withContext
import m.a.m0
import tech.velvivan.base.media.FocusExoVideoPlayer
import z.g.a.a.f1.t
import z.g.a.a.j1.i0.u
import z.g.a.a.j1.l
import z.g.a.a.j1.o

class CacheVideoCoroutine(
    private val playerCallback: FocusExoVideoPlayer.PlaybackSourceCallback,
    private val cache: u,
    private val dataSourceFactory: l.a,
    private val trackSelection: t,
) {

    suspend fun cacheAndPlay() {
        // Caching needs the option enabled and mounted external storage; otherwise playback starts
        // directly.
        if (playerCallback.cacheEnabled && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            playerCallback.videoPlayer.loadingDialog.show()
            try {
                // The released flag is reset before it is handed to the caching call below.
                playerCallback.videoPlayer.released.set(false)
                withContext(m0.b) {
                    z.g.a.a.j1.i0.l.a(
                        o(
                            playerCallback.uri,
                            0L,
                            -1L,
                            null,
                            0
                        ),
                        cache,
                        null,
                        dataSourceFactory.a(),
                        playerCallback.videoPlayer.released
                    )
                }
            } catch (e: IOException) {
                "cacheVideo".e(e)
            } catch (e: InterruptedException) {
                "cacheVideo".e(e)
            } catch (e: IllegalStateException) {
                "cacheVideo".e(e)
            }
            // Caught caching errors are only logged; the dialog is still dismissed and playback
            // continues.
            playerCallback.videoPlayer.loadingDialog.dismiss()
        }
        // Reached whether caching ran or was skipped, using the stored start position.
        FocusExoVideoPlayer.playMediaSourceOf(
            playerCallback.videoPlayer,
            trackSelection,
            playerCallback.playWhenReady,
            playerCallback.startPosition
        )
    }

}
