/*
 * Adapts a view's touch events to CustomConversationFragment.onVideoTouch. The same five
 * Ref.FloatRef holders go with every event, so any values the handler stores in them carry over to
 * later events.
 */
package com.pelrezo.pelrezo.view.fragment

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

// Forwards touch events to the fragment's touch handler.
class CustomConversationTouchListener(
        val downX: Ref.FloatRef,
        val downY: Ref.FloatRef,
        val fragment: CustomConversationFragment,
        val moveX: Ref.FloatRef,
        val moveY: Ref.FloatRef
): View.OnTouchListener {

    /**
     * The handler's Boolean is returned unchanged, so it decides whether the view consumes the
     * event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return CustomConversationFragment.onVideoTouch(downX, downY, fragment, moveX, moveY, v, event)
    }
}
