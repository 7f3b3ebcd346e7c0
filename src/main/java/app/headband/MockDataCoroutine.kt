/*
 * Feeds a TestHeadbandManager random data once per second until its coroutine is cancelled: a
 * battery value in [0, 100) is stored and pushed to batterySubject, and a random pair is pushed to
 * its point stream.
 */
package app.headband

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random

class MockDataCoroutine(private val owner: TestHeadbandManager) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
                    while (true){
                        owner.lastBattery = Random.nextDouble(100.0)
                        owner.batterySubject.onNext(owner.lastBattery)

                        owner.getPointStream().onNext(Pair(
                           Random.nextDouble(100.0),
                           Random.nextDouble(100.0)
                       ))

                        // The delay is the suspension point where cancellation ends the endless
                        // loop.
                        delay(1000)
                    }
    }
}
