/*
 * Shows the user's invitation code and link, and the people who signed up with it. initView
 * selects the invite tab and asks the presenter for the link and the list. onUrlResponse stores
 * the link that both share actions wait for, and onInviteResponse fills the counters, the reward
 * rate and the first page. Pull-to-refresh and load-more go through refreshClient and
 * refreshClientMore. A single adapter serves both tabs and reads incomeTab each time a row is
 * bound.
 */
package com.pelrezo.pelrezo.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.interfaces.beans.pelrezo.InviteResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IInvitePresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.view.IInviteActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.InvitePopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.androidannotations.annotations.EActivity
import javax.inject.Inject

/**
 * Inviting friends: the user's invitation code and link (shared as text or as a poster with its QR
 * code), how many people joined through it and what their income brought in, with the list of
 * them (the invite tab shows when each joined, the income tab what each brought).
 */
@EActivity(resName = "activity_invite")
open class InviteActivity : BaseAppCompactActivity(), IInviteActivity {
    @Inject
    lateinit var invitePresenter: IInvitePresenter

    @Inject
    lateinit var routerService: IRouterService

    lateinit var rv_record: RecyclerView
    lateinit var ll_income: LinearLayout
    lateinit var ll_invite: LinearLayout
    lateinit var tv_tab_income: TextView
    lateinit var tv_tab_invite: TextView
    lateinit var tv_today_invited: TextView
    lateinit var tv_total_invited: TextView
    lateinit var tv_today_income: TextView
    lateinit var tv_total_income: TextView
    lateinit var tv_invite_award: TextView
    lateinit var tv_earnings_reward: TextView
    lateinit var tv_recharge_reward: TextView
    lateinit var top_bar: RelativeLayout
    lateinit var iv_back: ImageView
    lateinit var tv_top_title: TextView
    lateinit var nsv: NestedScrollView
    lateinit var srlInvite: SmartRefreshLayout
    lateinit var tv_invite_code: TextView
    lateinit var tv_copy_invite_code: TextView

    /**
     * Empty until onUrlResponse; both share actions refuse to run while it is empty.
     */
    private var inviteUrl = ""
    /**
     * The reward share as a fraction, set by onInviteResponse; it is 0 before the first response,
     * so the rules text would then read 0%.
     */
    private var rate = 0f
    /**
     * Read by the adapter on every bind; only switchTab sets it.
     */
    private var incomeTab = false

    private val adapter = object : BaseQuickAdapter<InviteResponse.Invitee, BaseViewHolder>(R.layout.item_invite_record) {
        override fun convert(helper: BaseViewHolder, item: InviteResponse.Invitee) {
            helper.setText(R.id.tv_nickname, item.nickname ?: "")
            // The income tab shows the amount with two decimals, such as +12.50; the invite tab
            // formats createdAt, in milliseconds, as a date.
            helper.setText(R.id.tv_value, if (incomeTab) "+" + String.format("%.2f", item.income)
                else TimeUtils.millis2String(item.createdAt, "yyyy-MM-dd"))
            GlideEngine.with().loadImage(this@InviteActivity, item.avatar ?: "", GlideCircleTransform(), helper.getView(R.id.iv_avatar))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invitePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        invitePresenter.onDestroy(this)
    }

    fun initView() {
        tv_top_title.text = "邀请好友"
        // The code comes from stored preferences under mj_code; this screen makes no request for
        // it.
        tv_invite_code.text = SPStaticUtils.getString("mj_code")
        rv_record.layoutManager = LinearLayoutManager(this)
        rv_record.adapter = adapter
        srlInvite.setOnRefreshListener { invitePresenter.refreshClient() }
        srlInvite.setOnLoadMoreListener { invitePresenter.refreshClientMore() }
        // Selects the invite tab before any data arrives, so incomeTab starts out false.
        onTabInvite()
        invitePresenter.requestInviteUrl()
        invitePresenter.requestInviteList()
    }

    fun onBack() {
        finish()
    }

    fun onCopyInviteCode() {
        ClipboardUtils.copyText(tv_invite_code.text)
        toast("邀请码已复制")
    }

    fun onShareLink() {
        if (inviteUrl.isEmpty()) {
            toast("邀请链接获取中，请稍后")
            return
        }
        // The link also goes on the clipboard before the share sheet opens, so it stays there even
        // if the user cancels.
        ClipboardUtils.copyText(inviteUrl)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "邀请码：" + tv_invite_code.text + " " + inviteUrl)
        startActivity(Intent.createChooser(send, "分享邀请链接"))
    }

    fun onSharePoster() {
        if (inviteUrl.isEmpty()) {
            toast("邀请链接获取中，请稍后")
            return
        }
        // The poster popup gets the same link, with a callback that does nothing.
        XPopup.Builder(this).asCustom(InvitePopup(this, "邀请好友", inviteUrl, 1, Callback<Boolean> { })).show()
    }

    fun onRules() {
        // Math.round(rate * 100) turns a rate of 0.1 into 10, so the text ends in 10%.
        XPopup.Builder(this).asConfirm("邀请规则",
            "好友使用你的邀请码注册后，好友每获得一笔收益，你可额外获得其中" + Math.round(rate * 100) + "%的奖励。", null).show()
    }

    fun onTabIncome() {
        switchTab(true)
    }

    fun onTabInvite() {
        switchTab(false)
    }

    private fun switchTab(income: Boolean) {
        incomeTab = income
        ll_income.visibility = if (income) View.VISIBLE else View.GONE
        ll_invite.visibility = if (income) View.GONE else View.VISIBLE
        tv_tab_income.isSelected = income
        tv_tab_invite.isSelected = !income
        // Rows already on screen are rebound, so their value column switches between income and
        // join date.
        adapter.notifyDataSetChanged()
    }

    override fun onInviteResponse(invite: InviteResponse) {
        // Ends the pull-to-refresh spinner, then replaces the list rather than appending to it.
        srlInvite.finishRefresh()
        rate = invite.invitationRate
        tv_total_invited.text = invite.total.toString()
        tv_today_invited.text = invite.invitedToday.toString()
        tv_total_income.text = String.format("%.2f", invite.totalInvitedIncome)
        tv_today_income.text = String.format("%.2f", invite.invitedIncomeToday)
        tv_invite_award.text = "已邀请" + invite.total + "人"
        tv_earnings_reward.text = "好友收益的" + Math.round(rate * 100) + "%"
        adapter.setNewData(invite.list)
    }

    override fun onMoreInviteResponse(invite: InviteResponse) {
        srlInvite.finishLoadMore()
        // An empty page tells the user there is nothing more; otherwise its rows are appended
        // after the loaded ones.
        if (invite.list.isEmpty()) toast("没有更多了") else adapter.addData(invite.list)
    }

    override fun onSettingsResponse(b: Boolean, settings: SettingsResponse?, message: String) {
        // Only failures are shown to the user.
        if (!b) toast(message)
    }

    override fun onUrlResponse(url: String) {
        inviteUrl = url
    }
}
