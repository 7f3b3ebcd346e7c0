/*
 * Polls the service's text queue every 200 ms. While no synthesis is running, it turns the next
 * non-blank text into an audio file named by its MD5 in the cache's audio folder, synthesizing the
 * file if it is absent or playing the cached file otherwise. The loop never ends on its own, so
 * only cancelling the coroutine stops it.
 */
package app.media

import app.util.stringMd5
import java.io.File
import kotlinx.coroutines.delay

class TtsLooperCoroutine(private val serviceHolder: TtsServiceLauncher) {

    suspend fun loop() {
        val service = serviceHolder.service
        while (true) {
            if (!service.synthesizing) {
                val curText = service.textQueue.poll()
                if (!curText.isNullOrBlank()) {
                    val ttsCacheDir = File(service.externalCacheDir, "audio")
                    if (!ttsCacheDir.exists()) {
                        ttsCacheDir.mkdirs()
                    }
                    val audioFile = File(ttsCacheDir, curText.stringMd5())
                    service.audioPath = audioFile.absolutePath
                    if (!audioFile.exists() && !audioFile.isFile) {
                        service.prepareSynthesizer(curText)
                    } else {
                        service.playAudio()
                    }
                }
            }
            delay(200)
        }
    }
}
