/*
 * Sends analytics events to the Umeng MobclickAgent, either as an event id alone or with a
 * key-value map.
 */
package com.pelrezo.pelrezo.helper

import android.content.Context

import com.umeng.analytics.MobclickAgent

object StatHelper {

    fun onEvent(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }

    fun onEvent(context: Context, eventId: String, map: Map<String, Any>?) {
        MobclickAgent.onEventObject(context, eventId, map)
    }
}
