/*
 * Shows the withdrawable crystal balance and lets the user exchange it through a popup. It also
 * links to the list of past exchanges. onCreate attaches the presenter, and initView requests the
 * balance. onResponseWithdraw stores the balance and displays it. Confirming the popup calls
 * presenter.exchange. The result comes back in onExchange(success, errorMsg), which shows a toast
 * and requests the balance again.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IExchangeCrystalPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IExchangeCrystalActivity
import com.pelrezo.pelrezo.view.popup.ExchangePopup
import com.lxj.xpopup.XPopup
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EActivity(resName = "activity_exchange_crystal")
open class ExchangeCrystalActivity: BaseAppCompactActivity(), IExchangeCrystalActivity {

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    @ViewById(resName = "tv_exchange_crystal")
    lateinit var tv_exchange_crystal: TextView

    @ViewById(resName = "tv_exchange")
    lateinit var tv_exchange: TextView

    @Inject
    lateinit var exchangeCrystalPresenter: IExchangeCrystalPresenter

    /**
     * Holds the balance from the last successful response. It starts at 0, so a tap before the
     * first reply only shows the zero-balance toast.
     */
    private var withdrawalBalance = 0F

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exchangeCrystalPresenter.onCreate(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("兑换金币")
        exchangeCrystalPresenter.requestWithdraw()
    }

    public override fun onDestroy() {
        super.onDestroy()
        exchangeCrystalPresenter.onDestroy(this)
    }

    /**
     * On failure, the stored balance and the displayed text both stay unchanged, and errorMsg is
     * not used. On success, withdraw must be non-null, or the !! throws.
     */
    override fun onResponseWithdraw(success: Boolean, withdraw: Withdraw?, errorMsg: String?) {
        if (success) {
            withdrawalBalance = withdraw!!.withdrawalBalance
            // Displays two decimal places; for example, 12.5 becomes "12.50".
            tv_exchange_crystal.text = String.format("%.2f", withdraw.withdrawalBalance)
        }
    }

    @Click(resName = ["tv_exchange"])
    fun onExchange() {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // This is an exact comparison with zero, so any positive balance, even 0.01, opens the
        // popup.
        if (withdrawalBalance == 0F) {
            toast("当前水晶是0")
            return
        }
        // The popup gets the raw float as a string; for example, 12.5F becomes "12.5", not the
        // formatted "12.50". The text the popup returns is passed straight to presenter.exchange.
        XPopup.Builder(this)
                .asCustom(ExchangePopup(this,
                        withdrawalBalance.toString()
                ) { msg -> exchangeCrystalPresenter.exchange(msg) }).show()
    }

    /**
     * 兑换记录
     */
    @Click(resName = ["tv_exchange_list"])
    fun onExchangeList() {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Navigation goes through the router by path string, not by an activity class.
        routerService.routeToPath(this, "ui/income/exchange_crystal_list")
    }

    override fun onExchange(success: Boolean?, errorMsg: String) {
        // A null success throws here. After either toast, the balance is fetched again, so
        // withdrawalBalance and the text can reflect the exchange.
        if (success!!) {
            toast("兑换成功")
        } else {
            toast(errorMsg)
        }
        exchangeCrystalPresenter.requestWithdraw()
    }

    companion object {
        private val logger = Logger.getLogger(ExchangeCrystalActivity::class.java)
    }

}
