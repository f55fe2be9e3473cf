package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.provider.MediaStore
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedLooper
import java.io.File

/**
 * Test-only stand-in for the system media provider (Robolectric has none): the "media" authority
 * backed by an in-memory SQLite table per media kind, so the app's own MediaStore queries
 * (projection, "_data like ?", sort order) run as written against rows the test inserts.
 */
class FakeMediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        for (t in listOf("images", "video", "audio")) {
            db.execSQL(
                "CREATE TABLE $t (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, " +
                    "datetaken INTEGER, bucket_display_name TEXT, bucket_id TEXT, title TEXT, title_key TEXT, " +
                    "album TEXT, album_id INTEGER)"
            )
        }
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments[1]

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Files on disk under [root] and their rows in the media store, as a device holds them. */
class MediaRows(private val root: File) {
    init {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    /** Writes [folder]/[name] taken at [taken] and adds its row to the table of [uri]; returns its path. */
    fun add(uri: Uri, folder: String, name: String, taken: Long, bytes: ByteArray = ByteArray(8)): String {
        val file = File(root, "$folder/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        val bucket = folder.substringAfterLast('/')
        RuntimeEnvironment.getApplication().contentResolver.insert(uri, ContentValues().apply {
            put("_data", file.path)
            put("_display_name", name)
            put("_size", bytes.size)
            put("datetaken", taken)
            put("bucket_display_name", bucket)
            put("bucket_id", bucket.hashCode().toString())
            put("title", name.substringBefore('.'))
            put("title_key", name.substringBefore('.').lowercase())
            put("album", bucket)
            put("album_id", bucket.hashCode())
        })
        return file.path
    }

    fun image(folder: String, name: String, taken: Long, bytes: ByteArray = ByteArray(8)) =
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folder, name, taken, bytes)

    fun video(folder: String, name: String, taken: Long) = add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, folder, name, taken)
    fun audio(folder: String, name: String, taken: Long) = add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, folder, name, taken)
}

/** Runs the main looper until [done] holds; the background loads (AsyncTask, IO coroutine) post back to it. */
fun idleUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    val deadline = System.currentTimeMillis() + 10_000
    looper.idle()
    while (!done()) {
        assertTrue("timed out waiting for the main looper", System.currentTimeMillis() < deadline)
        looper.poll(50)
        looper.idle()
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Grants what the 33+ branch asks for and opens the home tile's screen for [fileType]. */
fun openMediaTile(fileType: String): Md_MediaFilesActivity = mediaTile(fileType).get()

/** As [openMediaTile], but hands back the controller that drives the screen's lifecycle. */
fun mediaTile(fileType: String): ActivityController<Md_MediaFilesActivity> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS
    )
    return Robolectric.buildActivity(Md_MediaFilesActivity::class.java, Intent().putExtra("fileType", fileType)).setup()
}

/** The list [id] of a tab once its background load has filled it. */
fun loadedList(activity: Activity, id: Int): RecyclerView {
    idleUntil { activity.findViewById<RecyclerView>(id)?.adapter != null }
    return activity.findViewById(id)
}

/** Taps row [position] of [list] and returns the activity it started. */
fun tapRow(activity: Activity, list: RecyclerView, position: Int): Intent {
    row(list, position).performClick()
    idle()
    return shadowOf(activity).nextStartedActivity
}

/**
 * The row at [position] of [list], scrolled into view and laid out first: once Glide has a row's
 * picture in its cache (from an earlier test), rows are tall and later ones are off screen.
 */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.bottom)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Starts the activity that [intent] names, as Android would. */
fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(cls, Intent(intent).setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
