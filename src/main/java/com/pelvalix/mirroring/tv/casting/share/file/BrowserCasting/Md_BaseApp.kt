/*
 * Application base that runs the shared startup: it stores itself in an instance field and in a
 * companion reference, lets the subclass set up logging, then starts Koin with the base module.
 * Subclasses must implement initLogger and may use the lazily built file printer.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.HelperClasses.Md_DateSuffixFileNameGenerator
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.HelperClasses.getLogFolder
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.di.baseKoinModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

abstract class Md_BaseApp : MultiDexApplication() {

    /**
     * Null until onCreate runs; afterwards it holds this application.
     */
    var context:Context? = null

    // Log file printer: date-suffixed file names, files cleaned after one day,
    // lines formatted by the pattern "{d} {l}/{t}: {m}"
    val filePrinter: FilePrinter by lazy {
        // Built once on first read, so getLogFolder is called at that moment; this instance's hash
        // code is passed to the file name generator.
        FilePrinter.Builder(getLogFolder())
            .fileNameGenerator(Md_DateSuffixFileNameGenerator(hashCode().toString()))
            .cleanStrategy(FileLastModifiedCleanStrategy(86400000L))
            .flattener(PatternFlattener("{d} {l}/{t}: {m}"))
            .build()
    }

    companion object{
        /**
         * Assigned in onCreate only after initLogger returns, so code running inside initLogger
         * still reads null here.
         */
        var appClass: Md_BaseApp? = null
    }

    abstract fun initLogger()

    override fun onCreate() {
        super.onCreate()
        context = this
        // context is already set when initLogger runs, but appClass is not yet.
        initLogger()
        appClass= this
        // Starts the dependency container once per process; a second start throws
        startKoin {
            androidLogger()
            androidContext(this@Md_BaseApp)
            modules(baseKoinModule)
        }
    }

}
