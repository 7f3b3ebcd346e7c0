package app.media

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import y.u.w
import z.g.a.a.k1.m
import z.g.a.a.n0
import z.g.a.a.u0

class AudioPlayer(context: Context) : PlaybackHook {
    private val player: u0 = w.c(context)

    /**
     * Holds the level saved before a silent play; stays 0 until such a play happens.
     */
    private var previousVolume = 0.0f

    private var playerListener: n0.b? = null

    class PlaybackListener(private val onEnded: () -> Unit) : n0.b {
        override fun a(playWhenReady: Boolean, playbackState: Int) {
            // 4 is the ended playback state
            if (playWhenReady && playbackState == 4) {
                // Only reported when playWhenReady is true, so an ended state while paused is
                // ignored.
                onEnded()
            }
        }
    }

    init {
        // Register an analytics listener on the player
        player.D()
        player.m.e.add(m(null))
    }

    override fun setOnPlaybackEnded(onPlaybackEnded: () -> Unit) {
        playerListener = PlaybackListener(onPlaybackEnded)
        // Only the most recent listener is kept for removal in stop and release.
        player.a(playerListener!!)
    }

    override fun pause() {
        player.a(false)
    }

    override fun resume() {
        player.a(true)
    }

    override fun stop() {
        player.a(false)
        playerListener?.also {
            player.D()
            player.c.b(it)
        }
    }

    override fun release() {
        player.a(false)
        playerListener?.also {
            player.D()
            player.c.b(it)
        }
        player.A()
    }

    override fun playAudio(uri: Uri, repeat: Boolean, silent: Boolean) {
        if (silent) {
            previousVolume = player.z
            player.a(0f)
        }
        // 1 repeats the current item
        if (repeat) player.a(1)
        MediaSources.prepareMedia(uri, "audio") { _, _, source ->
            player.a(source)
            player.a(0L)
            player.a(true)
        }
    }


    fun fadeVolume(to: Float) {
        // Target is previousVolume scaled by to: 0.8 and 0.5 fade to 0.4; with no earlier silent
        // play it fades to 0.
        val fade = ValueAnimator.ofFloat(player.z, previousVolume * to)
        fade.addUpdateListener {
            player.a(it.animatedValue as Float)
        }
        fade.start()
    }
}
