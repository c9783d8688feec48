package ej.easyjoy.lasertool.cn

import android.content.Context
import android.content.Intent
import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: ToolApplication get() = RuntimeEnvironment.getApplication() as ToolApplication

/** Runs what the main looper has due within the next millis. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Runs the main looper until the condition holds: the app's network calls answer from other threads. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Sends the app's requests to a server of the test's own that answers these bodies in turn. */
fun serve(vararg bodies: String): MockWebServer {
    val server = MockWebServer()
    bodies.forEach { server.enqueue(MockResponse().setBody(it)) }
    server.start()
    System.setProperty("api.base", server.url("/").toString())
    return server
}

/** Sends the app's requests to a closed port, so each fails at once. */
fun noServer() {
    System.setProperty("api.base", "http://127.0.0.1:1")
}

/** Moves the first ad check more than 24 h into the past, so ads may show. */
fun passAuditingWindow() {
    app.getSharedPreferences("data", Context.MODE_MULTI_PROCESS).edit()
        .putLong("first_ad_time", System.currentTimeMillis() - 25 * 3600 * 1000L).commit()
}

fun updateAnswer(isUpdate: Int) =
    """{"result":{"isUpdate":$isUpdate,"version":{"versionName":"1.1.0","version":"2","publishTime":"2026-12-01","upgradeContent":"new"}}}"""
