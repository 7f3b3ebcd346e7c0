package tech.velvivan.focuscourse.stages

import app.navigation.NavigationManager
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Test base of the stages' screens: closes the screens a test opened and disconnects the headband after it. */
abstract class StagesTestBase : tech.velvivan.focuscourse.AppTestBase() {
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun <T : android.app.Activity> open(type: Class<T>, intent: android.content.Intent): T =
        org.robolectric.Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    @org.junit.After
    fun closeScreensAndDisconnect() {
        screens.forEach { it.pause().stop().destroy() }
        NavigationManager.INSTANCE.headbandService?.reset() // forgets and disconnects the headband
        ShadowLooper.idleMainLooper()
    }
}

/** Runs the main looper, with the app's clock moving, until the condition holds (for at most 15 s of real time). */
fun runUntil(seen: Any? = null, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out, seen: $seen" }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Registers an evaluatee with the backend stand-in under a new evaluation code; answers its serial. */
fun registerEvaluatee(baseUrl: String, code: String): String =
    http(baseUrl, "POST", "evaluation/v1/add", """{"evaluationCode":"$code","name":"Lin","tel":"13800000000","sex":1,"age":9}""")
        .replace(Regex(".*\"sn\":\"([^\"]+)\".*"), "$1")

/** The evaluation progress ("type:id") the backend stand-in answers for a serial. */
fun evaluationProgress(baseUrl: String, serialNo: String): String? =
    Regex("\"progress\":\"([^\"]+)\"").find(http(baseUrl, "GET", "evaluation/v1/$serialNo/items", null))?.groupValues?.get(1)

fun http(baseUrl: String, method: String, path: String, json: String?): String {
    val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    if (json != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
    }
    return connection.inputStream.use { String(it.readAllBytes()) }
}

/** Pairs the headband stand-in, worn, which then sends the attention values in turn. */
fun connectHeadband(vararg attention: Int) =
    tech.velvivan.focuscourse.AppTestBase.wearHeadband("attention=" + attention.joinToString(","), "interval_ms=150")
