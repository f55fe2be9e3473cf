/*
 * Runs one of many unrelated computations on demand, picked by a fixed case number and applied to
 * a single source object. Each instance carries one source and one case, and every call of invoke
 * casts the source to the type that case expects, so a mismatched pair fails with a
 * ClassCastException. The branches include claiming a DataStore file under a shared lock, building
 * SQLite open helpers, opening a writable database for an executor, parsing Cookie headers into a
 * map, and wrapping schema objects in views. The only state shared between calls lives in
 * SingleFileStore's active-file set and in the storage connection's fields.
 */
package app.datastore.internal

import android.os.Build

import androidx.appcompat.app.Y_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.k0_2

import app.div.view.PagerAccessibilityDelegate
import app.div.view.PagerHost

import checks.RuntimeChecks

import client.ClientConnection

import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.google.ads.mediation.chartboost.i_2

import component.ComponentHolder

import controller.Controller

import cookies.CookieEntryFilter
import cookies.CookieHeaders
import cookies.CookieMappers

import dependency.DependencyProvider

import errors.ErrorCollector

import factory.ComponentFactory

import histogram.HistogramReporter
import histogram.HistogramReporterDelegate

import keys.EntryKey

import names.NameCollection

import panel.PanelRunnable
import panel.PanelView

import refs.ValueRef

import request.HttpRequest

import resources.ResourcesWrapper
import resources.ThemedContext

import schema.ListSchema
import schema.ListSchemaView
import schema.MapSchema
import schema.MapSchemaView
import schema.ObjectSchema
import schema.ObjectSchemaView
import schema.SchemaElement
import schema.SchemaUtils

import settings.SettingsBundle

import shared.SharedObject

import sqlite.FrameworkOpenHelper
import sqlite.OpenHelper

import state.StateHolder

import storage.StorageAccessor
import storage.StorageComponentImpl

import support.ComputedSource

import templates.TemplateStore

import time.DateTimeValue

import url.UrlParser

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar

/**
 * The value of caseId decides what invoke returns, and any value outside 0 to 28 falls to the
 * ObjectSchema view branch.
 */
class DispatchFunction(@JvmField val source: Any?, @JvmField val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // Each call runs produceFile again, and the absolute path is the key used to
                // detect a second store on the same file.
                val file = (source as SingleFileStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(SingleFileStore.activeFilesLock) {
                    // The check and the add happen under one lock, so two stores racing for the
                    // same path cannot both pass. A second claim on a path throws
                    // IllegalStateException and leaves the set unchanged.
                    check(absolutePath !in SingleFileStore.activeFiles) {
                        "There are multiple DataStores active for the same" +
                            " file: $file. You should either maintain your " +
                            "DataStore as a singleton or confirm that there is " +
                            "no two DataStore's active on the same file (by " +
                            "confirming that the scope is cancelled)."
                    }
                    SingleFileStore.activeFiles.add(absolutePath)
                }
                file
            }
            1 -> Z_2.c(source as k0_2)
            2 -> (source as ComputedSource).compute()
            3 -> {
                val config = source as FrameworkOpenHelper
                // The no-backup directory is used only on API 23 or later, with a non-null name
                // and the flag set. Every other case passes the configured name through unchanged.
                if (Build.VERSION.SDK_INT >= 23 && config.name != null && config.useNoBackupDirectory) {
                    OpenHelper(
                            config.context,
                            File(config.context.noBackupFilesDir, config.name).absolutePath,
                            ValueRef(null, 12),
                            config.callback,
                            config.allowDataLossOnRecovery,
                        )
                        .apply { setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled) }
                } else {
                    OpenHelper(config.context, config.name, ValueRef(null, 12), config.callback, config.allowDataLossOnRecovery)
                        .apply { setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled) }
                }
            }
            4 -> (source as DialogContentLayout).resources.getDimensionPixelSize(2131166538)
            5 -> {
                // In case 5 this condition always holds, so the runnable is always posted to the
                // view.
                if (caseId == 5) {
                    val view = source as PanelView
                    view.post(PanelRunnable(view, 3))
                } else (source as Controller).update()
                Unit
            }
            6 -> {
                RuntimeChecks.verify(source)
                RuntimeChecks.verify(source)
                throw NullPointerException()
            }
            7 -> HistogramReporter(source as HistogramReporterDelegate)
            8 -> ComponentFactory(source as ComponentHolder, 1)
            9 -> ((source as DependencyProvider<*>).get() as StorageComponentImpl).instance
            10 -> ResourcesWrapper(ThemedContext.superResources(source as ThemedContext))
            11 -> {
                // In case 11 the caseId is never 5, so this branch always calls update on the
                // Controller.
                if (caseId == 5) {
                    val view = source as PanelView
                    view.post(PanelRunnable(view, 3))
                } else (source as Controller).update()
                Unit
            }
            12 -> {
                val key = source as EntryKey
                buildString {
                    append(key.base)
                    // For example, base "a" with qualifier "q" and index 3 gives "a#q#3", and an
                    // empty qualifier gives "a#3".
                    append(if (key.qualifier.isNotEmpty()) "#${key.qualifier}" else "")
                    append('#').append(key.index)
                }
            }
            13 -> (source as StateHolder).currentState
            14 -> (source as PagerHost).getRecyclerView()?.let { PagerAccessibilityDelegate(it, source) }
            // The Calendar uses DateTimeValue's shared time zone and is then set to this
            // instance's timestamp.
            15 -> Calendar.getInstance(DateTimeValue.timeZone).also { it.timeInMillis = (source as DateTimeValue).timestampMillis }
            16 -> {
                val executor = (source as StorageAccessor).executor
                val connection = executor.connection
                // Opens the writable database and records the calling thread as a user of it
                val database = synchronized(connection) {
                    // Each call reassigns the database and raises openCount. The value is read
                    // while still under the lock, and execute then runs outside it.
                    connection.database = connection.openHelper.writableDatabase
                    connection.openCount++
                    connection.activeThreads.add(Thread.currentThread())
                    connection.database!!
                }
                executor.execute(database)
            }
            17 -> try {
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                ((source as TemplateStore).errorCollector as ErrorCollector).report(
                    IllegalStateException("Storage cannot work with templates!", e)
                )
                // When MD5 is unavailable, the failure is reported to the collector and null is
                // returned instead of throwing.
                null
            }
            18 -> {
                val collection = source as NameCollection
                // The set is sized to the entry count. It keeps first-seen order and drops entries
                // whose strings repeat.
                val linkedHashSet = LinkedHashSet<String>(collection.entries.count)
                repeat(collection.entries.count) { j -> linkedHashSet.add(collection.entries.itemAt(j).toString()) }
                linkedHashSet
            }
            19 -> source as SettingsBundle
            20 -> (source as Lazy<*>).value as SettingsBundle
            21 -> {
                val connection = source as ClientConnection
                val url = UrlParser.parse(connection.address.value())
                Y_2().apply {
                    t = connection
                    // This is true only when the scheme is exactly "https".
                    n = url.scheme == "https"
                }
            }
            22 -> source as SharedObject
            23 -> {
                val cookies = ((source as i_2).n as HttpRequest).headers().getAll("Cookie")
                // With no Cookie header at all, the result is an empty read-only map.
                if (cookies == null) {
                    emptyMap<String, String>()
                } else {
                    val map = HashMap<String, String>(cookies.size)
                    for (cookie in cookies) {
                        // Several Cookie headers are merged into one map. A later pair with the
                        // same name overwrites an earlier one, both within a header and across
                        // headers.
                        map.putAll(
                            CookieHeaders.cookiePattern.findAll(cookie)
                                .map(CookieMappers.toNameValue)
                                .filter(CookieEntryFilter(true))
                                .map(CookieMappers.normalizeEntry)
                                .toMap()
                        )
                    }
                    map
                }
            }
            // Case 24 iterates an array and case 25 iterates an Iterable.
            24 -> if (caseId == 24) (source as Array<*>).iterator() else (source as Iterable<*>).iterator()
            25 -> if (caseId == 24) (source as Array<*>).iterator() else (source as Iterable<*>).iterator()
            26 -> SchemaUtils.collect((source as SchemaElement).children())
            27 -> ListSchemaView(source as ListSchema)
            28 -> MapSchemaView((source as MapSchema))
            else -> ObjectSchemaView(source as ObjectSchema)
        }
    }
}
