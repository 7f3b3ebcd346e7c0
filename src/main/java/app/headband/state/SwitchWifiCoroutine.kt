/*
 * Runs a fixed Wi-Fi switch sequence: reset the headband service, wait 10 s, count an attempt,
 * log, wait 1 s, count another, then call connectToRouter.
 */
package app.headband.state

import kotlinx.coroutines.delay

class SwitchWifiCoroutine(private val owner: WifiConnectViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
                owner.headbandService.reset()
                
                delay(10000)
                owner.incrementAttempts()
                com.orhanobut.logger.Logger.e("switch wifi successfully")
                delay(1000)
                owner.incrementAttempts()
                owner.connectToRouter()
    }
}
