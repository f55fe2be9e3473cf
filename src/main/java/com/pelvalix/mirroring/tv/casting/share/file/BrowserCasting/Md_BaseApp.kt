package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting

import E0.b_2
import android.content.Context
import androidx.appcompat.widget.w_2
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.HelperClasses.Md_DateSuffixFileNameGenerator
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.HelperClasses.getLogFolder
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.di.baseKoinModule
import j1.t_2
import s2.a_2
import s2.d_2
import s2.e_2
import s2.f_2
import s2.g_2
import x2.c_2

abstract class Md_BaseApp:b_2() {

    var context:Context? = null

    // Log file printer: date-suffixed file names, files cleaned after one day,
    // lines formatted by the pattern "{d} {l}/{t}: {m}"
    val filePrinter: c_2 by lazy {
        val builder = w_2(getLogFolder())
        builder.c = Md_DateSuffixFileNameGenerator(hashCode().toString())
        val cleanStrategy = y2.b_2()
        cleanStrategy.n = 86400000L
        builder.e = cleanStrategy
        val flattener = a_2()
        flattener.a = "{d} {l}/{t}: {m}"
        val parameterNames = ArrayList<String>(4)
        // Each match's first group is a placeholder name, wrapped back in braces below to form the
        // token its filler replaces. This pattern yields d, l, t and m, so there are four fillers
        // and the throw is not reached.
        val matcher = a_2.c.matcher("{d} {l}/{t}: {m}")
        while (matcher.find()) {
            parameterNames.add(matcher.group(1))
        }
        val fillers = ArrayList<g_2>(parameterNames.size)
        for (parameterName in parameterNames) {
            val wrappedName = "{$parameterName}"
            val trimmedName = parameterName.trim()
            val filler: g_2? = when {
                // "d " followed by text carries its own date format: "{d HH:mm}" gives the format
                // "HH:mm". Names that are not recognized are dropped.
                trimmedName.startsWith("d ") && trimmedName.length > 2 -> d_2(wrappedName, trimmedName.substring(2))
                trimmedName == "d" -> d_2(wrappedName, "yyyy-MM-dd HH:mm:ss.SSS")
                trimmedName == "l" -> e_2(wrappedName, false)
                trimmedName == "L" -> e_2(wrappedName, true)
                trimmedName == "t" -> f_2(wrappedName, 1)
                trimmedName == "m" -> f_2(wrappedName, 0)
                else -> null
            }
            if (filler != null) {
                fillers.add(filler)
            }
        }
        flattener.b = fillers
        if (fillers.size == 0) {
            throw IllegalArgumentException("No recognizable parameter found in the pattern " + "{d} {l}/{t}: {m}")
        }
        builder.f = flattener
        // Defaults for everything not set above
        if (builder.c == null) {
            builder.c = A2.a_2()
        }
        if (builder.d == null) {
            val backupStrategy = y2.b_2()
            backupStrategy.n = 1048576L
            builder.d = V1.d_2(backupStrategy, 10)
        }
        if (builder.e == null) {
            builder.e = s7.a_2()
        }
        if (builder.g == null) {
            builder.g = t_2(29)
        }
        c_2(builder)
    }

    companion object{
        var appClass: Md_BaseApp? = null
    }

    abstract fun initLogger()

    override fun onCreate() {
        super.onCreate()
        context = this
        // initLogger runs after context is set but before appClass is assigned, so during it
        // appClass is still null on first start.
        initLogger()
        appClass= this
        val appDeclaration: da.b_2.() -> Unit = {
            val logger = ca.a_2(0)
            val container = this.a
            container.c = logger
            if (container.c.d(2)) {
                container.c.c("[init] declare Android Context")
            }
            val declareContext = ba.b_2(this@Md_BaseApp, 0)
            val contextModule = ka.a_2(false)
            declareContext.invoke(contextModule)
            container.a(listOf(contextModule), true)
            val modules = listOf(baseKoinModule)
            if (container.c.d(2)) {
                // Load the modules and log how long it took
                val loadModules = ia.b_2(1, this, modules)
                val start = System.nanoTime()
                loadModules.invoke()
                // Nanoseconds divided by 1E06 give milliseconds as a Double, e.g. 2,500,000 ns
                // gives 2.5 ms.
                val duration = (System.nanoTime() - start) / 1E06
                val definitionCount = (container.b.t as Map<*, *>).size
                container.c.c("loaded $definitionCount definitions - $duration ms")
            } else {
                container.a(modules, this.b)
            }
        }
        // Starts the dependency container once per process
        synchronized(fa.a_2.a) {
            // The check and the assignment of fa.a_2.b happen under the same lock, so a second
            // start in this process throws rather than replacing the running container.
            val application = da.b_2()
            if (fa.a_2.b != null) {
                throw v.l_2("A Koin Application has already been started", 11)
            }
            fa.a_2.b = application.a
            appDeclaration(application)
            application.a()
        }
    }

}
