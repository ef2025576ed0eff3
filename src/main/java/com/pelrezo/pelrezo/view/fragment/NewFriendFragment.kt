/*
 * Shows pending friend requests in a pull-to-refresh list driven by an injected presenter. The
 * presenter is attached in onCreateView and detached in onDestroy. initView binds the views and
 * asks for the first load. The presenter answers through onFriendChanged, which swaps the list
 * contents and ends the refresh. Accepting or rejecting a request in a row calls handleRequest,
 * and onHandleFriendComplete then reloads the list.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.presenter.INewFriendPresenter
import com.pelrezo.interfaces.view.INewFriendActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.NewFriendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService

@EFragment
class NewFriendFragment : BaseMainFragment(), INewFriendActivity, View.OnClickListener,
    AdapterView.OnItemClickListener {

    @Inject
    lateinit var friendPresenter: INewFriendPresenter

    /**
     * This list is handed to the adapter when the adapter is built, and it is only ever mutated in
     * place, never reassigned.
     */
    private val friendList: MutableList<AddFriendResponse> by lazy { ArrayList<AddFriendResponse>() }

    companion object {
        private val logger = Logger.getLogger(NewFriendFragment::class.java)
    }

    lateinit var rv_new_friend: RecyclerView

    lateinit var srl_new_friend: SmartRefreshLayout

    @Inject
    lateinit var routerService: IRouterService

    /**
     * This is built lazily on first use, and requireContext throws if the fragment is detached.
     * The first use is in initView.
     */
    private val friendAdapter: NewFriendAdapter by lazy {
        val adapter = NewFriendAdapter(requireContext(), friendList)
        adapter.itemClickListener = object : NewFriendAdapter.ItemClickListener {
            override fun onAvatarClick(i: Int, bean: AddFriendResponse) {
                val sendId = bean.send_id
                routerService.routeToPath(activity, "ui/personal/detail", mapOf("targetId" to sendId))
            }

            override fun onHandleRequest(index: Int, agree: Boolean) {
                // The index comes from the adapter row and must be within the current friendList.
                // A reload that shrinks the list between the tap and this call would throw.
                friendPresenter.handleRequest(friendList[index], agree)
            }

        }
        adapter
    }

    override fun onClick(view: View?) {

    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    override fun registerPortalMenu() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_friend
    }

    /**
     * Clearing before addAll replaces the contents rather than appending. finishRefresh also runs
     * after the first load, which came from initView rather than from a pull.
     */
    override fun onFriendChanged(friendList: MutableList<AddFriendResponse>) {
        this.friendList.clear()
        this.friendList.addAll(friendList)
        friendAdapter.notifyDataSetChanged()
        this.srl_new_friend.finishRefresh()
    }

    /**
     * A reload follows whether or not the request was agreed to, so the handled request is
     * refreshed from the presenter. The toast text depends on agree.
     */
    override fun onHandleFriendComplete(agree: Boolean) {
        toast((if(agree) "好友请求处理完成" else "好友请求失败"))
        friendPresenter.requestNewFriend(true)
    }

    /**
     * Both lateinit views and the adapter are set before the first requestNewFriend. A callback
     * arriving during that call could otherwise touch srl_new_friend before it is initialised. A
     * null view throws at the !!.
     */
    override fun initView(view: View?) {
        srl_new_friend = view!!.findViewById(R.id.srl_new_friend)
        rv_new_friend = view.findViewById(R.id.rv_new_friend)
        val layoutManager = LinearLayoutManager(context)
        rv_new_friend.layoutManager = layoutManager
        rv_new_friend.adapter = friendAdapter
        srl_new_friend.setOnRefreshListener {
            friendPresenter.requestNewFriend(true)
        }
        friendPresenter.requestNewFriend(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before the base view is created. onDestroy detaches it only
        // after super.onDestroy.
        friendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        friendPresenter.onDestroy(this)
    }

    override fun getLogTag(): String {
        return NewFriendFragment::class.java.toString()
    }
}
