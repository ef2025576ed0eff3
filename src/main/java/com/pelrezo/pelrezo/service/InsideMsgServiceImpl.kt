/*
 * Turns server notices into UI. showTopMsg builds a long toast pinned to the top of the screen,
 * and showTopPopup opens an XPopup ConfirmPopup over the last activity, falling back to the toast
 * when no activity is known. showConversationVideo is showTopPopup with type 2.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.InsideMsgBean
import com.pelrezo.interfaces.service.IInsideMsgService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.pelrezo.view.popup.ConfirmPopup
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import org.androidannotations.annotations.EBean
import javax.inject.Inject

/**
 * Notices of the server shown inside the app: a line on top of the screen (showTopMsg) or a
 * popup whose confirm button opens the chat with the notice's user (showTopPopup,
 * showConversationVideo).
 */
@EBean(scope = EBean.Scope.Singleton)
open class InsideMsgServiceImpl(val context: Context) : IInsideMsgService {

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var loginService: ILoginService

    init {
        ComponentUtils.inject(this, context)
    }

    override fun showConversationVideo(insideMsgBean: InsideMsgBean) {
        showTopPopup(2, insideMsgBean)
    }

    override fun showTopMsg(insideMsgBean: InsideMsgBean) {
        // Title and content are joined as in the floating bar, e.g. "A" and "B" give "A：B"; a
        // notice with neither is dropped.
        val text = listOfNotNull(insideMsgBean.title?.takeIf { it.isNotEmpty() }, insideMsgBean.content).joinToString("：")
        if (text.isEmpty()) return
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.show()
    }

    /** type 1: text only (one button); other types: with a button to the notice's chat. */
    override fun showTopPopup(type: Int, insideMsgBean: InsideMsgBean) {
        // Without an activity, the toast is shown instead, with the same title and content.
        val activity = ActivityCollector.getLastActivity() ?: return showTopMsg(insideMsgBean)
        val targetId = insideMsgBean.targetId
        // Example: type 2 with targetId "u1" gets the chat button; type 1, or a null or empty
        // targetId, gets the plain button, and a tap on it opens nothing.
        val withChat = type != 1 && !targetId.isNullOrEmpty()
        XPopup.Builder(activity)
            .asCustom(ConfirmPopup(activity, insideMsgBean.title ?: "", insideMsgBean.content ?: "", "取消",
                if (withChat) "去聊天" else "知道了", withChat, false, Callback {
                    // The chat opens only when the popup reports true and withChat holds; withChat
                    // implies a non-empty targetId, so the !! cannot fail here.
                    if (it && withChat) {
                        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, targetId!!, null)
                    }
                }))
            .show()
    }
}
