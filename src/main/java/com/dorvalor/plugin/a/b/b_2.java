/*
 * Wraps a LocalBroadcastManager bound to the application context in a lazily created singleton,
 * with register, unregister and send calls that each swallow any Throwable, so callers never see a
 * failure from them.
 */
package com.dorvalor.plugin.a.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class b_2 {
    /**
     * Marked volatile so the double-checked creation in a(Context) gives other threads a fully
     * built instance.
     */
    private static volatile b_2 instance;

    Context a;

    private b_2(Context context) {
        this.a = context;
    }

    public static b_2 a(Context context) {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    // Keeps the application context rather than the caller's, so a short-lived
                    // Activity is not held by the singleton; later calls ignore their context
                    // argument.
                    instance = new b_2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void a(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            LocalBroadcastManager.getInstance(this.a).registerReceiver(broadcastReceiver, intentFilter);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unregistering is tried twice, each in its own try, so an exception from either attempt is
     * discarded.
     */
    public final void a(BroadcastReceiver broadcastReceiver) {
        try {
            LocalBroadcastManager.getInstance(this.a).unregisterReceiver(broadcastReceiver);
        } catch (Throwable ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this.a).unregisterReceiver(broadcastReceiver);
        } catch (Throwable ignored) {
        }
    }

    public final void a(Intent intent) {
        try {
            LocalBroadcastManager.getInstance(this.a).sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }
}
