/*
 * Keeps friends as the list behind CloseFriendsAdapter and fills it from closeFriendsPresenter,
 * which is attached in onCreateView and detached in onDestroy. A fresh list arrives through
 * onInteractResponse after every resume, pull or refresh request, and a further page arrives
 * through onMoreInteractResponse. Each of these then asks imService for the unread count of every
 * friend it received. Those counts come back one at a time in onUnreadResponse and are kept in the
 * adapter's unread map by target id. Intimacy answers patch the matching friends in place.
 * MessageInteractFragment is placed in fl_interact.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.db.CloseFriend
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsBean
import com.pelrezo.interfaces.beans.pelrezo.IntimacyBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean
import com.pelrezo.interfaces.presenter.ICloseFriendsPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ICloseFriendsFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.CloseFriendsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.androidannotations.annotations.EFragment
import javax.inject.Inject

/**
 * Page "密友" of the message tab: the people both sides wrote to, by intimacy, 15 a page, with
 * their unread counts; a tap opens the chat.
 */
@EFragment
open class CloseFriendsFragment : BaseMainFragment(), ICloseFriendsFragment {

    @Inject
    lateinit var closeFriendsPresenter: ICloseFriendsPresenter
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var conversationDbService: IConversationDbService

    private lateinit var srl_friends: SmartRefreshLayout
    private lateinit var tv_empty: TextView

    private val friends: MutableList<CloseFriendsBean> = mutableListOf()

    private val adapter by lazy {
        // A tap hands the friend's uid, together with the fragment's context, to the presenter's
        // smsContact.
        CloseFriendsAdapter(friends) { closeFriendsPresenter.smsContact(requireContext(), it.uid) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_close_friends

    override fun getLogTag(): String = CloseFriendsFragment::class.java.toString()

    override fun initView(view: View?) {
        if (view == null) return
        srl_friends = view.findViewById(R.id.srl_friends)
        tv_empty = view.findViewById(R.id.tv_empty)
        val list = view.findViewById<RecyclerView>(R.id.rv_friends)
        list.layoutManager = MyLinearLayoutManager(requireContext())
        list.adapter = adapter
        srl_friends.setOnRefreshListener { closeFriendsPresenter.getInteract(false) }
        // Load-more always sends the same arguments; the fragment itself keeps no page number.
        srl_friends.setOnLoadMoreListener { closeFriendsPresenter.getMoreInteract(15, 0, false) }
        // Uses replace rather than add, so running initView again leaves one
        // MessageInteractFragment in the container.
        childFragmentManager.beginTransaction().replace(R.id.fl_interact, MessageInteractFragment()).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        closeFriendsPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeFriendsPresenter.onDestroy(this)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs on every resume, so coming back to the page reloads the whole list.
        closeFriendsPresenter.getInteract(false)
    }

    override fun onInteractResponse(refresh: Boolean, beans: List<CloseFriendsBean>) {
        srl_friends.finishRefresh()
        friends.clear()
        friends.addAll(beans)
        tv_empty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
        // One request goes out per friend: a list of 15 makes 15 calls, and each answer redraws
        // the whole list in onUnreadResponse.
        beans.forEach { imService.getUnreadCount(it.uid, 1) }
    }

    override fun onMoreInteractResponse(refresh: Boolean, beans: List<CloseFriendsBean>) {
        srl_friends.finishLoadMore()
        // Appended as received; a friend who is already listed would appear twice.
        friends.addAll(beans)
        adapter.notifyDataSetChanged()
        beans.forEach { imService.getUnreadCount(it.uid, 1) }
    }

    override fun onUnreadResponse(data: UnreadBean) {
        // Keyed by target id, so a later count for the same friend overwrites the earlier one.
        adapter.unread[data.targetId] = data.count
        adapter.notifyDataSetChanged()
    }

    override fun onIntimacyResponse(data: IntimacyBean) {
        // Every listed friend with that uid gets the new value; if none is loaded, only the redraw
        // happens.
        friends.filter { it.uid == data.targetId }.forEach { it.intimacy = data.intimacy }
        adapter.notifyDataSetChanged()
    }

    override fun onClearInteractUnreadResponse() {
        // All badges drop until counts are requested again.
        adapter.unread.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onSumUnreadResponse(show: Boolean) {
        // Requests counts again for every friend listed now, whatever the value of show.
        friends.forEach { imService.getUnreadCount(it.uid, 1) }
    }

    override fun onRefreshInteract() {
        closeFriendsPresenter.getInteract(false)
    }

    override fun onCloseFriendResponse(message: String, friend: CloseFriend) {
    }

    override fun onOnlineRemindStatusResponse(message: String, status: Int) {
    }

    override fun onSettingsResponse(result: Boolean, data: SettingsResponse?, message: String) {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }
}
