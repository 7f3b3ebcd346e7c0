package tech.velvivan.base.media

import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.data.repository.TtsRepository
import app.media.TtsInterface
import app.media.TtsServiceLauncher
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Read-aloud service, started and bound by BaseActivity. speak() queues a text; the loop that
 * TtsServiceLauncher starts takes one text at a time and plays its audio file (audioPath, named by
 * the MD5 of the text), synthesizing the file first when it is not cached yet. Synthesis signs in
 * with the speech token from TtsRepository, so without a token nothing is spoken; the speech itself
 * comes from Android's TextToSpeech.
 */
class TtsService : LifecycleService(), KoinComponent {

    private val ttsRepository: TtsRepository by inject()

    val textQueue: Queue<String> = ConcurrentLinkedQueue()

    /**
     * Set while the engine starts, and from the moment a text is taken until its audio has played
     * or failed: the loop takes no text meanwhile.
     */
    var synthesizing = false

    var audioPath = ""

    private lateinit var textToSpeech: TextToSpeech

    private var mediaPlayer: MediaPlayer? = null

    private var synthesis: Job? = null

    private val binder = object : TtsInterface.Stub() {
        override fun speak(text: String) {
            textQueue.offer(text)
        }

        override fun pause() {
            mediaPlayer?.takeIf { it.isPlaying }?.pause()
        }

        override fun resume() {
            mediaPlayer?.takeIf { !it.isPlaying }?.start()
        }

        override fun stop() {
            textQueue.clear()
            synthesis?.cancel()
            textToSpeech.stop()
            releasePlayer()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // No text is taken until the engine is ready.
        synthesizing = true
        textToSpeech = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) synthesizing = false else Logger.e("TextToSpeech init failed: $status")
        }
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}

            // The engine reports from its own thread; the audio is played on the main thread.
            override fun onDone(utteranceId: String) {
                lifecycleScope.launch { if (utteranceId == audioPath) playAudio() }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                lifecycleScope.launch {
                    File(utteranceId).delete()
                    synthesizing = false
                }
            }
        })
        TtsServiceLauncher(this).invoke()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onDestroy() {
        textToSpeech.shutdown()
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Synthesizes text into audioPath; the audio plays once the engine is done with it.
     */
    fun prepareSynthesizer(text: String) {
        synthesizing = true
        val path = audioPath
        synthesis = lifecycleScope.launch {
            try {
                ttsRepository.getAliyunToken()
                if (textToSpeech.synthesizeToFile(text, null, File(path), path) != TextToSpeech.SUCCESS) {
                    synthesizing = false
                }
            } catch (e: Exception) {
                Logger.e(e, "prepareSynthesizer")
                synthesizing = false
            }
        }
    }

    fun playAudio() {
        releasePlayer()
        synthesizing = true
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(audioPath)
                setOnCompletionListener { releasePlayer() }
                setOnErrorListener { _, _, _ -> releasePlayer(); true }
                prepare()
                start()
            }
        } catch (e: Exception) {
            Logger.e(e, "playAudio")
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        synthesizing = false
    }
}
