/*
 * Dispatches one callback object to many unrelated handlers: the integer kind picks a branch, and
 * target is cast to whatever that branch needs, so a mismatched kind and target fails with a
 * ClassCastException when the callback runs. The one-argument invoke routes kinds 0–2 and any kind
 * it does not list to the Throwable overload. It sends kinds 3, 6 and 7 to onVolumeChanged and
 * kinds 13, 16 and 18 to the Boolean overload, and handles the rest inline. The branches update
 * views, notify listener queues, invalidate cached expressions, complete or cancel async work, and
 * build a SQL query.
 */
package app.datastore.internal

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.f0_2
import androidx.work.m_2

import app.db.ReadState
import app.div.core.Disposable
import app.div.core.ObserverIterator
import app.div.core.ObserverList
import app.div.data.Variable
import app.div.drawable.ImageDrawable
import app.div.expressions.ExpressionTracker
import app.div.focus.FocusUtils
import app.div.image.ImagePlaceholder
import app.div.image.ScalableImageView
import app.div.logging.CompositeLogId
import app.div.logging.DelayedLogger
import app.div.logging.ErrorSource
import app.div.logging.ObserverDisposable
import app.div.tags.CardTag
import app.div.text.TextEntry
import app.div.util.SizeUtils
import app.div.variables.VariableNotifier
import app.div.variables.VariableStore
import app.div.view.GridContainerView
import app.div.view.InputView
import app.div.view.PagerHost
import app.div.view.StatePathView
import app.div.view.TouchInterceptor
import app.div.widget.ContainerLayout
import app.div.widget.EllipsizedTextView
import app.dorrarix.Preconditions
import app.net.client.ClientHolder
import app.net.client.ClientJob
import app.net.engine.EngineTask
import app.net.engine.RequestHandle
import app.net.http.HttpCallImpl
import app.net.io.StreamPipe
import app.style.ImageScale
import app.tasks.CancellableTask
import app.text.TextPattern
import app.ui.accessibility.ErrorBinder
import app.ui.accessibility.ErrorCollectors
import app.ui.accessibility.ErrorDetailsView
import app.ui.accessibility.ErrorModel
import app.ui.accessibility.ErrorViewAction
import app.ui.accessibility.ErrorViewController
import app.ui.listeners.ClickHandler

import com.afollestad.materialdialogs.color.view.PreviewFrameView

import io.ktor.utils.io.E_2

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.jvm.internal.Lambda

import net.belralio.ChannelSession
import net.belralio.ChannelSink

/** Callback shared by several call sites; [kind] selects the behaviour applied to [target]. */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 3 treats value as hex digits for a color preview. Kind 6 passes the string to every
     * listener in the VariableNotifier queue, and any other kind passes it to the VariableStore
     * queue. Iterating a ConcurrentLinkedQueue does not throw if listeners are added or removed
     * during the loop.
     */
    fun onVolumeChanged(value: String) {
        val target = this.target
        when (kind) {
            3 -> {
                // Shorter input is ignored without parsing. For example, "ff0000" becomes
                // "#ff0000" and is parsed, while a four-character string such as "abcd" reaches
                // parseColor and is rejected there.
                if (value.length >= 4) {
                    var color: Int? = null
                    // Any parsing exception leaves color null, so partially typed input changes
                    // nothing.
                    try {
                        color = Color.parseColor("#" + value)
                    } catch (e: Exception) {
                        // Not a valid color yet.
                    }
                    if (color != null) {
                        val view = target as PreviewFrameView
                        // The color is stored only when onHexChanged accepts it.
                        if (view.onHexChanged(color)) {
                            view.color = color
                        }
                    }
                }
            }
            6 -> {
                for (listener in (target as VariableNotifier).listeners as ConcurrentLinkedQueue<Function1<String, Any?>>) {
                    listener.invoke(value)
                }
            }
            else -> {
                for (listener in (target as VariableStore).listeners as ConcurrentLinkedQueue<Function1<String, Any?>>) {
                    listener.invoke(value)
                }
            }
        }
    }

    /**
     * Returns Unit for the side-effect kinds, a Boolean for the predicate kinds 8, 10 and 21, and
     * the rawQuery result for kind 22.
     */
    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (kind) {
            0, 1, 2 -> invoke(p1 as Throwable?)
            3 -> onVolumeChanged(p1 as String)
            // Appends target to the list that is passed in.
            4 -> {
                (p1 as MutableList<Any?>).add(target)
                Unit
            }
            5 -> {
                val variable = p1 as Variable
                val tracker = target as ExpressionTracker
                // A change to the variable drops the cached value of every expression listed as
                // depending on its name, then runs that expression's observers. A variable with no
                // dependents entry does nothing. The set is copied with toList first, so the loop
                // walks a snapshot.
                val dependents = (tracker.dependents[variable.name] as Set<String>?)?.toList()
                if (dependents != null) {
                    for (name in dependents) {
                        tracker.cache.remove(name)
                        // Observers are Function0 callbacks, run in the order ObserverIterator
                        // yields them.
                        val observers = tracker.observers[name] as ObserverList?
                        if (observers != null) {
                            val iterator = ObserverIterator(observers)
                            while (iterator.hasNext()) {
                                (iterator.next() as Function0<*>).invoke()
                            }
                        }
                    }
                }
                Unit
            }
            6, 7 -> onVolumeChanged(p1 as String)
            // True when the log id refers to the card whose id the CardTag target holds.
            8 -> (p1 as CompositeLogId).cardId == (target as CardTag).id
            // Removes pending callbacks and messages whose token is the given map from the
            // logger's handler.
            9 -> {
                (target as DelayedLogger).handler.removeCallbacksAndMessages(p1 as Map<*, *>)
                Unit
            }
            10 -> {
                val view = p1 as View
                // A view that is not a StatePathView returns true. A StatePathView returns false
                // and, when its path is non-null, is stored in the target map under that path,
                // replacing any earlier view with the same path.
                if (view !is StatePathView) {
                    true
                } else {
                    val path = view.path
                    if (path != null) {
                        (target as MutableMap<Any?, Any?>).put(path, view)
                    }
                    false
                }
            }
            11 -> {
                val bitmap = p1 as Bitmap
                val drawable = target as ImageDrawable
                // The new bitmap replaces any picture, and dirty plus invalidateSelf make the
                // drawable redraw from it.
                drawable.bitmap = bitmap
                drawable.picture = null
                drawable.dirty = true
                drawable.invalidateSelf()
                Unit
            }
            12 -> {
                val longValue = (p1 as Number).toLong()
                // A long fits in an Int exactly when shr 31 gives 0 or -1. For example,
                // 3_000_000_000 shr 31 is 1, so the count becomes Int.MAX_VALUE; -3_000_000_000
                // gives -2 and becomes Int.MIN_VALUE; 12 gives 0 and passes through as 12.
                val high = longValue shr 31
                // Clamp to the int range.
                (target as GridContainerView).setColumnCount(
                    if (high != 0L && high != -1L) (if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE)
                    else longValue.toInt()
                )
                Unit
            }
            13, 16, 18 -> invoke(p1 as Boolean)
            14 -> {
                (target as EllipsizedTextView).setEllipsis(p1 as CharSequence)
                Unit
            }
            15 -> {
                (target as TextView).setText(p1 as CharSequence, TextView.BufferType.NORMAL)
                Unit
            }
            17 -> {
                (target as ScalableImageView).setScale(p1 as ImageScale)
                Unit
            }
            19 -> {
                // Rebuilds the error overlay from model: a full details view when showDetails is
                // set, otherwise a small counter badge. controller.currentModel keeps the previous
                // model, so the next call can tell whether the mode switched.
                val model = p1 as ErrorModel
                val controller = target as ErrorViewController
                val current = controller.currentModel
                val showDetails = model.showDetails
                val root = controller.root
                // On the first model, or when the mode flips, both overlay views are removed, so
                // only the view for the new mode is created below.
                if (current == null || current.showDetails != showDetails) {
                    val counter = controller.counterView
                    if (counter != null) {
                        root.removeView(counter)
                    }
                    controller.counterView = null
                    val details = controller.detailsView
                    if (details != null) {
                        root.removeView(details)
                    }
                    controller.detailsView = null
                }
                val warningCount = model.warningCount
                val errorCount = model.errorCount
                if (showDetails) {
                    if (controller.detailsView == null) {
                        val context = root.context
                        val detailsView = ErrorDetailsView(context, ErrorViewAction(controller, 0), ErrorViewAction(controller, 1))
                        root.addView(detailsView, ViewGroup.LayoutParams(-1, -1))
                        controller.detailsView = detailsView
                    }
                    val details = controller.detailsView
                    if (details != null) {
                        var text = model.warningDetails
                        val errorText = model.errorDetails
                        // When both are present the text is errors, a blank line, then warnings.
                        // With no warnings it is errors only. Otherwise it is the warning text
                        // alone.
                        if (errorCount > 0 && warningCount > 0) {
                            text = errorText + "\n\n" + text
                        } else if (warningCount <= 0) {
                            text = errorText
                        }
                        details.messageView.text = text
                    }
                } else {
                    val length = model.counterText().length
                    var background = 2131231319
                    // An empty counter text removes the badge. A non-empty one creates the badge
                    // once and reuses it on later calls.
                    if (length > 0) {
                        if (controller.counterView == null) {
                            val counterText = f0_2(root.context, null)
                            counterText.setBackgroundResource(2131231319)
                            counterText.textSize = 12.0f
                            counterText.setTextColor(-16777216)
                            counterText.gravity = 17
                            counterText.elevation = counterText.resources.getDimension(2131166089)
                            counterText.setOnClickListener(ClickHandler(controller, 9))
                            val displayMetrics = root.context.resources.displayMetrics
                            // The badge is 24 dp square with an 8 dp margin on every side,
                            // converted with the current display metrics.
                            val size = SizeUtils.dpToPx(24, displayMetrics)
                            val params = ViewGroup.MarginLayoutParams(size, size)
                            val margin = SizeUtils.dpToPx(8, displayMetrics)
                            params.topMargin = margin
                            params.leftMargin = margin
                            params.rightMargin = margin
                            params.bottomMargin = margin
                            val container = ContainerLayout(root.context, null, 0)
                            container.addView(counterText, params)
                            root.addView(container, -1, -1)
                            controller.counterView = container
                        }
                    } else {
                        val counter = controller.counterView
                        if (counter != null) {
                            root.removeView(counter)
                        }
                        controller.counterView = null
                    }
                    val counter = controller.counterView
                    // The badge text is the container's first child. If the container is absent or
                    // that child is not f0_2, nothing is updated.
                    val child = counter?.getChildAt(0)
                    if (child is f0_2) {
                        child.text = model.counterText()
                        // Both warnings and errors select one resource, warnings alone select
                        // another, and every other case, including errors alone, keeps the
                        // starting value.
                        if (warningCount > 0 && errorCount > 0) {
                            background = 2131232215
                        } else if (warningCount > 0) {
                            background = 2131232214
                        }
                        child.setBackgroundResource(background)
                    }
                }
                // Stored last, so the check at the top of the next call compares against this
                // model.
                controller.currentModel = model
                Unit
            }
            20 -> {
                // Rebinds the holder to the collector for this source. The old subscription is
                // closed first. The observer is then added, the collector is refreshed, and the
                // observer is called once with the current errors and warnings. The new disposable
                // is kept so the next rebind can close it.
                val source = p1 as ErrorSource
                val holder = (target as ErrorBinder).holder
                (holder.subscription as Disposable?)?.close()
                val collector = (holder.collectors as ErrorCollectors).getOrCreate(source.tag, source.data)
                val observer = holder.observer as Function2<Any?, Any?, Any?>
                collector.observers.add(observer)
                collector.refresh()
                observer.invoke(collector.errors, collector.warnings)
                holder.subscription = ObserverDisposable(1, collector, observer)
                Unit
            }
            // True when the entry's text does not match the pattern.
            21 -> !(target as TextPattern).matches((p1 as TextEntry).text)
            22 -> {
                val readState = p1 as ReadState
                val ids = target as Set<*>
                // One bound placeholder per id.
                val query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n " +
                    ids.joinToString(", ", "(", ")") { "?" }
                // Placeholders and arguments come from the same set in the same order. For ids {7,
                // 9}, the query ends in (?, ?) and the arguments are ["7", "9"].
                val selectionArgs = ids.map { it.toString() }.toTypedArray()
                // Whatever rawQuery returns becomes the callback's result.
                readState.db.rawQuery(query, selectionArgs)
            }
            else -> invoke(p1 as Throwable?)
        }
    }

    /**
     * Kinds 0, 1 and 23 look at the argument, where null means normal completion. The other kinds
     * run the same action either way.
     */
    @Throws(IOException::class)
    fun invoke(e: Throwable?) {
        val target = this.target
        when (kind) {
            0 -> {
                // A failure moves the data store to a FinalState carrying it. The file path is
                // released in either case.
                if (e != null) {
                    (target as DataStoreImpl).state.publish(FinalState(e))
                }
                val lock = DataStoreImpl.activeFilesLock
                val dataStore = target as DataStoreImpl
                // activeFiles is a static set shared by all data stores, so removal happens under
                // activeFilesLock.
                synchronized(lock) {
                    DataStoreImpl.activeFiles.remove(dataStore.dataFile().absolutePath)
                }
            }
            1 -> {
                val work = target as m_2
                // Null requires n to be done already, and otherwise require throws
                // IllegalArgumentException. A CancellationException cancels n with interruption
                // allowed. Any other failure is set on n, using its cause when it has one.
                if (e == null) {
                    require(work.n.isDone())
                } else if (e is CancellationException) {
                    work.n.cancel(true)
                } else {
                    val future = work.n
                    val cause = e.cause
                    future.setException(cause ?: e)
                }
            }
            2 -> (target as CancellableTask).cancel(false)
            23 -> {
                // Only a failure completes the client's job; a null argument does nothing.
                if (e != null) {
                    ((target as ClientHolder).client.job() as ClientJob).complete()
                }
            }
            24 -> (target as ChannelSession).finish()
            25 -> {
                val pipe = target as StreamPipe
                Preconditions.check(pipe.job)
                (pipe.channel as E_2).n(null)
            }
            26 -> (target as EngineTask).release()
            27 -> (target as HttpCallImpl).close()
            28 -> (target as ChannelSink).close()
            else -> (target as RequestHandle).cancel()
        }
    }

    /**
     * Kind 13 updates an input's enabled state. Kinds not handled earlier install TouchInterceptor
     * on the pager when enabled and pass null when disabled.
     */
    fun invoke(enabled: Boolean) {
        val target = this.target
        when (kind) {
            13 -> {
                // Focus is released before the view is disabled, and only if the view holds it.
                if (!enabled) {
                    val view = target as InputView
                    if (view.isFocused) {
                        FocusUtils.releaseFocus(view)
                    }
                }
                (target as InputView).enabled = enabled
            }
            16 -> target as ImagePlaceholder
            else -> (target as PagerHost).setOnInterceptTouchEventListener(if (enabled) TouchInterceptor else null)
        }
    }
}
