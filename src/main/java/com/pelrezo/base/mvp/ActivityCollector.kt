package com.pelrezo.base.mvp

import android.app.Activity

/**
 * The activities of the main process that are not destroyed yet, in the order they were created
 * (AppContext adds and removes them from its lifecycle callbacks).
 */
object ActivityCollector {

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * The most recently created activity still alive, or null when there is none.
     */
    fun getLastActivity(): Activity? {
        return activities.lastOrNull()
    }

    fun finishAll() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }
}
