/*
 * Shows a pull-to-refresh list of CloseFriendsBean rows fed by an injected presenter, attached in
 * onCreateView and detached in onDestroy. A resume, a pull or onRefreshInteract asks for the first
 * page, whose answer replaces the list; load-more asks for the next page, whose answer is
 * appended. Unread counts live in the adapter's unread map keyed by target id, and intimacy values
 * are written onto matching rows; every change redraws the whole list.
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
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean
import com.pelrezo.interfaces.presenter.IMessageInteractPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IMessageInteractFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.CloseFriendsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.androidannotations.annotations.EFragment
import javax.inject.Inject

/**
 * Interactions, on top of the close friends page: people who wrote to the user and got no answer
 * yet, 15 a page, with their unread counts; a tap opens the chat.
 */
@EFragment
open class MessageInteractFragment : BaseMainFragment(), IMessageInteractFragment {

    @Inject
    lateinit var interactPresenter: IMessageInteractPresenter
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

    /**
     * Handed to the adapter when it is built; responses change this list in place and never assign
     * a new one.
     */
    private val friends: MutableList<CloseFriendsBean> = mutableListOf()

    /**
     * Built lazily on first use in initView; requireContext in the click lambda is evaluated only
     * on a tap, and a tap asks the presenter to open a chat with that row's uid.
     */
    private val adapter by lazy {
        CloseFriendsAdapter(friends) { interactPresenter.smsContact(requireContext(), it.uid) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_interact

    override fun getLogTag(): String = MessageInteractFragment::class.java.toString()

    override fun initView(view: View?) {
        // Nothing is bound without a view; the response handlers rely on srl_friends and tv_empty
        // having been set here.
        if (view == null) return
        srl_friends = view.findViewById(R.id.srl_friends)
        tv_empty = view.findViewById(R.id.tv_empty)
        tv_empty.setText(R.string.e_no_interact)
        val list = view.findViewById<RecyclerView>(R.id.rv_friends)
        list.layoutManager = MyLinearLayoutManager(requireContext())
        list.adapter = adapter
        srl_friends.setOnRefreshListener { interactPresenter.getInteract(false) }
        // The offset is the number of rows held so far, e.g. with 30 rows loaded the next page is
        // requested from 30.
        srl_friends.setOnLoadMoreListener { interactPresenter.getMoreInteract(friends.size, 0, true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attached before super.onCreateView, so the presenter is in place before any view work;
        // it is detached only in onDestroy, so it also spans the gap between onDestroyView and
        // onDestroy.
        interactPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        interactPresenter.onDestroy(this)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        interactPresenter.getInteract(false)
    }

    override fun onInteractResponse(isOpenChatRoom: Boolean, beans: List<CloseFriendsBean>) {
        // The list is rebuilt from scratch, so the empty text shows exactly when the first page
        // brings no rows.
        srl_friends.finishRefresh()
        friends.clear()
        friends.addAll(beans)
        tv_empty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    override fun onMoreInteractResponse(isOpenChatRoom: Boolean, beans: List<CloseFriendsBean>) {
        // Rows are appended as given and the empty label is not rechecked, since the list only
        // grows here.
        srl_friends.finishLoadMore()
        friends.addAll(beans)
        adapter.notifyDataSetChanged()
    }

    override fun onUnreadResponse(data: UnreadBean) {
        // Overwrites the count for that target id, so a later report for the same id replaces
        // rather than adds.
        adapter.unread[data.targetId] = data.count
        adapter.notifyDataSetChanged()
    }

    override fun onIntimacyResponse(data: IntimacyBean) {
        // Every row with that uid takes the value; a target not in the list changes no row, yet
        // the list is still redrawn.
        friends.filter { it.uid == data.targetId }.forEach { it.intimacy = data.intimacy }
        adapter.notifyDataSetChanged()
    }

    override fun onClearInteractUnreadResponse() {
        adapter.unread.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onSumUnreadResponse(reTip: Boolean) {
        // One unread query per loaded row, e.g. 15 rows give 15 calls; rows not yet paged in are
        // not asked about.
        friends.forEach { imService.getUnreadCount(it.uid, 1) }
    }

    override fun onRefreshInteract() {
        interactPresenter.getInteract(false)
    }

    override fun onCloseFriendResponse(position: String, closeFriend: CloseFriend) {
    }

    override fun onOnlineRemindStatusResponse(toId: String, isRemind: Int) {
    }

    override fun onOpenInteractSort(isOpenSort: Boolean) {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }
}
