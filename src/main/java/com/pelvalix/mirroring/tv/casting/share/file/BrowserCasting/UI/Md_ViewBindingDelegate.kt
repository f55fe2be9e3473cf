package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by viewBinding { activity -> XBinding.bind(...) }`: the lambda runs at the first
 * read (after setContentView), and its binding is kept for the activity's life.
 */
fun <A : Activity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ReadOnlyProperty<A, T> =
    Md_ActivityViewBindingProperty(viewBinder)

class Md_ActivityViewBindingProperty<A : Activity, T : ViewBinding>(
    private val viewBinder: (A) -> T
) : ReadOnlyProperty<A, T> {

    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }
}
