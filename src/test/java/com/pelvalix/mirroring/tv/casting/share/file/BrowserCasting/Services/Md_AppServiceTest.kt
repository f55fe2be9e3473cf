package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.di.baseKoinModule
import com.pelvalix.mirroring.tv.casting.share.file.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Md_AppServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Only ServiceState messages are kept, and from whatever thread the flow emits on, so the
     * queue must be thread-safe; awaitState removes each state it reads, so states that do not
     * match are discarded.
     */
    private val messages = LinkedBlockingQueue<Md_ServiceMessage.ServiceState>()
    /**
     * Unconfined runs the collect on the launching thread until it first suspends and then on
     * whichever thread emits, so no dispatcher has to be idled for messages to reach the queue.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        // Koin is process-wide: an earlier test's Md_MyApp may have started it.
        stopKoin()
        // The first module binds the test Application as Context for anything in baseKoinModule
        // that asks for one.
        startKoin { modules(module { single<Context> { app } }, baseKoinModule) }
        // Launched in setUp, before any test sends an intent, so the collector is subscribed when
        // the first startCommand publishes its state.
        collector.launch {
            Md_AppService.serviceMessages.collect { if (it is Md_ServiceMessage.ServiceState) messages.add(it) }
        }
    }

    @After
    fun tearDown() {
        // Cancelled before stopKoin, so the collector no longer runs once Koin is gone.
        collector.cancel()
        stopKoin()
    }

    // Start, the permission's result (no capture on this host: the stand-in source is used), the
    // foreground notification and the page on 127.0.0.1, then Exit closes everything.
    @Test
    fun startStreamThenExit() {
        // The second argument of startCommand is the start id; each command in this test uses the
        // next one (1, 2, 3).
        val controller = Robolectric.buildService(Md_AppService::class.java, Md_IntentAction.StartStream.toAppServiceIntent(app))
            .create().startCommand(0, 1)
        // The CastIntent must be sent only after the service reports isWaitingForPermission; it
        // carries an empty Intent as the permission result.
        awaitState { it.isWaitingForPermission }

        // withIntent swaps the intent on the same controller, so the same service instance
        // receives every command.
        controller.withIntent(Md_IntentAction.CastIntent(Intent()).toAppServiceIntent(app)).startCommand(0, 2)
        awaitState { it.isStreaming }
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        assertTrue(page().contains("stream.mjpeg"))

        controller.withIntent(Md_IntentAction.Exit.toAppServiceIntent(app)).startCommand(0, 3)
        awaitState { !it.isStreaming }
        // Stopping completes later on the main looper, so the loop idles it in 50 ms steps for up
        // to 5 s until the shadow reports stopSelf.
        val deadline = System.currentTimeMillis() + 5000
        while (!shadowOf(controller.get()).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
        // After Exit the page request must throw IOException, showing nothing listens on the port
        // any more.
        try {
            page()
            fail("server still open")
        } catch (e: IOException) {
            // Connection refused.
        }
    }

    /**
     * Minimal host that only inflates activity_app, so the address list is checked with no other
     * screen logic.
     */
    class AddressActivity : AppCompatActivity(R.layout.activity_app)

    // The stream fragment in activity_app lists the service's addresses; copy puts one on the
    // clipboard.
    @Test
    fun fragmentShowsAddresses() {
        val activity = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val service = Robolectric.buildService(Md_AppService::class.java, Md_IntentAction.GetServiceState.toAppServiceIntent(app))
            .create().startCommand(0, 1)
        /**
         * awaitState { true } just waits for the first state; the following idle lets the fragment
         * handle it on the main thread.
         */
        awaitState { true }
        shadowOf(Looper.getMainLooper()).idle()

        /**
         * The expected text uses the first network interface and the default port; the row is
         * reached as the parent of its address TextView.
         */
        val url = Md_AppStateMachineImpl.getNetInterfaces().first().toUrl(Md_AppStateMachineImpl.DEFAULT_HTTP_PORT)
        val row = activity.findViewById<View>(R.id.tv_item_device_address).parent as View
        assertEquals(url, row.findViewById<TextView>(R.id.tv_item_device_address).text.toString())
        row.findViewById<View>(R.id.iv_item_device_address_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        /**
         * destroy ends the service built for this test.
         */
        service.destroy()
    }

    /**
     * Plain GET of the root with 3 s connect and read timeouts; throws IOException when nothing
     * listens, which the Exit check relies on.
     */
    private fun page(): String {
        val connection = URL("http://127.0.0.1:${Md_AppStateMachineImpl.DEFAULT_HTTP_PORT}/").openConnection() as HttpURLConnection
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Waits up to 10 s: each round advances the main looper 50 ms so posted service work runs,
     * then polls the queue for 20 ms; on timeout it throws AssertionError.
     */
    private fun awaitState(predicate: (Md_ServiceMessage.ServiceState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = messages.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (predicate(state)) return
        }
        throw AssertionError("no such state")
    }
}
