/*
 * Writes one debug line, tagged "LifecycleObserver", for each of six lifecycle events once added
 * to a Lifecycle. Handlers are found by their OnLifecycleEvent annotations, not their names;
 * messages say Activity whatever the owner.
 */
package com.pelvalix.mirroring.tv.casting.share.file

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class MyLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {
        Log.d("LifecycleObserver", "Activity is resumed")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
        Log.d("LifecycleObserver", "Activity is paused")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopEvent() {
        Log.d("LifecycleObserver", "Activity is stopped")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartEvent() {
        Log.d("LifecycleObserver", "Activity is started")
    }

    /**
     * On addObserver the observer is brought up to the owner's current state, so the created and
     * started lines can appear at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent() {
        Log.d("LifecycleObserver", "Activity is created")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {
        Log.d("LifecycleObserver", "Activity is destroyed")
    }
}
