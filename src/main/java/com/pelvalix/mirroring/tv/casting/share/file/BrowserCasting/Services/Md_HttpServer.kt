/*
 * Serves an HTML page whose image points at STREAM_PATH, and answers each request for that path
 * with an endless chunked MjpegStream body. Frames arrive through putFrame into JpegFrames, a
 * single slot guarded by a lock and a version number. Each stream's connection thread blocks in
 * awaitNewer until a newer version exists. Sent bytes are counted per client and in a shared
 * counter that takeSentBytes empties. stop() closes JpegFrames before NanoHTTPD stops, which
 * releases every waiting reader.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_HttpClient
import fi.iki.elonen.NanoHTTPD
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The web page and the live image stream (multipart/x-mixed-replace of JPEG frames) on all the
 * device's addresses. start() throws java.net.BindException when the port is taken.
 */
class Md_HttpServer(port: Int, pageTitle: String) : NanoHTTPD(port) {

    private val frames = JpegFrames()
    /**
     * Filled from connection threads and never emptied, so disconnected clients stay listed;
     * copy-on-write lets getClients read it without locking.
     */
    private val clients = CopyOnWriteArrayList<Client>()
    private val clientIds = AtomicLong()
    /**
     * Shared by all streams; takeSentBytes empties it atomically, so no byte is counted in two
     * periods or lost.
     */
    private val unreportedBytes = AtomicLong()

    private val page = """
        <!DOCTYPE html>
        <html>
        <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <title>${escapeHtml(pageTitle)}</title>
        <style>html,body{margin:0;height:100%;background:#000}img{display:block;width:100%;height:100%;object-fit:contain}</style>
        </head>
        <body><img src="$STREAM_PATH" alt="${escapeHtml(pageTitle)}"></body>
        </html>
    """.trimIndent()

    /** The newest frame; each client gets the newest one when it is ready for the next. */
    fun putFrame(jpeg: ByteArray) = frames.put(jpeg)

    fun getClients(): List<Md_HttpClient> =
        clients.map { Md_HttpClient(it.id, it.address, it.isDisconnected, it.sentBytes.get()) }

    /** Bytes sent to all clients since the last call. */
    fun takeSentBytes(): Long = unreportedBytes.getAndSet(0)

    /**
     * Runs on daemon threads with NanoHTTPD's default socket read timeout.
     */
    override fun start() = start(SOCKET_READ_TIMEOUT, true)

    override fun stop() {
        // Ends every stream first, so no connection thread stays blocked waiting for a frame.
        frames.close()
        super.stop()
    }

    /**
     * No gzip: JPEG parts barely shrink, and the stream is sent chunk by chunk as it is read.
     */
    override fun useGzipWhenAccepted(r: Response?): Boolean = false

    override fun serve(session: IHTTPSession): Response = when (session.uri) {
        "/", "/index.html" -> newFixedLengthResponse(Response.Status.OK, MIME_HTML, page).apply {
            addHeader("Cache-Control", "no-cache")
        }
        STREAM_PATH -> {
            // Each stream request is a new client with the next id, starting at 1; a missing
            // remote address is stored as an empty string.
            val client = Client(clientIds.incrementAndGet(), session.remoteIpAddress ?: "")
            clients.add(client)
            newChunkedResponse(
                Response.Status.OK, "multipart/x-mixed-replace; boundary=$BOUNDARY", MjpegStream(client)
            ).apply {
                addHeader("Cache-Control", "no-cache, no-store, must-revalidate")
                addHeader("Pragma", "no-cache")
            }
        }
        else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
    }

    private class Client(val id: Long, val address: String) {
        @Volatile var isDisconnected = false
        val sentBytes = AtomicLong()
    }

    /**
     * One client's endless body: each part is the newest frame, so a slow client skips frames
     * rather than falling behind. Ends (-1) when the server stops.
     */
    private inner class MjpegStream(private val client: Client) : InputStream() {
        private var part = ByteArray(0)
        private var position = 0
        private var lastVersion = 0L
        @Volatile private var closed = false

        override fun read(): Int {
            val one = ByteArray(1)
            // Uses the bulk read. "and 0xFF" maps the signed byte to 0..255, so -1 only ever means
            // the end of the stream.
            return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xFF
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (len == 0) return 0
            // Once the current part is fully sent, wait for a frame newer than the last one sent.
            // lastVersion starts at 0, so a new client gets the current frame at once if one
            // exists.
            if (position >= part.size) {
                if (closed) return -1
                val (version, jpeg) = frames.awaitNewer(lastVersion) ?: return -1
                lastVersion = version
                // A part is the boundary line, the headers with the JPEG length, a blank line, the
                // JPEG and a closing CRLF. Example: a 1000-byte JPEG gives the header bytes plus
                // 1002.
                val header = "--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n"
                part = header.toByteArray() + jpeg + "\r\n".toByteArray()
                position = 0
            }
            // Only what fits in b is copied; the rest of the part goes out on the next calls,
            // before any new frame is fetched.
            val count = minOf(len, part.size - position)
            System.arraycopy(part, position, b, off, count)
            position += count
            client.sentBytes.addAndGet(count.toLong())
            unreportedBytes.addAndGet(count.toLong())
            return count
        }

        override fun close() {
            closed = true
            client.isDisconnected = true
        }
    }

    private class JpegFrames {
        private val lock = ReentrantLock()
        private val changed = lock.newCondition()
        private var frame: ByteArray? = null
        private var version = 0L
        private var closed = false

        fun put(jpeg: ByteArray) = lock.withLock {
            frame = jpeg
            version++
            changed.signalAll()
        }

        fun close() = lock.withLock {
            closed = true
            changed.signalAll()
        }

        /** The first frame newer than afterVersion with its version, or null once closed. */
        fun awaitNewer(afterVersion: Long): Pair<Long, ByteArray>? = lock.withLock {
            // Waits in one-second steps, which also covers spurious wakeups, until the slot is
            // closed or holds a higher version.
            while (!closed && (frame == null || version <= afterVersion)) {
                changed.await(1, TimeUnit.SECONDS)
            }
            // Once closed, null is returned even if a newer frame is present; otherwise frame is
            // non-null, because the loop only ends with a frame present.
            if (closed) null else version to frame!!
        }
    }

    companion object {
        const val STREAM_PATH = "/stream.mjpeg"
        private const val BOUNDARY = "Md_FrameBoundary"

        private fun escapeHtml(text: String) =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }
}
