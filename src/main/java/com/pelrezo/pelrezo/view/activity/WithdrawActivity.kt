/*
 * Shows the withdrawable and in-progress crystals and the history of withdrawals. Pull-to-refresh
 * reloads the balance and the history, while the settings (rate and fee) are requested once at
 * start. The balance answer sets crystalCount, which gates the withdraw tap. The settings answer
 * sets rate and withdrawalFee, which NewWithdrawPopup receives. A confirmed amount goes to the
 * presenter as an ALIPAY withdrawal with two empty text arguments.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IWithdrawPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.view.IWithdrawActivity
import com.pelrezo.pelrezo.adapter.ListWithdrawAdapter
import com.pelrezo.pelrezo.view.popup.NewWithdrawPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 提现: the withdrawable crystals, what is being withdrawn, the withdrawals made, and a quick
 * withdrawal of an amount to the Alipay account used last.
 */
@EActivity(resName = "activity_withdraw")
open class WithdrawActivity : BaseAppCompactActivity(), IWithdrawActivity {
    companion object {
        /** The Alipay channel of a withdrawal. */
        const val ALIPAY = 2
    }

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var withdrawPresenter: IWithdrawPresenter

    @ViewById(resName = "srl_withdraw")
    lateinit var srl_withdraw: SmartRefreshLayout

    @ViewById(resName = "rv_charge_list")
    lateinit var rv_charge_list: RecyclerView

    @ViewById(resName = "tv_last_value")
    lateinit var tv_last_value: TextView

    @ViewById(resName = "tv_withdrawn")
    lateinit var tv_withdrawn: TextView

    @ViewById(resName = "tv_history_withdrawn")
    lateinit var tv_history_withdrawn: TextView

    /**
     * Zero until onResponseWithdraw fills it, and onEditHeight refuses to open the popup while it
     * is 0 or below.
     */
    private var crystalCount = 0f
    /**
     * Both stay 0 if the settings never arrive or carry no rate; the popup receives them as they
     * are.
     */
    private var rate = 0f
    private var withdrawalFee = 0f

    /**
     * Changed only in place, because the adapter holds this list.
     */
    private val withdrawals: MutableList<ChargeBean> by lazy { mutableListOf<ChargeBean>() }

    private val adapter: ListWithdrawAdapter by lazy { ListWithdrawAdapter(this, withdrawals) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withdrawPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        withdrawPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("提现")
        rv_charge_list.layoutManager = MyLinearLayoutManager(this)
        rv_charge_list.adapter = adapter
        // Pull-to-refresh reloads only the balance and the history, not the settings.
        srl_withdraw.setOnRefreshListener { refresh() }
        withdrawPresenter.requestSetting()
        refresh()
    }

    private fun refresh() {
        withdrawPresenter.requestWithdraw()
        // Both answers call finishRefresh, so the spinner stops on whichever arrives first.
        withdrawPresenter.requestChargeList("withdraw")
    }

    @Click(resName = ["tv_withdraw"])
    fun onEditHeight() {
        // The real-name check runs only after the double-click guard passes, and a false result
        // ends the tap here.
        if (Utils.isFastDoubleClick(1000) || !checkService.checkRealCertify()) return
        if (crystalCount <= 0f) {
            toast("当前没有可提现的水晶")
            return
        }
        // An amount that does not parse as a number is dropped without a message. For example,
        // 12.5 goes out as 12.5f.
        XPopup.Builder(this).asCustom(NewWithdrawPopup(this, crystalCount, withdrawalFee, rate) { amount ->
            amount.toFloatOrNull()?.let { withdrawPresenter.withdraw(ALIPAY, it, "", "") }
        }).show()
    }

    override fun onListResponse(list: List<ChargeBean>) {
        srl_withdraw.finishRefresh()
        withdrawals.clear()
        withdrawals.addAll(list)
        adapter.notifyDataSetChanged()
        // The total counts only entries whose status is done. For example, done entries of 10 and
        // 5.5 plus a pending 3 show 15.50.
        tv_history_withdrawn.text = "累计提现：" + String.format("%.2f", list.filter { it.status == "done" }.sumOf { it.crystal_count })
    }

    override fun onSettingsResponse(result: Boolean, settingsResponse: SettingsResponse?, msg: String) {
        // Rate and fee update whenever a rate is present, even when result is false; msg is not
        // shown.
        settingsResponse?.rate?.let {
            rate = it.rateOfCrystalToRMB
            withdrawalFee = it.withdrawalFee
        }
    }

    override fun onResponseWithdraw(result: Boolean, withdraw: Withdraw?, msg: String) {
        srl_withdraw.finishRefresh()
        // A failed or empty answer only shows msg, leaving crystalCount and the texts as they
        // were.
        if (!result || withdraw == null) {
            toast(msg)
            return
        }
        crystalCount = withdraw.withdrawalBalance
        // The same balance is both shown and kept in crystalCount for the tap check.
        tv_last_value.text = String.format("%.2f", withdraw.withdrawalBalance)
        tv_withdrawn.text = "提现中：" + String.format("%.2f", withdraw.withdrawn)
    }
}
