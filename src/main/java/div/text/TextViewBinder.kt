/*
 * Binds a text model's properties onto Android TextViews: hyphenation, gradient shaders, ellipsis
 * and span text, size, max lines, paint decorations, alignment, colors and shadows. Through the
 * same four fields, the class also serves as an editor for a disk cache entry and as a writer of
 * protobuf extension fields. The constructor an instance was built with decides what those fields
 * hold. Methods that cast the fields back therefore work only on an instance from the matching
 * constructor, and otherwise fail with a ClassCastException. The gradient methods either set the
 * shader at once or defer to a layout listener, and the static helpers clamp Long model values
 * into the Int range before applying them.
 */
package div.text

import adaptive.AdaptiveMaxLines
import adaptive.AdaptiveMaxLinesParams
import adaptive.ContainerLayout
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.protobuf.H_2
import androidx.datastore.preferences.protobuf.r0_2
import binders.BaseViewBinder
import binders.LinearGradientLayoutListener
import binders.RadialGradientLayoutListener
import binders.TextSpanBuilder
import binding.BindingContext
import binding.TypefaceResolver
import callbacks.ViewTextSetter
import collections.ListUtils
import drawable.FixedCenter
import drawable.FixedRadius
import drawable.RelativeCenter
import drawable.RelativeRadius
import ellipsis.EllipsizedTextView
import expression.ExpressionResolver
import extensions.ViewExtensions
import gradient.GradientCenter
import handlers.ExtensionHandler
import java.io.File
import java.io.IOException
import kotlin.math.min
import listeners.AttachListener
import model.HorizontalAlignment
import model.LineStyle
import model.RadialCenter
import model.RadialCenterFixed
import model.RadialCenterRelative
import model.RadialRadius
import model.RadialRadiusFixed
import model.RadialRadiusRelative
import model.ShadowModel
import model.SizeUnit
import model.TextModel
import model.VerticalAlignment
import observers.PreDrawListener
import protobuf.CodedOutput
import protobuf.ExtendableMessage
import protobuf.ExtensionDescriptor
import protobuf.FieldSet
import protobuf.JavaType
import protobuf.MessageLite
import shaders.GradientShaders
import shadow.ShadowParams
import app.div.view.AdaptiveTextView

class TextViewBinder {
    /**
     * Holds the extension handler, the owning DiskCache or the ExtendableMessage being written,
     * depending on the constructor used.
     */
    @JvmField
    val owner: Any

    /**
     * Holds the base binder, the CacheEntry being edited, or the iterator over extension map
     * entries.
     */
    @JvmField
    val source: Any

    /**
     * Holds the typeface resolver, or the per-value written flags of a cache edit (null when the
     * entry is already readable), or the extension entry to write next (null once the iterator is
     * used up).
     */
    @JvmField
    var current: Any? = null

    /**
     * Means hyphenation support for the binder role and message-set wire format for the writer
     * role; the message constructor always sets it to false.
     */
    @JvmField
    var enabled: Boolean = false

    constructor(
        baseBinder: BaseViewBinder,
        typefaceResolver: TypefaceResolver,
        extensionHandler: ExtensionHandler,
        hyphenationEnabled: Boolean,
    ) {
        source = baseBinder
        current = typefaceResolver
        owner = extensionHandler
        enabled = hyphenationEnabled
    }

    /**
     * Hands this editor back to the owning DiskCache with a false success flag; any IOException
     * from that call propagates.
     */
    @Throws(IOException::class)
    fun abort() {
        DiskCache.completeEdit(owner as DiskCache, this, false)
    }

    /**
     * Does nothing below API 26, where the hyphenation frequency property is missing. The view is
     * written only when the wanted frequency differs from the current one.
     */
    fun applyHyphenation(view: TextView, text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hyphenationFrequency = view.hyphenationFrequency
            // a soft hyphen near the start of the text turns hyphenation on
            val hasSoftHyphen = enabled
                    && TextUtils.indexOf(text, '\u00ad', 0, min(text.length, 10)) > 0
            val frequency = if (hasSoftHyphen) {
                Layout.HYPHENATION_FREQUENCY_NORMAL
            } else {
                Layout.HYPHENATION_FREQUENCY_NONE
            }
            if (hyphenationFrequency != frequency) {
                view.hyphenationFrequency = frequency
            }
        }
    }

    /**
     * Builds a linear gradient sized to the text. The width comes from textWidth and the height is
     * the view height minus vertical padding.
     */
    fun applyGradient(view: TextView, angle: Long, colors: List<Int>) {
        // for reliable size need to wait for layout to complete
        if (ViewExtensions.isViewLaidOut(view) && !view.isLayoutRequested) {
            view.paint.shader = GradientShaders.createLinearGradient(
                angle,
                ListUtils.toIntArray(colors),
                textWidth(this, view),
                view.height - view.paddingBottom - view.paddingTop,
            )
        } else {
            // Before layout the size is unreliable, so the listener is expected to build the
            // shader once the view has been laid out.
            view.addOnLayoutChangeListener(LinearGradientLayoutListener(angle, view, this, colors))
        }
    }

    /**
     * Radial counterpart of applyGradient, with the radius and centres produced by createStroke
     * and createCornerRadius; it sizes the shader the same way and defers in the same way.
     */
    fun applyGradientStops(
        view: TextView,
        radius: androidx.camera.extensions.internal.sessionprocessor.c_2,
        x0: GradientCenter,
        y0: GradientCenter,
        colors: List<Int>,
    ) {
        // for reliable size need to wait for layout to complete
        if (ViewExtensions.isViewLaidOut(view) && !view.isLayoutRequested) {
            view.paint.shader = GradientShaders.createRadialGradient(
                radius,
                x0,
                y0,
                ListUtils.toIntArray(colors),
                textWidth(this, view),
                view.height - view.paddingBottom - view.paddingTop,
            )
        } else {
            view.addOnLayoutChangeListener(RadialGradientLayoutListener(view, this, x0, y0, radius, colors))
        }
    }

    /**
     * With no ellipsis in the model, the single ellipsis character is used directly. Otherwise the
     * ellipsis text is built into spans with the model's font size, unit, family and weight, and
     * the result goes to the view through the ViewTextSetter consumer.
     */
    fun setEllipsis(text: EllipsizedTextView, context: BindingContext, div: TextModel) {
        val ellipsis = div.ellipsis
        if (ellipsis == null) {
            text.setEllipsis("\u2026")
            return
        }

        val resolver = context.expressionResolver
        val binding = TextSpanBuilder(
            this,
            context,
            text,
            ellipsis.text.evaluate(resolver),
            div.fontSize.evaluate(resolver).toLong(),
            div.fontSizeUnit.evaluate(resolver),
            div.fontFamily?.evaluate(resolver),
            div.fontWeightValue?.evaluate(resolver),
            ellipsis.ranges,
            ellipsis.actions,
            ellipsis.images,
        )
        binding.textConsumer = ViewTextSetter(text, 14)
        binding.build()
    }

    /**
     * Same span pipeline as setEllipsis, but it uses the main text, ranges and images, passes no
     * actions, and sends the result to the view itself.
     */
    fun bindText(view: TextView, context: BindingContext, div: TextModel) {
        val resolver = context.expressionResolver
        val binding = TextSpanBuilder(
            this,
            context,
            view,
            div.text.evaluate(resolver),
            div.fontSize.evaluate(resolver).toLong(),
            div.fontSizeUnit.evaluate(resolver),
            div.fontFamily?.evaluate(resolver),
            div.fontWeightValue?.evaluate(resolver),
            div.ranges,
            null,
            div.images,
        )
        binding.textConsumer = ViewTextSetter(view, 15)
        binding.build()
    }

    /**
     * Runs under the cache's lock so the editor check and the flag update are seen together. It
     * throws IllegalStateException if the entry's current editor is no longer this instance.
     */
    fun getFile(): File {
        val cache = owner as DiskCache
        return synchronized(cache) {
            val entry = source as CacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // For an entry that is not yet readable, this marks value 0 as written.
            if (!entry.readable) {
                (current as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            // The cache directory is created when missing so the caller can write to the returned
            // dirty file straight away.
            if (!cache.directory.exists()) {
                cache.directory.mkdirs()
            }
            file
        }
    }

    /**
     * Writes extension entries in iterator order until it reaches one whose field number is at
     * least end, which is left in current for a later call. With entries numbered 5, 10 and 20 and
     * end 15, it writes 5 and 10 and stops with 20 pending.
     */
    fun writeUntil(end: Int, output: CodedOutput) {
        while (true) {
            val next = current as Map.Entry<*, *>?
            if (next == null || (next.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (current as Map.Entry<*, *>).key as ExtensionDescriptor
            val messageSetWireFormat = enabled
            var size = 0
            // Message-set format applies only to singular message extensions, and only when
            // enabled is set.
            if (messageSetWireFormat && descriptor.type.javaType == JavaType.MESSAGE && !descriptor.isRepeated) {
                // message set item: group start, type id, message, group end
                val value = (current as Map.Entry<*, *>).value as MessageLite
                output.writeTag(1, 3)
                output.writeTag(2, 0)
                output.writeRawVarint32(descriptor.number)
                output.writeMessage(3, value)
                output.writeTag(1, 4)
            } else {
                val value = (current as Map.Entry<*, *>).value
                val type = descriptor.type
                val repeated = descriptor.isRepeated
                val number = descriptor.number
                if (repeated) {
                    val list = value as List<*>
                    // A packed field is one length-delimited record (wire type 2). The payload
                    // size has to be written before the elements, so the list is walked twice:
                    // once to sum the sizes and once to write.
                    if (descriptor.isPacked) {
                        output.writeTag(number, 2)
                        for (element in list) {
                            size += FieldSet.computeElementSizeNoTag(type, element)
                        }
                        output.writeRawVarint32(size)
                        for (element in list) {
                            FieldSet.writeElementNoTag(output, type, element)
                        }
                    } else {
                        // An unpacked repeated field writes every element with its own tag.
                        for (element in list) {
                            FieldSet.writeElement(output, type, number, element)
                        }
                    }
                } else {
                    FieldSet.writeElement(output, type, number, value)
                }
            }
            // Setting current to null at the end of the iterator makes the null check at the top
            // of the loop return.
            val iterator = source as Iterator<*>
            if (iterator.hasNext()) {
                current = iterator.next() as Map.Entry<*, *>
                continue
            }
            current = null
        }
    }

    /**
     * If the field set has a lazy field, the entry iterator is wrapped in H_2. The first entry is
     * loaded into current so that writeUntil can begin; with no extensions, current stays null.
     */
    constructor(message: ExtendableMessage) {
        owner = message
        val extensions = message.extensions
        val hasLazyField = extensions.hasLazyField
        val fields = extensions.fields
        source = if (hasLazyField) H_2(fields.entrySet().iterator(), 1) else fields.entrySet().iterator()
        val iterator = source as Iterator<*>
        if (iterator.hasNext()) {
            current = iterator.next() as Map.Entry<*, *>
        }
        enabled = false
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        owner = cache
        source = entry
        // The flags array has one slot per cache value and is created only for an entry that has
        // never been readable.
        current = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun textWidth(binder: TextViewBinder, view: TextView): Int {
            return min(
                view.width - view.paddingRight - view.paddingLeft,
                view.paint.measureText(view.text.toString()).toInt(),
            )
        }

        @JvmStatic
        fun applyTextSize(
            view: TextView,
            textSize: Long,
            unit: SizeUnit,
            lineHeightExtra: Double,
        ) {
            // clamp to the Int range
            val high = textSize shr 31
            // Shifting right by 31 gives 0 or -1 only when the value fits in an Int. For
            // 3_000_000_000, the shift gives 1, so the size becomes Int.MAX_VALUE.
            val size = if (high != 0L && high != -1L) {
                if (textSize > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                textSize.toInt()
            }
            ViewExtensions.applyFontSize(view, size, unit)
            ViewExtensions.applySpacing(view, lineHeightExtra, size)
        }

        @JvmStatic
        fun applyMaxLines(view: AdaptiveTextView, maxLines: Long?, minHiddenLines: Long?) {
            val oldAdaptiveMaxLines = view.adaptiveMaxLines
            if (oldAdaptiveMaxLines != null) {
                val attachListener = oldAdaptiveMaxLines.attachListener
                if (attachListener != null) {
                    oldAdaptiveMaxLines.textView.removeOnAttachStateChangeListener(attachListener)
                }
                oldAdaptiveMaxLines.attachListener = null
                oldAdaptiveMaxLines.removePreDrawListener()
            }
            var minHidden = Int.MIN_VALUE
            var lines = Int.MAX_VALUE
            // Both values present selects adaptive mode. A maxLines above the Int range clamps to
            // Int.MAX_VALUE, and a minHiddenLines below the range leaves minHidden at
            // Int.MIN_VALUE.
            if (maxLines != null && minHiddenLines != null) {
                val adaptiveMaxLines = AdaptiveMaxLines(view)
                val maxLinesHigh = maxLines shr 31
                val maxLinesValue = if (maxLinesHigh != 0L && maxLinesHigh != -1L) {
                    if (maxLines > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    maxLines.toInt()
                }
                val minHiddenHigh = minHiddenLines shr 31
                if (minHiddenHigh != 0L && minHiddenHigh != -1L) {
                    if (minHiddenLines > 0L) {
                        minHidden = Int.MAX_VALUE
                    }
                } else {
                    minHidden = minHiddenLines.toInt()
                }
                val params = AdaptiveMaxLinesParams(maxLinesValue, minHidden)
                if (adaptiveMaxLines.params != params) {
                    adaptiveMaxLines.params = params
                    // A pre-draw listener can be added only while attached; the attach listener is
                    // always registered, so it can react to later attach and detach events.
                    if (view.isAttachedToWindow && adaptiveMaxLines.preDrawListener == null) {
                        val preDrawListener = PreDrawListener(adaptiveMaxLines, 3)
                        val viewTreeObserver = view.viewTreeObserver
                        viewTreeObserver.addOnPreDrawListener(preDrawListener)
                        adaptiveMaxLines.preDrawListener = preDrawListener
                    }
                    if (adaptiveMaxLines.attachListener == null) {
                        val attachListener = AttachListener(adaptiveMaxLines, 4)
                        view.addOnAttachStateChangeListener(attachListener)
                        adaptiveMaxLines.attachListener = attachListener
                    }
                }
                view.adaptiveMaxLines = adaptiveMaxLines
            } else {
                // Without both values, a plain line limit is set: maxLines clamped, where a value
                // below the range falls back to minHidden, still Int.MIN_VALUE here. A null
                // maxLines leaves Int.MAX_VALUE, which is the TextView default for no line limit.
                if (maxLines != null) {
                    val maxLinesHigh = maxLines shr 31
                    lines = if (maxLinesHigh != 0L && maxLinesHigh != -1L) {
                        if (maxLines > 0L) Int.MAX_VALUE else minHidden
                    } else {
                        maxLines.toInt()
                    }
                }
                view.maxLines = lines
            }
        }

        @JvmStatic
        fun applyStrikethrough(view: TextView, strike: LineStyle) {
            // Ordinal 0 clears the strike-through flag and ordinal 1 sets it; any other ordinal
            // leaves the paint flags as they are.
            when (strike.ordinal) {
                0 -> view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                1 -> view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        @JvmStatic
        fun applyAlignment(
            view: TextView,
            rawAlignmentHorizontal: HorizontalAlignment,
            rawAlignmentVertical: VerticalAlignment,
        ) {
            view.gravity = ViewExtensions.evaluateGravity(rawAlignmentHorizontal, rawAlignmentVertical)
            // Gravity places the text block, while textAlignment sets its direction-aware
            // alignment: ordinal 1 centres, ordinals 2 and 4 align to the view end, and the rest
            // align to the view start.
            view.textAlignment = when (rawAlignmentHorizontal.ordinal) {
                1 -> View.TEXT_ALIGNMENT_CENTER
                2, 4 -> View.TEXT_ALIGNMENT_VIEW_END
                else -> View.TEXT_ALIGNMENT_VIEW_START
            }
        }

        @JvmStatic
        fun applyTextColor(view: TextView, defaultTextColor: Int, focusedTextColor: Int?) {
            // State sets are matched in order, so the focused entry comes first and the empty set
            // catches every other state. A null focused color reuses the default color for both
            // states.
            view.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        intArrayOf(),
                    ),
                    intArrayOf(
                        focusedTextColor ?: defaultTextColor,
                        defaultTextColor,
                    )
                )
            )
        }

        @JvmStatic
        fun applyShadow(view: TextView, shadow: ShadowParams?) {
            // No shadow restores clipping on a ContainerLayout parent and on the view's outline,
            // and a zero-radius shadow layer removes any earlier shadow.
            if (shadow == null) {
                val container = view.parent as? ContainerLayout
                if (container != null) {
                    container.setClipChildren(true)
                    container.setClipToPadding(true)
                }
                view.setClipToOutline(true)
                view.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
            } else {
                // the shadow is drawn outside the view bounds, so clipping is turned off
                val container = view.parent as? ContainerLayout
                if (container != null) {
                    container.setClipChildren(false)
                    container.setClipToPadding(false)
                }
                view.setClipToOutline(false)
                view.setShadowLayer(shadow.radius, shadow.offsetX, shadow.offsetY, shadow.color)
            }
        }

        @JvmStatic
        fun applyUnderline(view: TextView, underline: LineStyle) {
            when (underline.ordinal) {
                0 -> view.paintFlags = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                1 -> view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        @JvmStatic
        fun createShadow(
            shadow: ShadowModel,
            resolver: ExpressionResolver,
            metrics: DisplayMetrics,
            opacity: Int,
        ): ShadowParams {
            // The blur is converted from dp to px, and the offsets are converted through toPx with
            // the same metrics and resolver.
            val radius = ViewExtensions.dpToPx(shadow.blur.evaluate(resolver), metrics)
            val offset = shadow.offset
            val offsetX = ViewExtensions.toPx(offset.x, metrics, resolver)
            val offsetY = ViewExtensions.toPx(offset.y, metrics, resolver)
            // the paint combines the shadow color with the scaled alpha
            val paint = Paint()
            paint.color = shadow.color.evaluate(resolver).toInt()
            // Taking opacity ushr 24 reads the alpha byte of an ARGB int. For opacity 0xFF000000
            // and a model alpha of 0.5, 255 * 0.5 = 127.5, which truncates to 127. Setting
            // Paint.alpha replaces only the alpha of the evaluated color, and the combined color
            // is read back.
            paint.alpha = (shadow.alpha.evaluate(resolver).toDouble() * (opacity ushr 24)).toInt()
            val color = paint.color
            return ShadowParams(offsetX, offsetY, radius, color)
        }

        @JvmStatic
        fun createCornerRadius(
            center: RadialCenter,
            metrics: DisplayMetrics,
            resolver: ExpressionResolver,
        ): GradientCenter {
            // A fixed centre is converted from dp to px. A relative centre keeps its evaluated
            // fraction as a float, and any other RadialCenter kind throws r0_2.
            return when (center) {
                is RadialCenterFixed -> FixedCenter(
                    ViewExtensions.dpToPx(center.value.value.evaluate(resolver), metrics)
                )

                is RadialCenterRelative -> RelativeCenter(
                    center.value.value.evaluate(resolver).toDouble().toFloat(),
                )

                else -> throw r0_2(0)
            }
        }

        /**
         * A fixed radius is converted from dp to px. For a relative radius, the evaluated enum's
         * ordinals 0 to 3 map to the RelativeRadius codes 1 to 4; any other ordinal or radius kind
         * throws r0_2.
         */
        @JvmStatic
        fun createStroke(
            radius: RadialRadius,
            metrics: DisplayMetrics,
            resolver: ExpressionResolver,
        ): androidx.camera.extensions.internal.sessionprocessor.c_2 = when (radius) {
            is RadialRadiusFixed -> FixedRadius(
                ViewExtensions.dpToPx(radius.value.value.evaluate(resolver), metrics),
            )

            is RadialRadiusRelative -> {
                RelativeRadius(
                    when (radius.value.value.evaluate(resolver).ordinal) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> throw r0_2(0)
                    }
                )
            }

            else -> throw r0_2(0)
        }
    }
}
