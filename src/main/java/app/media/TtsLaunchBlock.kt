package app.media

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that TtsServiceLauncher starts in the service's lifecycle scope: it runs the text
 * loop until that scope ends.
 */
class TtsLaunchBlock(private val serviceHolder: TtsServiceLauncher) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TtsLooperCoroutine(serviceHolder).loop()
    }
}
