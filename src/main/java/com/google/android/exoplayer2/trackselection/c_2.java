/*
 * One holder object backs three callbacks. Each forwards its own arguments together with the same
 * three stored values to a static method: a track-info factory for DefaultTrackSelector, another
 * for yx, and a Task success continuation for ConfigCacheClient. How t and u are cast depends on
 * which callback is invoked, so the instance must be built with an owner and a second object that
 * match the interface it will be called through.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.yandex.mobile.ads.impl.ry1;
import com.yandex.mobile.ads.impl.yx;

import java.util.List;

public final class c_2 implements DefaultTrackSelector.TrackInfo.Factory, SuccessContinuation, yx.g_2.a_2 {
    
    public final Object t;
    public final boolean n;
    public final Object u;

    /**
     * This constructor takes the flag as its second argument; t holds the cache client and u the
     * container, which then() casts back.
     */
    public c_2(ConfigCacheClient cacheClient, boolean flag, ConfigContainer container) {
        this.t = cacheClient;
        this.n = flag;
        this.u = container;
    }

    @Override
    public final List a(int rendererIndex, ry1 group, int[] formatSupport) {
        // Casting fails with ClassCastException unless this instance was built with a yx owner and
        // a yx.c_2 value.
        return yx.i((yx) this.t, (yx.c_2) this.u, this.n, rendererIndex, group, formatSupport);
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.f((DefaultTrackSelector) this.t, (DefaultTrackSelector.Parameters) this.u, this.n, rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public final Task then(Object result) {
        return ConfigCacheClient.a((ConfigCacheClient) this.t, this.n, (ConfigContainer) this.u, (Void) result);
    }

    /**
     * Here the argument order is owner, parameters, flag; the fields are the same as in the other
     * constructor, only filled in a different order.
     */
    public c_2(Object owner, Object parameters, boolean flag) {
        this.t = owner;
        this.u = parameters;
        this.n = flag;
    }
}
