/*
 * Keeps a weak reference to the most recently created or resumed activity, fed by the lifecycle
 * callbacks that init registers. currentActivity reads it and gives null once that activity is
 * destroyed or collected.
 */
package com.yy.mobile.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Tracks the activity in front: the last one created or resumed, until it is destroyed.
 */
object GlobalActivityManager : Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so a tracked activity can still be garbage collected.
     */
    private var current: WeakReference<Activity>? = null
    private var app: Application? = null

    val currentActivity: Activity?
        get() = current?.get()

    fun init(application: Application) {
        // A repeated init with the same application registers only once; a new application
        // replaces the old registration.
        if (app === application) {
            return
        }
        app?.unregisterActivityLifecycleCallbacks(this)
        app = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears it; destroying an activity further back keeps the
        // entry.
        if (current?.get() === activity) {
            current = null
        }
    }
}
