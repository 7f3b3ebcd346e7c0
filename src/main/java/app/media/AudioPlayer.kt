/*
 * Plays a single audio Uri through an ExoPlayer instance and reports when playback ends. At most
 * one ended-listener is attached at a time: setOnPlaybackEnded swaps it, while stop and release
 * detach it, and release also frees the player. playAudio can mute the player, remembering its
 * prior volume, and loop it, then prepares the source through MediaSources. fadeVolume later
 * animates toward a fraction of that remembered volume.
 */
package app.media

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.EventLogger

class AudioPlayer(context: Context) : PlaybackHook {
    private val player: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context)

    private var previousVolume = 0.0f

    private var playerListener: Player.EventListener? = null

    class PlaybackListener(private val onEnded: () -> Unit) : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // 4 is the ended playback state
            if (playWhenReady && playbackState == 4) {
                onEnded()
            }
        }
    }

    init {
        // Register an analytics listener on the player
        player.addAnalyticsListener(EventLogger(null))
    }

    override fun setOnPlaybackEnded(onPlaybackEnded: () -> Unit) {
        playerListener?.also {
            player.removeListener(it)
        }
        playerListener = PlaybackListener(onPlaybackEnded)
        player.addListener(playerListener!!)
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun resume() {
        player.playWhenReady = true
    }

    override fun stop() {
        player.playWhenReady = false
        playerListener?.also {
            player.removeListener(it)
        }
    }

    override fun release() {
        player.playWhenReady = false
        playerListener?.also {
            player.removeListener(it)
        }
        player.release()
    }

    override fun playAudio(uri: Uri, repeat: Boolean, silent: Boolean) {
        if (silent) {
            // Saved so fadeVolume can scale from it. When silent is false, the last saved value
            // stays, which starts at 0.
            previousVolume = player.volume
            player.volume = 0f
        }
        // 1 repeats the current item
        if (repeat) player.repeatMode = Player.REPEAT_MODE_ONE
        MediaSources.prepareMedia(uri, "audio") { _, _, source ->
            player.prepare(source)
            player.seekTo(0L)
            player.playWhenReady = true
        }
    }


    fun fadeVolume(to: Float) {
        // The target is previousVolume scaled by to, e.g. a saved 0.8 and to = 0.5 fade to 0.4.
        val fade = ValueAnimator.ofFloat(player.volume, previousVolume * to)
        fade.addUpdateListener {
            player.volume = it.animatedValue as Float
        }
        fade.start()
    }
}
