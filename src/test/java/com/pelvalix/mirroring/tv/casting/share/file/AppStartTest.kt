package com.pelvalix.mirroring.tv.casting.share.file

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.pelvalix.mirroring.tv.casting.share.file.activities.FirstScreenToStart
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's application and
 * launcher activity, its timers run, and each screen it opens by itself followed until one waits
 * for the user. Prints each screen's class and saves a PNG of it under target/screens.
 * Run alone: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherLandsOnSplash() {
        val screens = startApp()
        assertEquals(listOf(FirstScreenToStart::class.java, Md_SplashActivity::class.java), screens.map { it.javaClass })
    }

    private fun startApp(): List<Activity> {
        val screens = mutableListOf<Activity>()
        var activity: Activity = Robolectric.buildActivity(FirstScreenToStart::class.java).setup().get()
        while (true) {
            screens += activity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            save(activity, screens.size)
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return screens
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun save(activity: Activity, index: Int) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$index-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $index: ${activity.javaClass.name} -> $file")
    }
}
