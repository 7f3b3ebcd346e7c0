/*
 * Runs until the scope is cancelled. Every five seconds it gives each bot racer a speed picked at
 * random from the activity's bot speed list, and leaves other racers unchanged.
 */
package app.race.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

suspend fun CoroutineScope.runBotCarSpeed(host: BotCarSpeedHost) {
    while (isActive) {
        for (car in host.activity.racers) {
            if (car.isBot) {
                val botSpeeds = host.activity.botSpeedList
                // Requires a non-empty list, because nextInt(0) throws.
                val botSpeed = botSpeeds[Random.nextInt(botSpeeds.size)]
                car.setSpeed(botSpeed.toDouble())
            }
        }
        // 隔几秒换一个新的速度
        delay(5_000)
    }
}
