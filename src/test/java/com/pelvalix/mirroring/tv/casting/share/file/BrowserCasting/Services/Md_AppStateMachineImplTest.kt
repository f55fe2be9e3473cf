package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FixableError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine.Effect
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine.Event
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Md_AppStateMachineImplTest {

    /**
     * Every test uses the fixed DEFAULT_HTTP_PORT; the port-in-use test binds it first to force
     * the error.
     */
    private val port = Md_AppStateMachineImpl.DEFAULT_HTTP_PORT
    private val states = LinkedBlockingQueue<Effect.PublicState>()
    /**
     * layout gives the view a 64x48 size; a view that was never laid out has width and height 0.
     */
    private val view = View(RuntimeEnvironment.getApplication()).apply {
        setBackgroundColor(Color.RED)
        layout(0, 0, 64, 48)
    }
    /**
     * The second argument receives every effect; only PublicState is queued and other effects are
     * ignored.
     */
    private val machine = Md_AppStateMachineImpl(
        RuntimeEnvironment.getApplication(),
        { effect -> if (effect is Effect.PublicState) states.add(effect) },
        frameSourceFactory = { Md_ViewFrameSource({ view }, 50L) }
    )
    /**
     * Single thread that blocks on the stream body; machine.destroy runs before it is shut down in
     * tearDown.
     */
    private val reader = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        // runBlocking lets the coroutine call finish before the reader executor is shut down.
        runBlocking { machine.destroy() }
        reader.shutdownNow()
    }

    // The page and the MJPEG stream are served on 127.0.0.1; frames are JPEGs that follow the
    // rendered content; StopStream closes the server.
    @Test
    fun streamsJpegFramesUntilStopped() {
        // StartStream opens the server and asks for permission; StartProjection with an empty
        // Intent then supplies the result.
        machine.sendEvent(Event.StartStream)
        awaitState { it.isWaitingForPermission }
        machine.sendEvent(Event.StartProjection(Intent()))
        awaitState { it.isStreaming }

        val page = get("/").inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        // The page embeds the stream with an img tag pointing at STREAM_PATH; the page text is the
        // failure message.
        assertTrue(page, page.contains("<img src=\"${Md_HttpServer.STREAM_PATH}\""))

        val stream = get(Md_HttpServer.STREAM_PATH)
        assertTrue(stream.contentType.startsWith("multipart/x-mixed-replace"))
        val frames = LinkedBlockingQueue<ByteArray>()
        // While streaming the body never ends, so parts are read on the executor and handed over
        // through frames; the IOException raised when the server closes ends the loop.
        reader.execute {
            try {
                val input = DataInputStream(stream.inputStream)
                while (true) frames.add(readPart(input))
            } catch (e: IOException) {
                // The server closed the stream.
            }
        }
        val first = awaitFrame(frames) { true }
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the part holds a JPEG.
        assertEquals(0xFF.toByte(), first[0])
        assertEquals(0xD8.toByte(), first[1])
        // The colour is changed only after isBusy is false.
        awaitState { !it.isBusy }

        view.setBackgroundColor(Color.BLUE)
        // Frames equal to the first are skipped until one differs byte for byte, showing the view
        // is rendered again after the change.
        val changed = awaitFrame(frames) { !it.contentEquals(first) }
        assertEquals(0xD8.toByte(), changed[1])

        machine.sendEvent(Event.StopStream)
        val stopped = awaitState { !it.isStreaming }
        // A requested stop must leave no appError.
        assertNull(stopped.appError)
        assertServerClosed()
    }

    @Test
    fun portInUseIsAFixableError() {
        // Holding the port with a ServerSocket makes the machine's bind fail; use closes the
        // socket before RecoverError, which must then clear the error.
        ServerSocket(port).use {
            machine.sendEvent(Event.StartStream)
            val state = awaitState { it.appError != null }
            assertEquals(FixableError.AddressInUseException, state.appError)
            // The failure is reported without ever reaching the permission request.
            assertFalse(state.isWaitingForPermission)
        }
        machine.sendEvent(Event.RecoverError)
        awaitState { it.appError == null }
    }

    @Test
    fun deniedPermissionClosesTheServer() {
        machine.sendEvent(Event.StartStream)
        awaitState { it.isWaitingForPermission }
        // A denial after StartStream must return to idle with no error and the server no longer
        // listening.
        machine.sendEvent(Event.CastPermissionsDenied)
        val state = awaitState { !it.isWaitingForPermission }
        assertFalse(state.isStreaming)
        assertNull(state.appError)
        assertServerClosed()
    }

    @Test
    fun stopWhenNotStreamingChangesNothing() {
        // On a fresh machine StopStream still publishes a state; the first one must show nothing
        // started and no error.
        machine.sendEvent(Event.StopStream)
        val state = awaitState { true }
        assertFalse(state.isStreaming || state.isWaitingForPermission || state.isBusy)
        assertNull(state.appError)
    }

    /**
     * Builds the request without sending it; reading contentType, responseCode or inputStream
     * connects, with a 5 s read timeout for the slower stream.
     */
    private fun get(path: String): HttpURLConnection =
        (URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection).apply {
            connectTimeout = 3000
            readTimeout = 5000
        }

    /**
     * responseCode forces the connection; any IOException, such as a refused connection, counts as
     * closed.
     */
    private fun assertServerClosed() {
        try {
            get("/").responseCode
            fail("server still open")
        } catch (e: IOException) {
            // Connection refused.
        }
    }

    /** Idles the main looper (which runs the stand-in frame source) until a matching state. */
    private fun awaitState(predicate: (Effect.PublicState) -> Boolean): Effect.PublicState {
        // Returns the matching state so callers can check more fields; each poll consumes a state,
        // and non-matching ones are dropped.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = states.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (predicate(state)) return state
        }
        throw AssertionError("no such state")
    }

    /**
     * Same loop as awaitState but over frames; idling the looper is what lets the frame source
     * produce new frames.
     */
    private fun awaitFrame(frames: LinkedBlockingQueue<ByteArray>, predicate: (ByteArray) -> Boolean): ByteArray {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val frame = frames.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (predicate(frame)) return frame
        }
        throw AssertionError("no such frame")
    }

    /** One part of the multipart body: its headers, then Content-Length bytes. */
    private fun readPart(input: DataInputStream): ByteArray {
        // -1 means no Content-Length seen yet; the boundary line and other headers are skipped,
        // and a blank line ends the loop only once a length is known, so the blank line between
        // parts is passed over.
        var length = -1
        while (true) {
            val line = readLine(input)
            if (line.startsWith("Content-Length:")) length = line.substringAfter(':').trim().toInt()
            if (line.isEmpty() && length >= 0) break
        }
        // readFully blocks until exactly length bytes arrive, or throws EOFException, an
        // IOException, if the stream ends first.
        return ByteArray(length).also { input.readFully(it) }
    }

    /**
     * Reads byte by byte and maps each byte to a char, so only ASCII header lines come back
     * intact; a trailing CR is trimmed so CRLF and LF endings both work, and end of stream throws
     * to stop the reader loop.
     */
    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1) throw IOException("end of stream")
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }
}
