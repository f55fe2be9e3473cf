/*
 * Runs one of three jobs chosen by opcode. Opcode 0 forwards a callback, ad, string and count to
 * d_2.a, and the last branch forwards to v_2.b. Opcode 1 takes a CacheTaskState, a request, an
 * attempt counter and a completion runnable, and first runs a guarded task on the state's lock.
 * With no connected network it reschedules the request with the counter plus one inside a database
 * transaction, waiting out lock contention; otherwise it hands the request to process. The
 * completion runnable sits in a finally, so it fires on every exit from that branch.
 */
package app.dispatch;

import entry.CacheEntryRequest;

import cache.CacheStore;
import cache.CacheTaskState;
import cache.CacheWriter;

import storage.CacheConfig;
import storage.CacheDatabaseHolder;

import sync.CacheLock;
import sync.CacheNetworkException;

import clock.CacheClock;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import app.core.TaskRunnable;
import app.core.TaskWrapper;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.v_2;

public final class DatabaseRetryTask implements Runnable {

    public final int opcode;

    public final Object first, second, third;

    /**
     * Holds a delay for opcode 0 and the attempt counter for opcode 1.
     */
    public final int count;

    public DatabaseRetryTask(AdCallback callback, Ad ad, String mediaType, int delay) {
        this.opcode = 0;
        this.first = callback;
        this.second = ad;
        this.third = mediaType;
        this.count = delay;
    }

    /**
     * The argument order differs from the fields: count comes first and opcode second.
     */
    public DatabaseRetryTask(int count, int opcode, Object first, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.count = count;
        this.third = third;
    }

    @Override
    public

    final void run() {
        switch (this.opcode) {

            case 0:
                d_2.a((com.chartboost.sdk.callbacks.AdCallback) this.first, (com.chartboost.sdk.ads.Ad) this.second, (String) this.third, this.count);
                break;

            case 1:
                CacheTaskState cacheTaskState = (CacheTaskState) this.first;
                CacheEntryRequest request = (CacheEntryRequest) this.second;
                CacheStore store = cacheTaskState.store;
                int i = this.count;
                Runnable runnable = (Runnable) this.third;
                CacheLock lock = cacheTaskState.lock;

                // A CacheNetworkException thrown anywhere in this block is caught and the request
                // rescheduled with the counter plus one, outside any transaction; other exceptions
                // propagate once the finally has run.
                try {
                    CacheConfig config = cacheTaskState.config;

                    // TaskRunnable mode 21 over the config runs through runGuarded before
                    // connectivity is checked, and lock must really be a CacheDatabaseHolder or
                    // the cast throws.
                    TaskRunnable task = new TaskRunnable(config, 21);
                    ((CacheDatabaseHolder) lock).runGuarded(task);

                    ConnectivityManager manager = (ConnectivityManager) cacheTaskState.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    // Having no active network, or one that is not connected, defers the request
                    // instead of processing it now.
                    if (info == null || !info.isConnected()) {

                        CacheDatabaseHolder holder = (CacheDatabaseHolder) lock;
                        SQLiteDatabase db = holder.getDatabase();
                        TaskWrapper retry = new TaskWrapper(17);
                        CacheClock timingContext = (CacheClock) holder.clock;
                        // start marks when lock waiting began, and the deadline is start plus
                        // holder.settings.lockTimeout.
                        long start = timingContext.getTime();
                        // Waits out a locked database until the holder's timeout has passed
                        while (true) {
                            try {
                                db.beginTransaction();
                            } catch (SQLiteDatabaseLockedException ex) {
                                // Polls every 50 ms while the clock is before the deadline; for
                                // example, with start 10000 and lockTimeout 2000, retries continue
                                // until getTime reaches 12000.
                                if (timingContext.getTime() < holder.settings.lockTimeout + start) {
                                    SystemClock.sleep(50L);
                                    continue;
                                }
                                // Once the deadline passes, the lock exception is handed to the
                                // TaskWrapper built with mode 17.
                                retry.apply(ex);
                            }
                            try {
                                ((CacheWriter) store).schedule(request, i + 1, false);
                                // Success is marked only after schedule returns; if schedule
                                // throws, endTransaction in the finally rolls the transaction
                                // back.
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                            // Leaves the wait loop after one attempt has got past
                            // beginTransaction.
                            break;
                        }

                    } else {
                        // When the network is connected, process receives the current counter, not
                        // an incremented one.
                        cacheTaskState.process(request, i);
                    }

                } catch (CacheNetworkException ccn) {
                    ((CacheWriter) store).schedule(request, i + 1, false);

                } finally {
                    // Runs after processing, after rescheduling and after any exception, so the
                    // caller's completion signal is not skipped in this branch.
                    runnable.run();
                }
                break;
            default:
                // Every opcode other than 0 and 1 lands here, with count passed as the third
                // argument to v_2.b.
                v_2.b((v_2) this.first, (AdapterErrorType) this.second, this.count, (String) this.third);

        }

    }

}
