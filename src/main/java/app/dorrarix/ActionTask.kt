/*
 * Bundles several deferred jobs behind one no-argument callable and picks the job by kind, reading
 * its inputs from the untyped owner, arg and extra slots. Kind 0 builds a view, and kinds 1 to 4
 * run a side effect through runAction and yield Unit. Kind 5 finds the Java generic supertype that
 * matches a reflection supertype, and any other kind parses a message from a byte stream. Each
 * slot is cast to the type its kind expects, so a mismatched slot fails with ClassCastException
 * only when the task runs.
 */
package app.dorrarix

import androidx.appcompat.widget.w_2
import app.configuration.ParserConfig
import app.expressions.ExpressionResolver
import app.expressions.ExpressionValue
import app.factory.ViewFactory
import app.host.HostView
import app.items.DivItem
import app.loader.MessageSource
import app.loading.LoadException
import app.modules.ModuleContext
import app.parsing.ErrorReason
import app.parsing.ParsingError
import app.plugins.PluginLoader
import app.reflect.ClassData
import app.reflect.ClassInfo
import app.reflect.ReflectionUtil
import app.reflect.descriptors.ClassModel
import app.reflect.errors.ReflectionError
import app.reflect.types.TypeModel
import app.selection.SelectionHandler
import app.serialization.BaseMessageParser
import app.serialization.MessageParser
import app.state.StatePath
import app.style.ElementData
import java.io.ByteArrayInputStream
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.javaMethod

class ActionTask(val owner: Any?, val arg: Any?, val extra: Any?, val kind: Int) : () -> Any? {

    /**
     * Fixes kind 1 and stores path as arg and host as extra, the reverse of the parameter order,
     * which matches how runAction reads them.
     */
    constructor(binder: DivBinder, host: HostView, path: StatePath) : this(binder, path, host, 1)

    override fun invoke(): Any? = when (kind) {
        0 -> ((owner as w_2).d as ViewFactory).createView(arg as ElementData, extra as HostView)
        1, 2, 3, 4 -> {
            runAction()
            Unit
        }
        5 -> {
            val classifier = (owner as TypeModel).typeConstructor().classifier()
            if (classifier !is ClassModel) {
                throw ReflectionError("Supertype not a class: $classifier", 2)
            }
            val superClass = ReflectionUtil.toJavaClass(classifier)
            if (superClass == null) {
                val info = arg as ClassInfo
                throw ReflectionError("Unsupported superclass of $info: $classifier", 2)
            }
            val classData = extra as ClassData
            val javaClass = classData.jClass
            // A direct superclass match returns the generic form, keeping type arguments;
            // otherwise the class is looked up among the interfaces.
            if (javaClass.getSuperclass() == superClass) {
                javaClass.getGenericSuperclass()
            } else {
                // getInterfaces and getGenericInterfaces list entries in the same declaration
                // order, so the index carries over: for interfaces [A, B] and superClass B, index
                // is 1 and the second generic interface is returned.
                val index = javaClass.getInterfaces().indexOf(superClass)
                if (index < 0) {
                    val info = arg as ClassInfo
                    throw ReflectionError("No superclass of $info in Java reflection for $classifier", 2)
                }
                javaClass.getGenericInterfaces()[index]
            }
        }
        else -> {
            val parser = owner as MessageParser
            val input = arg as ByteArrayInputStream
            // The registry comes from the source's settings, whose config must be a ParserConfig.
            val registry = ((extra as MessageSource).settings.config as ParserConfig).registry
            (parser as BaseMessageParser).parse(input, registry)
        }
    }

    fun runAction() {
        when (kind) {
            1 -> {
                val q = extra as HostView
                // The collector is keyed by the host's dataTag and divData, so the error is filed
                // with the data being bound.
                val reporter = (owner as DivBinder).errorCollectors.getOrCreate(q.dataTag, q.divData)
                val path = (arg as StatePath).toString()
                reporter.logError(ParsingError(ErrorReason.MISSING_VALUE, "Value for key 'id' at path '$path' is missing"))
            }
            2 -> {
                val handler = owner as SelectionHandler
                handler.actionDispatcher.dispatchActions(handler.context, (arg as DivItem).resolver, extra as List<*>, "selection", null)
            }
            3 -> (owner as Function1<Any?, Any?>).invoke((arg as ExpressionValue).evaluate(extra as ExpressionResolver))
            else -> {
                val pluginLoader = owner as PluginLoader
                val extensions = pluginLoader.classNames as Iterable<String>
                val classLoader = arg as ClassLoader
                val context = extra as ModuleContext
                // All class names are loaded before any initializer runs.
                for (extension in extensions) {
                    PluginLoader.load(pluginLoader, extension, classLoader, context)
                }
                for (function in pluginLoader.initializers as List<Function1<Any?, Any?>>) {
                    val kFunction = function as? KFunction<*>
                    val method: Method? = kFunction?.javaMethod
                    // Named functions are looked up by their declaring class, lambdas by their own class
                    val name = if (method != null) {
                        // For a named function foo declared in class p.Q, the name is p.Q.foo.
                        method.declaringClass.name + "." + method.name
                    } else {
                        function.javaClass.name + ".invoke"
                    }
                    // If loading by that name throws LoadException, the initializer is invoked
                    // directly with the context instead, so each initializer is either loaded by
                    // name or called.
                    try {
                        PluginLoader.load(pluginLoader, name, classLoader, context)
                    } catch (e: LoadException) {
                        function.invoke(context)
                    }
                }
            }
        }
    }
}
