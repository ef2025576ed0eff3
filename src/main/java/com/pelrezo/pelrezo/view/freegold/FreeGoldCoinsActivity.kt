/*
 * Shows the task center page: a back button that closes it, a title, and a vertical list drawn by
 * FreeGoldCoinsAdapter. initview does all the setup once the views are bound. The rows come from a
 * fixed loop rather than from stored or fetched data, so the list shows ten identical "每日签到"
 * entries.
 */
package com.pelrezo.pelrezo.view.freegold

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.view.freegold.adapter.FreeGoldCoinsAdapter
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EActivity(resName = "activity_free_gold_coins")
open class FreeGoldCoinsActivity : PortalActivity() {

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "recycle_freegold")
    lateinit var mRecycleFreeGold: RecyclerView

    private val datalist= mutableListOf<String>()

    var selectList: MutableList<String> = ArrayList()

    var freegoldcoinsadapter: FreeGoldCoinsAdapter? = null

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var routerService: IRouterService

    companion object {
        private val logger = Logger.getLogger(FreeGoldCoinsActivity::class.java)
    }

    @AfterViews
    fun initview() {

        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "任务中心"

        // Starts with no data; the rows arrive through setNewData once the loop below has filled
        // selectList.
        freegoldcoinsadapter = FreeGoldCoinsAdapter(null)
        val laymanager = LinearLayoutManager(this)
        laymanager.orientation = LinearLayoutManager.VERTICAL//垂直方向
        mRecycleFreeGold.layoutManager = laymanager
        mRecycleFreeGold.adapter = freegoldcoinsadapter

        // 0..9 is inclusive, so this adds ten entries, one per pass.
        for (i in 0..9) {
            selectList.add("每日签到")
        }
        // The list is handed over only after it is filled, so all ten rows appear together.
        freegoldcoinsadapter?.setNewData(selectList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * PortalActivity hooks, left empty because this page shows no menu, unread badge or network
     * message.
     */
    override fun showUnreadMsgCount(fragment: BaseMainFragment, unreadCount: Int) {
    }

    override fun createPortalMenu() {
    }

    override fun isShowNetWorkAppMsg(show: Boolean) {
    }

    override fun showTitle(title: String) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }
}
