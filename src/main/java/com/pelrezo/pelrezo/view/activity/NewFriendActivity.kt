/*
 * Shows the friend requests the presenter delivers in a pull-to-refresh list and forwards each
 * agree or refuse decision back to it. initView requests the list and clears the unread count.
 * onFriendChanged then replaces the rows. After a handled request succeeds, the list is fetched
 * again, so a row's new state comes from the presenter rather than from a local edit.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.presenter.INewFriendPresenter
import com.pelrezo.interfaces.view.INewFriendActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.NewFriendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import org.androidannotations.annotations.EActivity
import javax.inject.Inject

/**
 * Friend requests received ("/ui/contact/newfriend"): agree or refuse each; a tap on the avatar
 * opens the chat with its sender.
 */
@EActivity(resName = "activity_new_friend")
open class NewFriendActivity : PortalActivity(), INewFriendActivity {

    @Inject
    lateinit var friendPresenter: INewFriendPresenter

    lateinit var srl_new_friend: SmartRefreshLayout
    lateinit var rv_new_friend: RecyclerView

    /**
     * Shared with the adapter; rows are looked up in it by adapter position.
     */
    private val friendList: MutableList<AddFriendResponse> = mutableListOf()

    private val friendAdapter: NewFriendAdapter by lazy {
        NewFriendAdapter(this, friendList).apply {
            itemClickListener = object : NewFriendAdapter.ItemClickListener {
                override fun onAvatarClick(position: Int, bean: AddFriendResponse) {
                    // Opens a private conversation keyed by the sender's send_id.
                    RongIM.getInstance().startConversation(this@NewFriendActivity, Conversation.ConversationType.PRIVATE, bean.send_id, null)
                }

                override fun onHandleRequest(position: Int, isAccept: Boolean) {
                    // The position indexes friendList directly, so it must match what the adapter
                    // shows. The list changes only in onFriendChanged, which notifies the adapter.
                    friendPresenter.handleRequest(friendList[position], isAccept)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        friendPresenter.onDestroy(this)
    }

    fun initView() {
        createCenterTitle(getString(R.string.e_new_friend_title))
        rv_new_friend.layoutManager = LinearLayoutManager(this)
        rv_new_friend.adapter = friendAdapter
        // A pull reloads with the same argument as the first load.
        srl_new_friend.setOnRefreshListener { friendPresenter.requestNewFriend(true) }
        friendPresenter.requestNewFriend(true)
        // Runs right after the first request, when the screen opens.
        friendPresenter.clearUnread()
    }

    override fun onFriendChanged(bean: List<AddFriendResponse>) {
        // Ends the pull indicator whether or not a pull started this load.
        srl_new_friend.finishRefresh()
        // The whole list is replaced, so an empty answer clears every row.
        friendList.clear()
        friendList.addAll(bean)
        friendAdapter.notifyDataSetChanged()
    }

    override fun onHandleFriendComplete(result1: Boolean) {
        // On failure the list is left as it was.
        if (result1) friendPresenter.requestNewFriend(true)
    }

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
