/*
 * A single function object that runs one of many unrelated callbacks, chosen by kind: it completes
 * futures, edits variables and statement lists, tracks visible items, configures input, image and
 * layout views, resolves reflected classes and fields, and wires and times server call pipelines.
 * The two constructor objects, receiver and extra, carry each callback's context and are cast to
 * whatever type the chosen branch needs. Where several kinds share a parameter type, invoke first
 * casts the value and then calls a helper, which dispatches on kind again. Most kinds return Unit;
 * a few return a variable, a Boolean or a resolved descriptor.
 */
package app.div.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.b0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.protobuf.r0_2
import androidx.fragment.app.f_2
import app.collections.CollectionUtils
import app.collections.IndexedItem
import app.concurrent.AsyncValue
import app.concurrent.FailedCompletion
import app.div.binder.ClassLookupResult
import app.div.binder.PendingValuesHolder
import app.div.binder.VisibleItemsTracker
import app.div.errors.ErrorReporter
import app.div.expression.ValueResolver
import app.div.expression.ValueScope
import app.div.host.DivHostView
import app.div.imageview.ImagePlaceholderView
import app.div.input.MaskedText
import app.div.model.DivContainerNode
import app.div.model.DivNode
import app.div.model.DivStateEntry
import app.div.model.ImageScale
import app.style.OverlayMode
import app.div.model.TextContentType
import app.style.Visibility
import app.div.pager.ViewPager2Like
import app.div.preview.BitmapHolder
import app.div.preview.CachedImage
import app.div.preview.ImageBitmapHolder
import app.div.storage.RawJsonsAction
import app.div.storage.RawJsonsStatement
import app.div.tabs.TabSelection
import app.div.util.DisplayUnits
import app.div.variables.ArrayVariable
import app.div.variables.DivVariable
import app.div.view.DivClippingLayout
import app.div.view.DivImageView
import app.div.view.DivInputView
import app.div.view.DivLinearLayout
import app.div.view.DivWrapLayout
import app.div.view.ViewPagerContainer
import app.div.widget.DivFrameView
import app.dorrarix.Preconditions
import app.dorrarix.ValueObserver
import app.pipeline.Phase
import app.reflect.annotations.LazyAnnotations
import app.reflect.classes.ReflectKotlinClass
import app.reflect.classes.ReflectKotlinClassFinder
import app.reflect.classes.ReflectSourceFactory
import app.reflect.context.ReflectComponents
import app.reflect.descriptors.ReflectFieldDescriptor
import app.reflect.descriptors.ReflectProperty
import app.reflect.finder.KotlinClassResult
import app.reflect.header.HeaderKind
import app.reflect.lazy.ClassRequest
import app.reflect.lazy.FoundResult
import app.reflect.lazy.LazyJavaClass
import app.reflect.lazy.LazyMemberScope
import app.reflect.lazy.LazyPackageScope
import app.reflect.lazy.LazyScopeFunction
import app.reflect.lazy.NotFoundResult
import app.reflect.lazy.SyntheticResult
import app.reflect.loading.ClassLoading
import app.reflect.names.ClassIdentifier
import app.reflect.names.SimpleName
import app.reflect.resolve.DescriptorClassIds
import app.reflect.runtime.ReflectClassIds
import app.reflect.runtime.ReflectJavaClass
import app.reflect.runtime.ReflectJavaField
import app.reflect.search.SearchResult
import app.reflect.storage.LazyStorageValue
import app.reflect.storage.LockBasedStorage
import app.server.CallPhaseInterceptor
import app.server.DefaultServerEnvironment
import app.server.PhaseInterceptor
import app.server.ServerApplication
import app.server.engine.EngineStartup
import app.server.pipeline.CallPhases
import app.server.pipeline.CallPipeline
import app.server.receive.ReceivingPipeline
import app.server.send.SendingPipeline
import app.text.TextReplace
import app.time.GmtDates
import app.ui.accessibility.ViewStateHolder
import org.json.JSONArray
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.collections.ArrayDeque

/**
 * The class keeps no state beyond its three constructor values; any mutable state lives in the
 * receiver or extra objects. A kind paired with receiver or extra of the wrong type fails with
 * ClassCastException only when the lambda is invoked.
 */
class DivBindingLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Kinds 5 and 6, 8 and 19, 9 and 16, 11 and 12, 17 and 21, 25 and 26 each share a helper that
     * tells the pair apart by kind. Any kind not listed, including 1 and 2, falls through to the
     * package class lookup at the end.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 completes a future from a nullable error; see the Throwable overload.
            invoke(value as Throwable?)
            Unit
        }

        3 -> {
            // Kind 3 inserts extra into the list at the position held in receiver.
            applyStatements(value as MutableList<Any?>)
            Unit
        }

        4 -> {
            // The variable itself is returned, whether or not the update succeeded.
            val variable = value as DivVariable
            if (variable !is ArrayVariable) {
                ErrorReporter.reportError(
                    (receiver as DivHostView).view,
                    IllegalArgumentException("Action requires array variable"),
                )
            } else {
                (variable.value() as? JSONArray)
                    ?.let { (extra as (JSONArray) -> JSONArray).invoke(it) }
                    ?.let { variable.set(it) }
                    ?: ErrorReporter.reportError(
                        (receiver as DivHostView).view,
                        IllegalArgumentException("Invalid variable value"),
                    )
            }
            variable
        }

        5, 6 -> {
            // Kind 5 forwards distinct value changes to an observer; kind 6 runs a callback only
            // for names missing from the receiver's map.
            onVariableChanged(value as DivVariable)
            Unit
        }

        7 -> {
            val div = value as DivNode
            // Only container nodes push their evaluated expression onto the back of the deque, but
            // every node returns true.
            if (div is DivContainerNode) {
                (receiver as ArrayDeque<Any?>).addLast(
                    div.data.expression.evaluate(extra as ValueResolver),
                )
            }
            true
        }

        8, 19 -> {
            // Kind 8 passes the preview to a callback; kind 19 shows it in an ImageView.
            applyImagePreview(value as CachedImage?)
            Unit
        }

        9, 16 -> {
            applyStateText(value as String)
            Unit
        }

        10 -> {
            val needClipping = value as Boolean
            val view = extra as ViewGroup
            (view as DivClippingLayout).setNeedClipping(needClipping)
            val parent = view.parent
            if (!needClipping && parent is ViewGroup) {
                parent.setClipChildren(false)
            }
            Unit
        }

        11, 12 -> {
            // Kind 11 sets a linear layout orientation; kind 12 sets a wrap layout direction.
            applyOrientation(value as OverlayMode)
            Unit
        }

        13 -> {
            (extra as DivImageView).setImageScale(
                DisplayUnits.toScale(value as ImageScale),
            )
            Unit
        }

        14 -> {
            val type = value as TextContentType
            (extra as DivInputView).let { view ->
                // Input type flags follow the declaration order of the keyboard types.
                view.inputType = when (type.ordinal) {
                    0 -> 1
                    1 -> 131073
                    2 -> 3
                    3 -> 12290
                    4 -> 33
                    5 -> 17
                    6 -> 129
                    else -> throw r0_2(0)
                }
                // Horizontal scrolling stays on for every content type except multi-line text.
                view.setHorizontallyScrolling(type != TextContentType.MULTI_LINE_TEXT)
            }
            Unit
        }

        15 -> {
            val text = value as MaskedText?
            (receiver as Ref.ObjectRef<Any?>).element = text
            if (text != null) {
                (extra as DivInputView).let { view ->
                    view.setText(text.formattedText())
                    view.setSelection(text.cursorPosition)
                }
            }
            Unit
        }

        17, 21 -> {
            // Kind 17 ignores the number and copies a value snapshot into pending; kind 21 selects
            // a tab.
            applyTabIndex((value as Number).toLong())
            Unit
        }

        18 -> {
            val entry = value as DivStateEntry
            // A predicate: true when the entry's evaluated state id equals extra, so a null extra
            // matches a null id.
            entry.stateId.evaluate(receiver as ValueResolver) == extra as String?
        }

        20 -> {
            val visibility = value as Visibility
            val tracker = receiver as VisibleItemsTracker
            val item = extra as IndexedItem
            val visibilityByKey = tracker.visibilityByKey
            // Keys never seen count as not visible. Only transitions change the list, so repeating
            // the same visibility leaves items and listeners alone.
            val wasVisible = visibilityByKey[item.value] as Boolean? ?: false
            val isVisible = visibility != Visibility.GONE
            val items = tracker.items
            if (!wasVisible && isVisible) {
                // Insert before the first item with a larger index, or at the end.
                val index = items.indexOfFirst { (it as IndexedItem).index > item.index }
                    .takeIf { it != -1 }
                    ?: items.size
                // Example: with item indices [1, 4] in the list, an item of index 3 goes in at
                // position 1, giving [1, 3, 4], and onItemInserted(1) is called; an item of index
                // 7 finds no larger index and goes at position 2.
                items.add(index, item)
                tracker.onItemInserted(index)
            } else if (wasVisible && !isVisible) {
                val index = items.indexOf(item)
                items.removeAt(index)
                tracker.onItemRemoved(index)
            }
            // The stored visibility is updated on every call so the next call can detect a
            // transition.
            visibilityByKey[item.value] = isVisible
            Unit
        }

        22 -> {
            // Kind 22 appends a statement built from the list in extra.
            applyStatements(value as MutableList<Any?>)
            Unit
        }

        23 -> {
            (receiver as Ref.IntRef).element =
                (extra as ReadableByteChannel).read(value as ByteBuffer)
            Unit
        }

        24 -> {
            // Kind 24 reports an engine start failure, if any, and then finishes the environment.
            invoke(value as Throwable?)
            Unit
        }

        25, 26 -> {
            // Kind 25 wires the call pipeline; kind 26 logs the startup or reload time.
            invoke(value as CallPipeline)
            Unit
        }

        27 -> {
            val accessorName = value as SimpleName
            val property = receiver as ReflectProperty
            // A name equal to the property's own name yields just that property; any other name
            // yields matching properties followed by matching functions from the scope.
            if (property.name == accessorName) {
                ClassLookupResult.singletonOf(property) as Collection<*>
            } else {
                val scope = extra as LazyMemberScope
                val list = LazyMemberScope.matchingFunctions(scope, accessorName)
                CollectionUtils.concat(LazyMemberScope.matchingProperties(scope, accessorName), list)
            }
        }

        28 -> {
            val name = value as SimpleName
            val scope = receiver as LazyMemberScope
            var result: Any? = null
            // A name that is not a nested class is looked up as a field; an unknown field leaves
            // the result null.
            if (!(scope.nestedClassNames.invoke() as Set<*>).contains(name)) {
                val field = (scope.fieldsByName.invoke() as Map<*, *>)[name] as ReflectJavaField?
                if (field != null) {
                    val context = extra as f_2
                    val storage = context.i()
                    val initializer = LazyScopeFunction(scope, 2)
                    val lockedStorage = storage as LockBasedStorage
                    // The field's value is computed lazily by a scope function in lock-based
                    // storage, so it is not evaluated while the descriptor is built.
                    val lazyValue = LazyStorageValue(lockedStorage, initializer)
                    val fieldStorage = context.i()
                    val annotations = LazyAnnotations.resolve(context, field)
                    val source = ((context.n as ReflectComponents).sourceFactory as ReflectSourceFactory)
                        .sourceOf(field)
                    result = ReflectFieldDescriptor.create(
                        fieldStorage,
                        scope.owner,
                        name,
                        lazyValue,
                        annotations,
                        source,
                    )
                }
            } else {
                val context = extra as f_2
                val classFinder = (context.n as ReflectComponents).classFinder
                val owner = scope.owner
                // The owner must have a class id; the non-null assertion throws otherwise.
                val classId = DescriptorClassIds.classIdOf(owner)!!
                val nestedId = classId.nested(name)
                val packageName = nestedId.packageName()
                // Builds a JVM binary name: package a.b with relative name Outer.Inner gives
                // a.b.Outer$Inner, and the root package gives Outer$Inner.
                val relativeName = TextReplace.replaceChars(nestedId.relativeClassName().asString(), '.', '$')
                val className = if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName
                val loaded = ClassLoading.tryLoadClass(classFinder.classLoader, className)
                val javaType = if (loaded != null) ReflectJavaClass(loaded) else null
                // A class the loader cannot find leaves the result null.
                if (javaType != null) {
                    result = LazyJavaClass(context, owner, javaType, null)
                }
            }
            result
        }

        else -> {
            val request = value as ClassRequest
            val scope = receiver as LazyPackageScope
            val classId = ClassIdentifier(scope.packageFragment.fqName, request.name)
            var javaType = request.javaClass
            // With a known Java class its name drives the Kotlin lookup; otherwise the id built
            // from the package and the requested name does.
            val lookup = if (javaType != null) {
                val finder = ((extra as f_2).n as ReflectComponents).kotlinClassFinder as ReflectKotlinClassFinder
                finder.findByName((javaType as ReflectJavaClass).fqName().asString())
            } else {
                (((extra as f_2).n as ReflectComponents).kotlinClassFinder as ReflectKotlinClassFinder)
                    .findByClassId(classId)
            }
            val kotlinClass = (lookup as? KotlinClassResult)?.kotlinClass
            val kotlinClassId = if (kotlinClass != null) {
                ReflectClassIds.classIdOf((kotlinClass as ReflectKotlinClass).klass)
            } else {
                null
            }
            var result: Any? = null
            // Only top-level, non-local classes are resolved here.
            if (kotlinClassId == null || kotlinClassId.relative.parent().isRoot() && !kotlinClassId.local) {
                var searchResult: SearchResult = NotFoundResult
                if (kotlinClass != null) {
                    val reflectClass = kotlinClass as ReflectKotlinClass
                    // Only class-kind headers are deserialized; any other header kind is marked
                    // synthetic and yields null without trying Java loading.
                    if (reflectClass.header.kind == HeaderKind.CLASS) {
                        val deserializer = (scope.context.n as ReflectComponents).deserializer
                        val classData = deserializer.readClassData(kotlinClass)
                        val descriptor = if (classData == null) {
                            null
                        } else {
                            val components = deserializer.components()
                            val ownClassId = ReflectClassIds.classIdOf(reflectClass.klass)
                            components.classDeserializer.deserialize(ownClassId, classData)
                        }
                        // If the class data or its deserialization is null, the result stays
                        // NotFound and the Java fallback below runs.
                        if (descriptor != null) {
                            searchResult = FoundResult(descriptor)
                        }
                    } else {
                        searchResult = SyntheticResult
                    }
                }
                if (searchResult is FoundResult) {
                    result = searchResult.descriptor
                } else if (searchResult !is SyntheticResult) {
                    if (searchResult !is NotFoundResult) {
                        // Any result that is neither found, synthetic nor not-found is rejected
                        // with an exception.
                        throw r0_2(0)
                    }
                    // The Java class is loaded here only when the request did not already carry
                    // one, using the same binary-name rule as kind 28.
                    if (javaType == null) {
                        val classFinder = ((extra as f_2).n as ReflectComponents).classFinder
                        val packageName = classId.packageName()
                        val relativeName = TextReplace.replaceChars(classId.relativeClassName().asString(), '.', '$')
                        val className = if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName
                        val loaded = ClassLoading.tryLoadClass(classFinder.classLoader, className)
                        javaType = if (loaded != null) ReflectJavaClass(loaded) else null
                    }
                    val foundType = javaType
                    if (foundType != null) {
                        val fqName = (foundType as ReflectJavaClass).fqName()
                        if (fqName != null && !fqName.isRoot()) {
                            val packageFragment = scope.packageFragment
                            // A Java class is accepted only when its direct parent name equals
                            // this package, so classes of other packages yield null.
                            if (fqName.parent() == packageFragment.fqName) {
                                result = LazyJavaClass(extra as f_2, packageFragment, foundType, null)
                            }
                        }
                    }
                }
            }
            result
        }
    }

    /**
     * Kind 17 copies the scope snapshot's values into pending and ignores the index; any other
     * kind records the selection and moves the pager.
     */
    fun applyTabIndex(tabIndex: Long) {
        when (kind) {
            17 -> (receiver as PendingValuesHolder).pending.addAll(
                (extra as ValueScope).snapshot().values() as Collection<Nothing>,
            )

            else -> {
                (receiver as TabSelection).selectedIndex = tabIndex
                (extra as ViewPagerContainer)
                    .divTabsAdapter
                    ?.pagerHolder
                    ?.let { pager ->
                        // Clamp the index into the Int range.
                        val index = tabIndex
                            .takeIf { it in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong() }
                            ?.toInt()
                            ?: if (tabIndex > 0L) Int.MAX_VALUE else Int.MIN_VALUE

                        val tabs = pager.viewPager as ViewPager2Like
                        // The pager is moved, with smooth scrolling, only when it is not already
                        // on that item; without an adapter or pager holder only the selection is
                        // stored.
                        if (tabs.currentItem != index) {
                            tabs.setCurrentItem(index, true)
                        }
                    }
            }
        }
    }

    fun onVariableChanged(changed: DivVariable) {
        when (kind) {
            5 -> {
                val newValue = changed.value()
                val ref = receiver as Ref.ObjectRef<Any?>
                // The reference caches the last value, so the observer fires only when the value
                // differs by equals from the previous one.
                if (ref.element != newValue) {
                    ref.element = newValue
                    (extra as ValueObserver).onChanged(newValue)
                }
            }

            else -> if ((receiver as Preconditions).map.get(changed.name()) == null) {
                (extra as (DivVariable) -> Any?).invoke(changed)
            }
        }
    }

    fun applyStateText(text: String) {
        when (kind) {
            // Kind 9 writes the text onto the view through a holder built from fixed arguments.
            9 -> ViewStateHolder(2131363624, 64, 30, 2).set(extra as View, text)

            else -> (receiver as Ref.ObjectRef<Any?>)
                .element
                ?.let { name -> (extra as DivHostView).setVariable(name as String, text) }
        }
    }

    /**
     * Kind 3 inserts at the given index and throws if it is past the list size; other kinds append
     * to the end.
     */
    fun applyStatements(list: MutableList<Any?>) {
        when (kind) {
            3 -> list.add(receiver as Int, extra)

            else -> list.add(
                RawJsonsStatement(
                    (extra as List<*>),
                    RawJsonsAction,
                ),
            )
        }
    }

    fun applyImagePreview(preview: CachedImage?) {
        when (kind) {
            8 -> {
                (receiver as (CachedImage?) -> Any?).invoke(preview)
                (extra as DivFrameView).setTag(2131362325, null)
            }

            else -> {
                // A null preview leaves the image view as it is; a holder of neither known type
                // makes the view visible without changing its image.
                preview?.let { holder ->
                    (extra as ImageView).let { view ->
                        view.visibility = 0
                        when (holder) {
                            is ImageBitmapHolder -> view.setImageDrawable(holder.drawable)
                            is BitmapHolder -> view.setImageBitmap(holder.bitmap)
                        }
                    }
                }
                (receiver as ImagePlaceholderView).visibility = 0
            }
        }
    }

    /**
     * Both layouts receive 0 for VERTICAL and 1 for every other mode.
     */
    fun applyOrientation(mode: OverlayMode) {
        when (kind) {
            11 -> (receiver as DivLinearLayout).setOrientation(
                if (mode == OverlayMode.VERTICAL) 0 else 1,
            )

            else -> (receiver as DivWrapLayout).setWrapDirection(
                if (mode == OverlayMode.VERTICAL) 0 else 1,
            )
        }
    }

    fun invoke(pipeline: CallPipeline) {
        when (kind) {
            25 -> {
                val startup = receiver as b0_2
                // The start time is recorded only when the flag is clear, so a first start keeps
                // whatever time was stored earlier.
                if (!startup.a) {
                    val instance = Calendar.getInstance(GmtDates.timeZone, Locale.ROOT)
                    startup.b = GmtDates.fromCalendar(instance, null).timestamp
                }
                val application = extra as ServerApplication
                val applicationReceive = application.receivePipeline
                val receivePipeline = pipeline.receivePipeline
                // The application's receive and send pipelines are merged into the call's
                // pipelines before any interceptor is added.
                receivePipeline.merge(applicationReceive)
                val sendPipeline = pipeline.sendPipeline
                sendPipeline.merge(application.sendPipeline)
                val variant = ReceivingPipeline.phaseSelector.variant
                val transformPhase = when (variant) {
                    24 -> ReceivingPipeline.transformPhase
                    else -> SendingPipeline.transformPhase
                }
                receivePipeline.intercept(transformPhase, PhaseInterceptor(3, null))
                val afterTransform = Phase("AfterTransform")
                val transformAnchor = when (variant) {
                    24 -> ReceivingPipeline.transformPhase
                    else -> SendingPipeline.transformPhase
                }
                // The new phase is inserted directly after the transform phase before anything
                // intercepts it, so its interceptor runs right after transformation.
                receivePipeline.insertPhaseAfter(transformAnchor, afterTransform)
                receivePipeline.intercept(afterTransform, PhaseInterceptor(4, null))
                val renderPhase = SendingPipeline.renderPhase
                sendPipeline.intercept(renderPhase, PhaseInterceptor(2, null))
                val selector = CallPhases.phaseSelector
                // Three interceptors attach to the first, middle and last call phases; the middle
                // phase depends on the selector's variant.
                pipeline.intercept(CallPhases.firstPhase, CallPhaseInterceptor(0, null))
                val middlePhase = when (selector.variant) {
                    18 -> CallPhases.middlePhase
                    else -> ServerApplication.defaultPhase
                }
                pipeline.intercept(middlePhase, CallPhaseInterceptor(1, null))
                pipeline.intercept(CallPhases.lastPhase, CallPhaseInterceptor(2, null))
                val postRender = Phase("BodyTransformationCheckPostRender")
                // As with AfterTransform, the post-render phase is inserted right after rendering
                // and only then intercepted.
                sendPipeline.insertPhaseAfter(renderPhase, postRender)
                sendPipeline.intercept(postRender, PhaseInterceptor(0, null))
            }

            else -> {
                val instance = Calendar.getInstance(GmtDates.timeZone, Locale.ROOT)
                val now = GmtDates.fromCalendar(instance, null)
                val startup = receiver as b0_2
                val startedAt = startup.b
                // Elapsed time is in seconds from the stored millisecond timestamp; for example,
                // 2500 ms gives 2.5.
                val seconds = (now.timestamp - startedAt) / 1000.0
                // The flag set means a first start: it is logged as a start and then cleared, so
                // every later call logs a reload.
                if (startup.a) {
                    (extra as DefaultServerEnvironment).log.info("Application started in $seconds seconds.")
                    startup.a = false
                } else {
                    (extra as DefaultServerEnvironment).log.info("Application auto-reloaded in $seconds seconds.")
                }
            }
        }
    }

    fun invoke(error: Throwable?) {
        when (kind) {
            0 -> {
                // A null error completes the future with the async value's result; a
                // CancellationException cancels it, and any other error fails it.
                if (error != null) {
                    if (error is CancellationException) {
                        (receiver as CallbackToFutureAdapter.Completer<Any?>).setCancelled()
                    } else {
                        (receiver as CallbackToFutureAdapter.Completer<Any?>).setException(error)
                    }
                } else {
                    (receiver as CallbackToFutureAdapter.Completer<Any?>)
                        .set((extra as AsyncValue).completedValue())
                }
            }

            else -> {
                // On error both the startup job and its completion are failed; the environment is
                // finished whether or not an error occurred.
                if (error != null) {
                    (extra as EngineStartup).job.completeWith(FailedCompletion(false, error))
                }
                if (error != null) {
                    (extra as EngineStartup).completion.fail(error)
                }
                (receiver as DefaultServerEnvironment).finish()
            }
        }
    }
}
