/*
 * Shows or hides the shared loading indicator whenever an activity resumes, depending on whether
 * the owning swipe activity is in the middle of a WeChat login. Every other lifecycle event is
 * ignored.
 */
package com.pelrezo.pelrezo.view.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pelrezo.pelrezo.utils.ConfigUtils

class LoginSwipeLifecycleCallbacks(owner: LoginSwipeActivity)
    : Application.ActivityLifecycleCallbacks {

    private var owner: LoginSwipeActivity = owner

    override fun onActivityPaused(activity: Activity) {}

    /**
     * The activity argument is not checked, so the owner's flag alone decides, whichever activity
     * reports the resume.
     */
    override fun onActivityResumed(activity: Activity) {
        if (owner.isWechatLogging) {
            ConfigUtils.showLoading()
        } else {
            ConfigUtils.hideLoading()
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
}
