/*
 * Shows the user's crystal income and decides whether a withdrawal may start. The injected
 * presenter is attached in onCreate and detached in onDestroy. It answers each request through the
 * on* callbacks, which fill fields such as certifyStatus, hasBindBankcard, idCardVerify and
 * isWithdrawRestriction. withdrawal() then reads those fields in a fixed order of checks. initView
 * asks for settings, certification status and card info, and onResume asks for the withdraw
 * summary and the two-month total. webType must be set before getUserSettings so the response
 * opens the right page, and red-dot flags are kept in SPStaticUtils per user id.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.BonusBean
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.DeptBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean
import com.pelrezo.interfaces.presenter.IIncomeInfoPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IIncomeInfoActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.NotGreetPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_income_info")
open class IncomeInfoActivity :  PortalActivity() , IIncomeInfoActivity {

    @ViewById(resName = "tv_chat_value") lateinit var tv_chat_value: TextView
    @Inject lateinit var incomePresenter: IIncomeInfoPresenter
    @ViewById(resName = "tv_red_historical_withdrawal")
    lateinit var tvRedHistoricalWithdrawal: TextView
    @Inject lateinit var checkService: ICheckService

    private var withdraw: Withdraw? = null
    @ViewById(resName = "srl_income_info") lateinit var srl_income_info: SmartRefreshLayout
    @ViewById(resName = "tv_freeze") lateinit var tvFreeze: TextView
    @ViewById(resName = "tv_historical_withdrawal") lateinit var tvHistoricalWithdrawal: TextView
    @ViewById(resName = "ll_refresh") lateinit var llRefresh: LinearLayout
    /**
     * Starts at 1, so until a successful onResponseWithdraw replaces it, withdrawal() shows the
     * dispute popup instead of opening the withdrawal page.
     */
    private var isWithdrawRestriction:Int = 1
    /**
     * These account strings are filled by onSettingsResponse and onCardInformation and stay empty
     * if those callbacks fail or get null.
     */
    private var alipay = ""
    private var bankcard = ""
    private var name = ""
    private var alipayAccount = ""
    private var phone = ""
    private var nameId = ""
    /**
     * 邀请好友
     */
    private var invitationUrl = ""

    /**
     * Chooses which URL onUserSettingsResponse opens: invitePrize sets SHARE and the menu item
     * with id 6 sets EARNING.
     */
    private var webType = SHARE

    /**
     * Copied from the settings rate info and stays 0 until a settings response carries both a body
     * and a rate.
     */
    private var rate = 0F
    private var withdrawalFee = 0F
    /**
     * Both start false, so withdrawal() sends the user to certification until onCardInformation
     * delivers non-null card data.
     */
    private var hasBindBankcard = false
    private var idCardVerify = false
    private lateinit var certifyStatus: CertifyStatusBean

    companion object {
        private val logger = Logger.getLogger(IncomeInfoActivity::class.java)

        private const val SHARE = 0
        private const val EARNING = 1


    }

    @ViewById(resName = "tv_last_value")
    lateinit var tv_last_value: TextView

    @ViewById(resName = "tv_freeze_value")
    lateinit var tv_freeze_value: TextView

    @Inject
    lateinit var loginService : com.pelrezo.interfaces.service.ILoginService

    @Inject
    lateinit var routerService : IRouterService

    @ViewById(resName = "tv_gift_value")
    lateinit var tv_gift_value:TextView

    @ViewById(resName = "rl_withdrawn")
    lateinit var rl_withdrawn: RelativeLayout

    @ViewById(resName = "tv_withdrawn")
    lateinit var tv_withdrawn: TextView

    /**
     * Opens the income detail list, passing type and title as route parameters.
     */
    private fun checkDept(type: Int, title: String) {
        routerService.routeToPath(this, "ui/income/list/detail", mapOf("type" to type, "title" to title))
    }

    /**
     * 初始化UI
     */
    @AfterViews
    fun initView() {

        //设置标题
        createCenterTitle("我的收益")

        //设置背景
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent));

        // Pull-to-refresh asks again for the withdraw summary, settings and certification status,
        // but not card info; onResponseWithdraw ends the spinner.
        srl_income_info.setOnRefreshListener {
            incomePresenter.requestWithdraw()
            incomePresenter.requestSetting()
            incomePresenter.getCertifyStatus()
        }

        //请求网络
        incomePresenter.requestSetting()

        // 获取实名认证
        incomePresenter.getCertifyStatus()

        // 获取银行卡信息
        incomePresenter.getCardInformation()

        // The key joins the user id with a fixed suffix, so each account has its own flag; an
        // unset flag reads false and the red dot shows.
        if (SPStaticUtils.getBoolean(loginService.getUserId() + "IncomeInfoActivity_ll_settlement_details")) {
            tvFreeze.visibility = View.GONE
        } else {
            tvFreeze.visibility = View.VISIBLE
        }

        //往期提现
        if (SPStaticUtils.getBoolean(loginService.getUserId() + "IncomeInfoActivity_ll_withdrawal_details")) {
            tvRedHistoricalWithdrawal.visibility = View.GONE
        } else {
            tvRedHistoricalWithdrawal.visibility = View.VISIBLE
        }
    }

    /**
     * 刷新
     */
    @Click(resName = ["ll_refresh"])
    fun refresh() {
        // The loading dialog is closed in onResponseWithdraw, whether or not the request
        // succeeded.
        incomePresenter.requestWithdraw()
        showLoading("刷新中，请稍后")
    }

    /**
     * 邀请奖励
     */
    @Click(resName = ["ll_invite_prize"])
    fun invitePrize() {
        // Ignores a second tap that comes within 1000 ms.
        if (Utils.isFastDoubleClick(1000)) {
            return;
        }

        // Set before the request because onUserSettingsResponse reads it to pick the invitation
        // URL.
        webType = SHARE
        incomePresenter.getUserSettings()
    }

    /**
     * 兑换水晶
     */
    @Click(resName = ["ll_exchange"])
    fun exchange() {
        routerService.routeToPath(this, "ui/income/exchange_crystal")
    }

    /**
     * 结算详单
     */
    @Click(resName = ["ll_settlement_details"])
    fun settlementDetails() {
        routerService.routeToPath(this, "ui/earning/detail")
        tvFreeze.visibility = View.GONE
        // Stores the flag so that initView keeps this red dot hidden on later visits.
        SPStaticUtils.put(loginService.getUserId() + "IncomeInfoActivity_ll_settlement_details", true)
    }

    /**
     * 提现详单
     */
    @Click(resName = ["ll_withdrawal_details"])
    fun withdrawalDetails() {

    }

    /**
     * 提现
     */
    @Click(resName = ["tv_withdrawal"])
    fun withdrawal() {

        if (Utils.isFastDoubleClick(1000)) {
            return
        }

        // The checks run in order: real-name certification, bank card, ID card flag, the ID card
        // status, then Alipay, then the restriction. The first that fails routes or warns and
        // returns.
        if (!checkService.checkIncomeInfoRealCertify()) {
            // The popup passes true when confirmed, and that opens the certification page, with
            // its own double-tap guard.
            val popupView  = NotGreetPopup(this,"完成认证后可正常使用更多功能") { click ->
                if(click){
                    if(Utils.isFastDoubleClick()){
                        return@NotGreetPopup
                    }
                    routerService.routeToPath(this, "ui/info/certify")
                }
            }

            XPopup.Builder(this)
                .asCustom(popupView)
                .show()
            return
        }

        if (!hasBindBankcard) {
            // Opens certification with hideLogout set to true.
            routerService.routeToPath(this, "ui/info/certify", mapOf("hideLogout" to true))
            toast("应相关法律法规要求,提现需要上传银行卡信息")
            return
        }

        if (!idCardVerify) { //验证身份证
            // Opens ID card certification expecting a result with request code 2.
            routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
            toast("应相关法律法规要求,提现需要上传身份证照片")
            return
        }

        // Reached only after the earlier checks; certifyStatus is lateinit and is set only in
        // onStatusChanged, so the tap does nothing before that callback.
        if (!::certifyStatus.isInitialized) {
            return
        }
        // Only an id_card value of 1 passes; any other value sends the user back to ID card
        // certification.
        if (certifyStatus.id_card != 1) { //验证身份证
            routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
            return
        }

        if (certifyStatus.alipay != 1) { //验证支付宝
            // A missing Alipay app only triggers the install prompt; the toast and routing still
            // follow.
            if (!Utils.isAliPayInstalled(this)) {
                Utils.installAlipayOrWeChat(this, 0, "是否下载并安装支付宝?")
            }
            toast("请绑定支付宝")
            routerService.routeToPath(this, "ui/alipay/certify")
            return
        }

        // Only the value 1 blocks; for example, 0 opens the withdrawal page.
        if(isWithdrawRestriction != 1){
            routerService.routeToPath(this, "ui/mine/withdrawal")
        }else{
            XPopup.Builder(this)
                .asConfirm("温馨提示","你的收益存在争议，\n暂不能提现，请联系小秘书。","","我知道了",{},{},true)
                .show()
        }

    }

    @Click(resName = ["ll_alipay_set"])
    fun alipaySet() {
        // The install check runs first, then real-name certification. The Alipay page opens only
        // when the stored alipay status is -1 or 2, so status 1 or no status yet does nothing.
        if (!Utils.isAliPayInstalled(this)) {
            Utils.installAlipayOrWeChat(this, 0, "是否下载并安装支付宝?")
            return
        }

        if (!checkService.checkRealCertify()){
            return
        }

        if (::certifyStatus.isInitialized && (certifyStatus.alipay == -1 || certifyStatus.alipay == 2)) {
            routerService.routeToPath(this, "ui/alipay/certify")
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        incomePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        incomePresenter.onDestroy(this)
    }

    override fun createPortalMenu() {
        // Builds one always-shown item with id 6 and registers it under this class's name as the
        // portlet key.
        val itemList: MutableList<PortalMenuItem> = ArrayList<PortalMenuItem>()

        val launch = PortalMenuItem()
        launch.menuId = 6
        launch.alwaysShow = true
        launch.autoHide = false
        launch.isCheckable = false
        launch.isChecked = false
        launch.title = "说明"
        launch.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
        launch.isVisible = true
        itemList.add(launch)

        val portlet = javaClass.name

        registerPortletMenus(portlet, itemList, false)
    }

    override fun onPortletMenuItemClick(item: MenuItem, portlet: String, portalItem: PortalMenuItem) {
        // Id 6 matches the item built in createPortalMenu and opens the earnings instructions
        // page.
        when (portalItem.menuId) {
            6 -> {
                webType = EARNING
                incomePresenter.getUserSettings()
            }

        }
    }

    /**
     * These interface callbacks have empty bodies, so list, title and message updates from the
     * presenter are ignored here.
     */
    override fun onChatResponse(chatList: MutableList<DeptBean>) {
    }

    override fun onMoreChatResponse(chatList: MutableList<DeptBean>) {
    }

    override fun onGiftResponse(status: String, giftList: MutableList<DeptBean>) {
    }

    override fun onMoreGiftResponse(status: String, giftList: MutableList<DeptBean>) {
    }

    override fun onBonusResponse(bonusList: MutableList<BonusBean>) {
    }

    override fun onMoreBonusResponse(bonusList: MutableList<BonusBean>) {
    }

    override fun showTitle(title: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, unreadNums: Int) {
    }

    override fun onResponseWithdraw(
        success: Boolean,
        withdraw: Withdraw?,
        msg: String
    ) {
        // Refresh and loading are stopped before the success check, so a failed request also
        // clears them.
        srl_income_info.finishRefresh(); //关闭刷新
        hideLoading()
        if (success) {
            this.withdraw = withdraw

            // Both counts use two decimal places, for example 3.5 shows as "3.50".
            tv_last_value.text = String.format("%.2f",withdraw!!.crystalCount)
            tv_freeze_value.text = String.format("%.2f",withdraw!!.todayCrystalCount)
            isWithdrawRestriction = withdraw!!.isWithdrawRestriction
            // The withdrawn row is only ever made visible here, so once shown it stays visible
            // even if a later response reports 0.
            if(withdraw!!.withdrawn > 0){
               rl_withdrawn.visibility = View.VISIBLE
                tv_withdrawn.text = "提现中：${withdraw!!.withdrawn}"
            }
        }
    }

    override fun onStatusChanged(status: CertifyStatusBean) {
        // withdrawal() and alipaySet() read this; both check isInitialized before using it.
        certifyStatus = status

        val isAuthAlipay = (status.alipay == 1)
    }

    override fun onUserSettingsResponse(
        success: Boolean,
        body: SettingsResponse?,
        msg: String
    ) {

        // On failure only the message is shown and no page is opened.
        if (!success) {
            toast(msg)
            return
        }

        var url: String? = null

        // EARNING opens the instructions URL as is; otherwise the login token is appended as a
        // query parameter to the invitation URL.
        if (webType == EARNING) {
            url = body?.earningsInstructionsUrl
        } else {
            url = body?.invitationUrl + "?token=" + loginService.getToken()
        }
        routerService.routeToPath(this,"/ui/webview",mapOf("type" to 1,"title" to "","url" to url))
    }

    override fun onSettingsResponse(
        success: Boolean,
        body: SettingsResponse?,
        msg: String
    ) {
        // Fields change only when the request succeeded and both body and rate are non-null;
        // otherwise earlier values remain.
        if (success) {
            val rateInfo = body?.rate
            if (body != null && rateInfo != null) {
                withdrawalFee = rateInfo.withdrawalFee
                rate = rateInfo.rateOfCrystalToRMB
                alipay = body.isEnableAlipayWithdraw
                bankcard = body.isEnableBankcardWithdraw
            }
        }
    }

    override fun onCardInformation(body: WithdrawCardBean?) {
        // A null body leaves the flags false, so withdrawal() keeps routing to certification.
        if (body != null) {
            name = body!!.name
            nameId = body!!.cardNo
            alipayAccount = body!!.alipayAccount
            phone = body!!.phone
            idCardVerify = body!!.idCardVerify
            hasBindBankcard = body!!.hasBindBankcard
        }
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onResume() {
        super.onResume()

        // This runs on every return to the screen, for example after a certification page, so the
        // balance is requested again; card info is only requested in initView.
        showLoading("刷新中，请稍后")

        incomePresenter.requestWithdraw()
        incomePresenter.requestTwoMonthDiamond()
    }

    /**
     * 两个月之前提现总额
     */
    override fun onTwoMonthDiamond(account: Double) {
        // Shows Double.toString without formatting, so 120.0 appears as "120.0".
        tvHistoricalWithdrawal.text = account.toString() // 历史提现
    }
}
