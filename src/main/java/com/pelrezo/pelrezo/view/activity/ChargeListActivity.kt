/*
 * Shows one list of charge records whose kind comes from the "type" intent extra, and for the
 * "reward" kind also shows three income totals. The presenter is attached in onCreate and detached
 * in onDestroy. In between, initView picks the title, sets up the RecyclerView and asks the
 * presenter for data, and the results arrive through onListResponse and onResponseWithdraw. The
 * records live in chargeList, which is handed to the adapter, so each response refills that list
 * in place and then notifies the adapter.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IChargeListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IChargeListActivity
import com.pelrezo.pelrezo.adapter.ListChargeAdapter
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_charge_list")
open class ChargeListActivity : PortalActivity(), IChargeListActivity {

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var chargePresenter: IChargeListPresenter

    @ViewById(resName = "tv_bonus_value")
    lateinit var tv_bonus_value: TextView

    @ViewById(resName = "tv_chat_value")
    lateinit var tv_chat_value: TextView

    @ViewById(resName = "gp_income")
    lateinit var gp_income: Group

    @ViewById(resName = "tv_gift_value")
    lateinit var tv_gift_value: TextView

    @ViewById(resName = "rv_charge_list")
    lateinit var rv_charge_list: RecyclerView

    /**
     * This is lazy, so the !! only throws when initView first reads it, and only if the intent has
     * no "type" extra.
     */
    private val type: String by lazy {
        intent.getStringExtra("type")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, before the @AfterViews initView sends any request.
        chargePresenter.onCreate(this)
    }

    @AfterViews
    fun initView() {
        // Only "reward" reveals the income group and requests the withdraw totals. An unrecognised
        // type gives an empty title, but the list is still requested with that type.
        val title = when (type) {
            "withdraw" -> {
                "提现明细"
            }
            "reward" -> {
                gp_income.visibility = View.VISIBLE
                chargePresenter.requestWithdraw()
                "奖励明细"
            }
            "recharge" -> {
                "充值明细"
            }
            else -> {
                ""
            }
        }
        createCenterTitle(title)
        val layoutManager = MyLinearLayoutManager(this)
        rv_charge_list.layoutManager = layoutManager

        // This first read builds the adapter lazily, which calls loginService.getSex(), so
        // loginService must already be injected at this point.
        rv_charge_list.adapter = adapter
        // The request is made after the adapter is attached, so a quick response has a list view
        // ready to show it.
        chargePresenter.requestChargeList(type)
    }

    override fun onDestroy() {
        super.onDestroy()
        chargePresenter.onDestroy(this)
    }

    /**
     * The adapter receives this list in its constructor, so responses change its contents rather
     * than assigning a new list.
     */
    private val chargeList: MutableList<ChargeBean> by lazy {
        mutableListOf<ChargeBean>()
    }
    private val adapter: ListChargeAdapter by lazy {
        ListChargeAdapter(this, loginService.getSex(), chargeList)
    }

    override fun showTitle(name: String) {}

    override fun showUnreadMsgCount(
        fragment: BaseMainFragment,
        unreadCount: Int
    ) {
    }

    override fun createPortalMenu() {}

    override fun isShowNetWorkAppMsg(isShow: Boolean) {}

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    /**
     * The whole list is replaced each time, and an empty response clears the screen.
     */
    override fun onListResponse(list: MutableList<ChargeBean>) {
        chargeList.clear()
        chargeList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(list: MutableList<ChargeBean>) {

    }

    override fun onResponseWithdraw(
        success: Boolean,
        withdraw: Withdraw?,
        message: String
    ) {
        // On failure the message is ignored and the old values stay. On success withdraw must not
        // be null, or the !! throws. For example, 12.5 is shown as "12.50", using the default
        // locale's decimal separator.
        if (success) {
            tv_bonus_value.text = String.format("%.2f", withdraw!!.commissionBonus)
            tv_chat_value.text = String.format("%.2f", withdraw.chatIncome)
            tv_gift_value.text = String.format("%.2f", withdraw.giftIncome)
        }
    }
}
