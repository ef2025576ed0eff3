/*
 * Hosts the conversation list as a child fragment below a system-message entry whose badge follows
 * a sticky event-bus value. initView wires the entry to SystemMessageActivity_, subscribes to the
 * unread count with this fragment as lifecycle owner, and puts a fresh FixConversationListFragment
 * into its container. The presenter is attached before the view is built and detached after
 * super.onDestroy.
 */
package com.pelrezo.pelrezo.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.presenter.IMessageNewPresenter
import com.pelrezo.interfaces.view.IMessageNewFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.activity.SystemMessageActivity_
import com.pelrezo.pelrezo.view.fragment.rong.FixConversationListFragment
import org.androidannotations.annotations.EFragment
import javax.inject.Inject

/**
 * Page "消息" of the message tab: the entry to the system messages (with their unread count) and
 * the conversation list with unread counts.
 */
@EFragment
open class MessageNewFragment : BaseMainFragment(), IMessageNewFragment {

    @Inject
    lateinit var messageNewPresenter: IMessageNewPresenter

    private lateinit var tv_system_unread: TextView

    override fun getLayoutId(): Int = R.layout.fragment_message_new

    override fun getLogTag(): String = MessageNewFragment::class.java.toString()

    override fun initView(view: View?) {
        if (view == null) return
        tv_system_unread = view.findViewById(R.id.tv_system_unread)
        view.findViewById<View>(R.id.ll_system_message).setOnClickListener {
            startActivity(Intent(requireContext(), SystemMessageActivity_::class.java))
        }
        // observeSticky delivers the last posted count at once, so the badge is right even if the
        // count was posted before this page existed; a count of 0 or less hides it, while 3 shows
        // "3".
        LiveEventBus.get("key_system_unread", Int::class.java).observeSticky(this) {
            tv_system_unread.visibility = if (it > 0) View.VISIBLE else View.GONE
            tv_system_unread.text = it.toString()
        }
        // replace removes whatever fragment the container held, so it always ends with a single
        // list.
        childFragmentManager.beginTransaction()
            .replace(R.id.conversation_list_container, FixConversationListFragment())
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        messageNewPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        messageNewPresenter.onDestroy(this)
    }

    /** The message tab chosen again: the list is read anew. */
    override fun onCutMsgTab() {
        // Any observer of "refresh_list" with a Boolean type receives this; this page does not
        // observe that key itself.
        LiveEventBus.get("refresh_list", Boolean::class.java).post(true)
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }
}
