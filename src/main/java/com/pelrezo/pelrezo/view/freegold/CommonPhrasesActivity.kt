/*
 * Lists the user's saved quick-reply phrases, kept under "common_phrases" in SPStaticUtils as one
 * comma-joined string. Tapping a phrase sends it as a private Rong IM text message to the partner
 * named by the "targetId" extra. initview sets up the title bar, the adapter and its tap and
 * long-press handlers once. onResume re-splits the stored string each time the page comes forward,
 * so phrases added on the add page appear on return. A long press removes a row and writes the
 * remaining rows back as a new comma-joined string.
 */
package com.pelrezo.pelrezo.view.freegold

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.freegold.adapter.CommonPhrasesAdapter
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EActivity(resName = "activity_common_phrases")
open class CommonPhrasesActivity : PortalActivity() {

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "recycle_phrases")
    lateinit var mRecyclePhrases: RecyclerView

    /**
     * Read from the launching intent on first use, which is the first tap on a phrase, so a
     * missing extra makes the !! throw at that tap rather than at startup.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId")!! }

    var commonPhrasesAdapter: CommonPhrasesAdapter? = null

    @Inject
    lateinit var routerService: IRouterService

    companion object {
        private val logger = Logger.getLogger(CommonPhrasesActivity::class.java)
    }

    @AfterViews
    fun initview() {
        val common = SPStaticUtils.getString("common_phrases").toString()//直接取出字符串

        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "常用语"
        mTvTitleRight.visibility = View.VISIBLE
        mTvTitleRight.text = "添加"
        mTvTitleRight.setTextColor(DensityUtils.getColor(R.color.translucent_black_50))
        mTvTitleRight.setOnClickListener {
            // Hands the comma-joined string as stored now to the add page, which gets the whole
            // list rather than a single entry.
            routerService.routeToPath(this, "ui/list/increase_phrases", mapOf("common" to SPStaticUtils.getString("common_phrases").toString()))
        }//添加页，并把数据传递给下一页



        val datalist: MutableList<String> = mutableListOf()
        // Split keeps empty pieces: "" yields [""] and "a,,b" yields ["a", "", "b"]. onResume,
        // which runs after this, filters them out when it replaces the list.
        val datalist_temp = common.split(",")//逗号分割内容
        for (i in datalist_temp.indices) {
            datalist.add(datalist_temp[i])
        }

        // Created with no data and kept in a field so onResume can refill it later.
        commonPhrasesAdapter = CommonPhrasesAdapter(null)
        val laymanager = LinearLayoutManager(this)
        laymanager.orientation = LinearLayoutManager.VERTICAL//垂直方向
        mRecyclePhrases.layoutManager = laymanager
        mRecyclePhrases.adapter = commonPhrasesAdapter
        commonPhrasesAdapter?.setNewData(datalist)

        //发送常用语
        commonPhrasesAdapter!!.setOnItemClickListener { adapter, view, position ->
            val chat_datas = commonPhrasesAdapter!!.data
            val conversationType = Conversation.ConversationType.PRIVATE //单聊形式
            // Concatenating with "" turns the list element into the String that TextMessage takes.
            val content = TextMessage.obtain("" + chat_datas[position])//消息体
            val msg = Message.obtain(targetId, conversationType, content)//发送消息实体
            // Only success closes the page and returns to the chat. onAttached and onError do
            // nothing, so after a failed send the user stays on the list.
            IMCenter.getInstance().sendMessage(msg, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onSuccess(message: Message) {finish()}
                override fun onAttached(message: Message) {}
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
            })
        }
        //长按删除事件
        commonPhrasesAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            commonPhrasesAdapter!!.remove(position)
            commonPhrasesAdapter!!.notifyDataSetChanged()
            // Rebuilds the stored string with commas only between entries. For ["a", "b", "c"],
            // indices 0 and 1 append "a," and "b,", and index 2 appends "c", giving "a,b,c". A
            // single entry reaches only the last branch and gives "a", and an empty list leaves
            // "".
            var result_sms = ""
            for (i in commonPhrasesAdapter!!.data.indices) {
                val data_temp = commonPhrasesAdapter!!.data[i].toString()
                when {
                    i == 0 && i < commonPhrasesAdapter!!.data.size - 1 -> {
                        result_sms = result_sms + data_temp + ","
                    }
                    (i > 0 && i < commonPhrasesAdapter!!.data.size - 1) -> {
                        result_sms = result_sms + data_temp + ","
                    }
                    i == commonPhrasesAdapter!!.data.size - 1 -> {
                        result_sms += data_temp
                    }
                }
            }
            // Overwrites the whole preference, so the add page and the next onResume see the
            // shortened list.
            SPStaticUtils.put("common_phrases", result_sms)
            ToastUtils.make().show("删除成功")
            // Returning true marks the long press as handled.
            true
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads and re-splits on every resume and drops empty pieces, so "a,,b" shows two rows
        // and an empty stored string shows none.
        val common = SPStaticUtils.getString("common_phrases").toString()//直接取出字符串

        val datalist: MutableList<String> = mutableListOf()
        val datalist_temp = common.split(",")//逗号分割内容
        for (i in datalist_temp.indices) {
            if (datalist_temp[i].isNotEmpty()) datalist.add(datalist_temp[i])
        }
        // Uses ?. because the adapter field stays null until initview has created it.
        commonPhrasesAdapter?.setNewData(datalist)
        commonPhrasesAdapter?.notifyDataSetChanged()
    }

    /**
     * Hooks required by PortalActivity, left empty because this page reacts to none of them.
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
