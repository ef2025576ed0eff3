/*
 * Lists system messages in a RecyclerView. initView shows the loading state, requests the list and
 * clears the unread count. onListResponse replaces the contents of messages, the list the adapter
 * was built on, and then notifies the adapter. The portal menu, title, network message and unread
 * badge hooks that PortalActivity declares are left empty, so this screen shows none of them.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.SystemMessage
import com.pelrezo.interfaces.presenter.ISystemMessagePresenter
import com.pelrezo.interfaces.view.ISystemMessageActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ListMessageAdapter
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * The system messages ("/ui/message/system"), newest first; opening the screen marks them read.
 */
@EActivity(resName = "activity_system_message")
open class SystemMessageActivity : PortalActivity(), ISystemMessageActivity {

    @Inject
    lateinit var systemPresenter: ISystemMessagePresenter

    @ViewById(resName = "rv_message_list")
    lateinit var rv_message_list: RecyclerView

    /**
     * Only ever changed in place, because ListMessageAdapter holds this same list.
     */
    private val messages: MutableList<SystemMessage> = mutableListOf()

    private val adapter by lazy { ListMessageAdapter(this, messages) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        systemPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle(getString(R.string.e_system_title))
        rv_message_list.layoutManager = LinearLayoutManager(this)
        rv_message_list.adapter = adapter
        showLoading()
        systemPresenter.requestSystemList()
        // Sent straight after the list request, without waiting for the list to arrive.
        systemPresenter.clearUnRead()
    }

    override fun onListResponse(list: List<SystemMessage>) {
        // A response replaces the whole list rather than appending to it, so a repeated response
        // shows only its own items.
        messages.clear()
        messages.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Left empty, so this screen builds no portal menu.
     */
    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun showTitle(title: String) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun showUnreadMsgCount(fragmentRef: BaseMainFragment, count: Int) {
    }
}
