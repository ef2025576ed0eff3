/*
 * Builds a TextView in code and adds it at full width, with top gravity, to the decor view of the
 * activity that ActivityCollector reports last. A delayed post and the click listener both take it
 * out again, so no reference to the bar is kept.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.InsideMsgBean
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IFloatingWindowService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.base.mvp.ActivityCollector
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import javax.inject.Inject

/**
 * The floating bar on top of the current screen for an event (someone wrote, called, looked):
 * it shows the notice for a few seconds; a tap opens the chat with the notice's user.
 */
open class FloatingWindowServiceImpl(val context: Context) : IFloatingWindowService {

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var checkService: ICheckService
    @Inject
    lateinit var routerService: IRouterService

    init {
        ComponentUtils.inject(this, context)
    }

    override fun showTopFloatingWindow(bean: InsideMsgBean) {
        // With no activity, or a decor view that is not a ViewGroup, the notice is dropped
        // silently.
        val activity = ActivityCollector.getLastActivity() ?: return
        val root = activity.window.decorView as? ViewGroup ?: return
        val bar = TextView(activity)
        // Title "A" and content "B" give "A：B"; an empty or null title leaves just the content,
        // and when both are missing the bar is empty.
        bar.text = listOfNotNull(bean.title?.takeIf { it.isNotEmpty() }, bean.content).joinToString("：")
        bar.setBackgroundColor(0xEE333333.toInt())
        bar.setTextColor(0xFFFFFFFF.toInt())
        bar.setPadding(32, 48, 32, 24)
        bar.setOnClickListener {
            // The bar is removed before the chat opens; without a non-empty targetId a tap only
            // closes it.
            root.removeView(bar)
            val targetId = bean.targetId
            if (!targetId.isNullOrEmpty()) {
                RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, targetId, null)
            }
        }
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        // Runs after 4000 ms even if a tap already removed the bar; removeView on a view that is
        // no longer in the group does nothing.
        bar.postDelayed({ root.removeView(bar) }, 4000)
    }
}
