/*
 * Checks that each generated view binding can inflate its layout under Robolectric. Binding class
 * names come from the source files of the databinding package, and their count is pinned. Each
 * static inflate method is called by reflection, and every failure is gathered into one message,
 * so a single run reports all broken layouts.
 */
package com.pelvalix.mirroring.tv.casting.share.file

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @After
    fun tearDown() {
        // Clears Koin's global context so the next Robolectric test can start it again.
        stopKoin()
    }

    // Every binding inflates its layout and finds each view it requires there.
    @Test
    fun everyBindingInflatesItsLayout() {
        // A FragmentActivity's inflater: activity_app's FragmentContainerView names its fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Wrapping with the app theme lets layouts resolve theme attributes.
        val context = ContextThemeWrapper(activity, R.style.Theme_ScreenMirroringApp)
        val inflater = LayoutInflater.from(context)
        val pkg = "com.pelvalix.mirroring.tv.casting.share.file.databinding"
        // The path is relative to the working directory; list() returns null if that folder is
        // missing, and !! then fails the test.
        val names = File("src/main/java/" + pkg.replace('.', '/')).list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }
        // Adding or removing a binding means changing 85.
        assertEquals(85, names.size)
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("$pkg.$name").getMethod(
                "inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Reflection wraps whatever inflate throws, such as a missing required view, in
            // InvocationTargetException, and its target exception becomes the failure text.
            try {
                // attachToParent is false, so the FrameLayout only supplies layout params and the
                // root stays detached.
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                if (binding.root == null) "$name: no root" else null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // Each failing binding gets its own line in the assertion message.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
