/*
 * Hosts two tab images that swap a child page into fl_friend_container: the contact page or the
 * new-friend page, each fetched from the router by path. A click on either image goes through
 * onClick to selectItem. The first time the fragment becomes visible, it selects the contact tab.
 * curIndex holds the current tab so that selecting the same tab again does nothing.
 */
package com.pelrezo.pelrezo.view.fragment

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.pelrezo.R
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class FriendFragment : BaseMainFragment(), View.OnClickListener {
    companion object {
        private val logger = Logger.getLogger(FriendFragment::class.java)

        /**
         * Tab indexes passed to selectItem; the when in selectItem matches their values 0 and 1
         * directly.
         */
        private val ADDRESS = 0
        private val FRIEND = 1
    }

    @Inject
    lateinit var routerService: IRouterService

    /**
     * -1 means no tab has been shown yet, so the first selectItem call always proceeds.
     */
    private var curIndex = -1

    private lateinit var iv_contact: ImageView
    private lateinit var iv_friend: ImageView

    private fun selectItem(index: Int) {
        // Selecting the tab that is already current returns early, so its page is not created and
        // replaced again.
        if (curIndex == index) return

        curIndex = index
        when (curIndex) {
            // Index 0 is ADDRESS: it swaps both tab images and loads the contact page into
            // fl_friend_container.
            0 -> {
                iv_contact.setImageResource(R.mipmap.bt_contact_p)
                iv_friend.setImageResource(R.mipmap.bt_friend_un)

                // The router's result is cast to Fragment; a result that is not a Fragment throws
                // ClassCastException.
                val fragment: Fragment = routerService.routeToPath(requireContext(), "/ui/main/contact") as Fragment

                // Uses the host activity's fragment manager; with no activity attached the null
                // checks skip the transaction. commitAllowingStateLoss commits even after state
                // has been saved, at the risk of losing the change on restore.
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    replace(R.id.fl_friend_container, fragment)
                    commitAllowingStateLoss()
                }
            }
            // FRIEND mirrors ADDRESS: it highlights the friend image and loads the new-friend page
            // into the same container.
            1 -> {
                iv_contact.setImageResource(R.mipmap.bt_contact_un)
                iv_friend.setImageResource(R.mipmap.bt_friend_p)

                val fragment: Fragment = routerService.routeToPath(requireContext(), "/ui/main/friend/new") as Fragment

                val transaction = activity?.supportFragmentManager?.beginTransaction()

                transaction?.run {
                    replace(R.id.fl_friend_container, fragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    override fun registerPortalMenu() {

    }

    override fun getLogTag(): String {
        return FriendFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend
    }

    override fun initView(view: View?) {
        view?.run {
            // Both views are cast to ImageView; a different view type under these ids would throw.
            iv_contact = findViewById(R.id.iv_contact) as ImageView
            iv_friend = findViewById(R.id.iv_friend) as ImageView

            // The fragment itself handles both clicks, and onClick tells them apart by view id.
            iv_contact.setOnClickListener(this@FriendFragment)
            iv_friend.setOnClickListener(this@FriendFragment)
        }

    }

    override fun onClick(view: View?) {
        view?.run {
            // Clicks from any other view id are ignored.
            when (id) {
                R.id.iv_contact -> {
                    selectItem(ADDRESS)
                }
                R.id.iv_friend -> {
                    selectItem(FRIEND)
                }
            }
        }

    }

    /**
     * Loads the contact tab once, when the fragment first becomes visible, so the container is not
     * empty.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        selectItem(ADDRESS)
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }
}
