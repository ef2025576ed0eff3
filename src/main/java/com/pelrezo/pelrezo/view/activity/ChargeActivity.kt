/*
 * Runs the coin recharge screen: it shows the user's avatar and balance, a three-column grid of
 * coin packages and the payment-channel buttons, then starts a payment for the chosen package.
 * Data comes from the injected presenter, which calls back into the IChargeActivity methods here
 * (onGoodsChanged, onInfoUpdated, onSettingsResponse, onStartPay, onPayError). Paying needs the
 * agreement box ticked and a package selected. The channel buttons go through requestSetting,
 * while the confirm button opens a picker popup, and both paths end in confirmCharge and then
 * onStartPay, which branches on payType. onResume reloads the client, the package list and the
 * channel switches each time the screen comes to the front.
 */
package com.pelrezo.pelrezo.view.activity

import android.annotation.SuppressLint
import com.milavia.rban.services.ConfigServiceImpl_
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.pelrezo.base.ext.getShowCustomMsg
import com.pelrezo.base.ext.transform
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean
import com.pelrezo.interfaces.beans.pelrezo.DisplaySwitch
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IChargePresenter
import com.pelrezo.interfaces.service.IAlipayService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.service.isMale
import com.pelrezo.interfaces.view.IChargeActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.GoodsDiamondAdapter
import com.pelrezo.pelrezo.view.popup.PaySelectPopup
import com.luck.picture.lib.decoration.GridSpacingProItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.lxj.xpopup.XPopup
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.DensityUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.pelrezo.interfaces.router.IRouterService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import javax.inject.Inject

@EActivity(resName = "activity_charge")
class ChargeActivity : PortalActivity(), IChargeActivity {
    /**
     * Once-per-instance flag: 0 until the protect reminder dialog has been shown from
     * onGoodsChanged, then 1, so later reloads (each onResume and pull-to-refresh) do not show it
     * again.
     */
    private var Protect=0
    companion object {
        /**
         * Values stored in mType to record which channel button started the settings request;
         * onSettingsResponse treats WXPAY as WeChat and anything else as Alipay.
         */
        const val WXPAY = 0
        const val ALIPAY = 1
        private val logger = Logger.getLogger(ChargeActivity::class.java)
    }

    @Inject
    lateinit var chargePresenter: IChargePresenter

    @Inject
    lateinit var alipayService: IAlipayService

    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var webApi: WebApi

    @ViewById(resName = "rv_charge_list")
    lateinit var rv_chargeList: RecyclerView

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView

    @ViewById(resName = "cb_agree")
    lateinit var cb_agree: CheckBox

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    @ViewById(resName = "tv_diamond_num")
    lateinit var tv_diamond_num: TextView

    @ViewById(resName = "tv_diamond")
    lateinit var tv_diamond: TextView

    @ViewById(resName = "ll_alipay")
    lateinit var ll_alipay: LinearLayout

    @ViewById(resName = "ll_wechat_pay")
    lateinit var ll_wechat_pay: LinearLayout

    @ViewById(resName = "ll_btn")
    lateinit var ll_btn: LinearLayout

    @ViewById(resName = "view_play")
    lateinit var view_play: View
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "sfl_charge_list")
    lateinit var sfl_chargeList: SmartRefreshLayout

    @ViewById(resName = "linear_charge")
    lateinit var linear_charge: LinearLayout

    /**
     * -1 until onAlipay or onWechatPay sets it to ALIPAY or WXPAY just before requestSetting.
     */
    private var mType = -1


    /**
     * Decides the branch taken in onStartPay. The popup path sets it to the literal "wechat" or
     * "alipay", while the channel-button path copies a string from the settings response. While it
     * is empty, or holds a value no branch names, onStartPay only hides the loading indicator.
     */
    private var payType = ""
    /**
     * Cached from the last successful settings response; both are filled together or not at all.
     */
    private var wxPay = ""
    private var aliPay = ""

    /**
     * Remembered package index, -1 when none; the channel buttons set it, and onGoodsChanged uses
     * it to keep the selection across reloads.
     */
    private var mCurPosition = -1

    /**
     * A val that onGoodsChanged clears and refills in place, so the adapter built from it below is
     * never handed a different list object.
     */
    private val goods: MutableList<DiamondGoodsBean> by lazy {
        mutableListOf()
    }

    /**
     * Built lazily on first access (initRecycleView), so loginService must already be injected by
     * then, and isMale() is read only once for the adapter's lifetime.
     */
    private val goodsAdapter: GoodsDiamondAdapter by lazy {
        val adapter =
            GoodsDiamondAdapter(this, goods, false, null, loginService.isMale())
        adapter
    }

    /**
     * 获取充值开关接口
     */
    private fun getPaymentDisplay() {
        // Requested on every onResume; on error this only logs, so every visibility stays as it
        // was.
        webApi.getPaymentDisplaySwitch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<DisplaySwitch>> {

                override fun onComplete() {
                    super.onComplete()

                }

                override fun onError(e: Throwable) {

                    super.onError(e)
                    Log.d("",e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)

                }

                // A failed response still shows linear_charge, only without touching the channel
                // rows. On success each channel shows when its flag equals "Y". Turning off either
                // channel also hides view_play, and nothing here makes view_play visible again.
                override fun onNext(t: ResponseBean<DisplaySwitch>) {
                    super.onNext(t)
                    if (t.isSuccess()){
                        linear_charge.visibility=View.VISIBLE
                        val  bean=t.getData()
                        if (bean.getAli().equals("Y")){
                            ll_alipay.visibility=View.VISIBLE
                        }else{
                            ll_alipay.visibility=View.GONE
                            view_play.visibility=View.GONE
                        }

                        if (bean.getWechat().equals("Y")){
                            ll_wechat_pay.visibility=View.VISIBLE
                        }else{
                            ll_wechat_pay.visibility=View.GONE
                            view_play.visibility=View.GONE
                        }
                    }else{
                        linear_charge.visibility=View.VISIBLE
                    }
                }

            })
    }

    /**
     * Three columns, with spacing given in dp and converted to pixels; the last argument false is
     * passed through to the decoration as is.
     */
    private fun initRecycleView() {
        //指定宫格布局
        val gridLayoutManager = GridLayoutManager(this, 3)

        //设置间距
        val gridSpacingPxItemDecoration =
            GridSpacingProItemDecoration(3, DensityUtils.dp2px(11f), DensityUtils.dp2px(20f), false)
        // addItemDecoration adds another decoration on every call, so this method is meant to run
        // once, from initView.
        rv_chargeList.addItemDecoration(gridSpacingPxItemDecoration)
        //设置Manager
        rv_chargeList.layoutManager = gridLayoutManager
        //设置Adapter
        rv_chargeList.adapter = goodsAdapter


    }

    /**
     * Registers one always-shown menu item with menuId 2 for this class name;
     * onPortletMenuItemClick matches that id. The null title set first is replaced before
     * registration.
     */
    override fun createPortalMenu() {
        val portalMenuItem = PortalMenuItem()
        portalMenuItem.title = null
        portalMenuItem.menuId = 2
        portalMenuItem.isAlwaysShow = true
        portalMenuItem.isAutoHide = false
        portalMenuItem.isCheckable = false
        portalMenuItem.isChecked = false
        portalMenuItem.title = "消费记录"
        portalMenuItem.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
        portalMenuItem.isVisible = true
        portalMenuItem.setTextColor(ContextCompat.getColor(this, R.color.translucent_black_50))
        registerPortletMenus(
            this::class.java.name,
            arrayListOf(portalMenuItem).toMutableList(),
            false
        )
        // Must follow registerPortletMenus, which registered the menu under this same key.
        setCurrentPortletMenu(this::class.java.name)
    }

/**
 *  充值 风控弹框
 *
 * ***/
  fun getDoubledata(){
    // Shown from onPayError when the daily-limit message arrives; its only button just dismisses
    // it.
    val dialog= Dialog(this@ChargeActivity, R.style.MyDialog)
    val view= LayoutInflater.from(this@ChargeActivity).inflate(R.layout.feng_pay_jinbi_pop,null)
    dialog.setContentView(view)
    val linear_renzheng=view.findViewById<LinearLayout>(R.id.linear_renzheng)
    linear_renzheng.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setOnDismissListener {
    }
    // Below API 19 the dialog window goes fullscreen; from 19 on, the status and navigation bars
    // are made translucent instead.
    if (Build.VERSION.SDK_INT<19){
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }else{
        //透明状态栏
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //透明导航栏
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
    dialog.setCancelable(true)
    val dialogWindow = dialog.window
    if (dialogWindow != null) {
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val lp = dialogWindow.attributes
        // Fixed 288 x 317 dp box centred with no decor padding; getDoubledata2 differs only in
        // layout and a height of 327 dp.
        lp.width = DensityUtils.dp2px(this@ChargeActivity,288F)
        lp.height = DensityUtils.dp2px(this@ChargeActivity,317F)
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style)
    }
    dialog.show()
}

/**
 * 充值风控弹框————需要时
 *
 * ***/
fun getDoubledata2(){
    // Shown at most once per instance from onGoodsChanged, when the first package reports
    // isProtect().
    val dialog= Dialog(this@ChargeActivity, R.style.MyDialog)
    val view= LayoutInflater.from(this@ChargeActivity).inflate(R.layout.feng_pay_jinbi_tixing_pop,null)
    dialog.setContentView(view)
    val linear_renzheng=view.findViewById<LinearLayout>(R.id.linear_renzheng)
    linear_renzheng.setOnClickListener {
        dialog.dismiss()
    }
    if (Build.VERSION.SDK_INT<19){
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }else{
        //透明状态栏
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //透明导航栏
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
    dialog.setCancelable(true)
    val dialogWindow = dialog.window
    if (dialogWindow != null) {
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val lp = dialogWindow.attributes
        lp.width = DensityUtils.dp2px(this@ChargeActivity,288F)
        lp.height = DensityUtils.dp2px(this@ChargeActivity,327F)
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style)
    }
    dialog.show()
}


    @AfterViews
    @SuppressLint("SuspiciousIndentation")
    fun initView() {
        ll_back.setOnClickListener(View.OnClickListener {
            finish()
        })

        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.setText("金币充值")
        mTvTitleRight.setVisibility(View.VISIBLE)
        mTvTitleRight.setText("收支记录")
        mTvTitleRight.setTextColor(DensityUtils.getColor(R.color.translucent_black_50))
        // Goes to the same record page as menu item 2 in onPortletMenuItemClick.
        mTvTitleRight.setOnClickListener {
            routerService.routeToPath(
                this,
                "ui/charge/detail",
                mapOf("type" to "recharge")
            )
        }
        if (loginService.isMale()) {
            createCenterTitle("金币充值")
        }

        setTitleBarColor(ContextCompat.getColor(this,R.color.transparent))
        // The checkbox starts ticked if a payment attempt earlier passed the checks; every pay
        // path writes this key once the checks pass.
        if (SPStaticUtils.getBoolean("charge_cb_agree")) {
            cb_agree.isChecked = true
        }
        // 更新用户头像，余额
        onInfoUpdated()
        // 加载金币
        sfl_chargeList.setOnRefreshListener {
            // Pull-to-refresh does what onResume does apart from the channel switches;
            // onGoodsChanged or onGoodsChangedError ends the refresh animation.
            chargePresenter.refreshClient()
            chargePresenter.requestDiamondGood(true)
        }
        initRecycleView()
    }

    @Click(resName = ["tv_agreement"])
    fun onAgreement() {
        chargePresenter.getAgreement()
    }

    override fun onAgreementResponse(
        success: Boolean,
        response: SettingsResponse?,
        msg: String
    ) {
        if (success) {
            // The agreement URL comes from transform, called on the protocol's recharge value with
            // the configured server base URL plus "/recharge-protocol". If the response or the
            // protocol is null, the route still runs with a null url.
            val agreementUrl = response?.getProotocolUrl()?.recharge?.transform(ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/recharge-protocol")
            routerService.routeToPath(this,"/ui/webview", mapOf("type" to 0,
                "title" to "用户充值协议",
                "url" to agreementUrl))
        } else {
            toast(msg)
        }
        Log.d("用户充值协议","${response?.getProotocolUrl()?.recharge?.transform(ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/recharge-protocol")}")
    }


    @Click(resName = ["ll_alipay"])
    fun onAlipay() {
        // Tapping too fast is ignored before any check, so a double tap cannot send two settings
        // requests.
        if (Utils.isFastDoubleClick()) return
        if (!cb_agree.isChecked) {
            toast("请同意并勾选充值协议")
            return
        }
        // Only the index is stored here; onSettingsResponse indexes goods again with the adapter's
        // selection at the time the response arrives.
        val curPosition = goodsAdapter.getSelectIndex() //当前选择索引
        if (curPosition < 0) {
            toast("请选择充值金额")
            return
        }
        SPStaticUtils.put("charge_cb_agree", true)
        mCurPosition = curPosition
        mType = ALIPAY
        // Continues in onSettingsResponse, which turns mType into a payType string from the server
        // settings.
        chargePresenter.requestSetting()
    }

    @Click(resName = ["btn_charge_confirm"])
    fun onChargeConfirm() {
        // Unlike the channel buttons, this path sets payType to fixed strings and skips
        // requestSetting.
        if (!cb_agree.isChecked) {
            toast("请同意并勾选充值协议")
            return
        }
        if (goodsAdapter.getSelectIndex() < 0) {
            toast("请选择充值金额")
            return
        }
        SPStaticUtils.put("charge_cb_agree", true)
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(PaySelectPopup(this) { position ->
                when (position) {
                    // Popup position 1 is WeChat and 2 is Alipay; any other position does nothing.
                    1 -> { // 微信
                        if (Utils.isFastDoubleClick()) return@PaySelectPopup
                        if (wxService?.isWechatInit() == true) {
                            if (wxService?.isWechatInstall() == true) {
                                showLoading()
                                payType = "wechat"
                                chargePresenter.confirmCharge(
                                    payType,
                                    goods[goodsAdapter.getSelectIndex()]
                                )
                            } else {
                                Utils.installAlipayOrWeChat(this, 1, "是否下载并安装微信?")
                            }
                        } else {
                            // If WeChat is not initialized, init is started and a failure toast
                            // shown, and no charge is made; the user has to pick again.
                            wxService?.initService()
                            ToastUtils.showShort(R.string.wechat_init_failed)
                        }
                    }
                    2 -> { // 支付宝
                        if (Utils.isFastDoubleClick()) return@PaySelectPopup
                        if (Utils.isAliPayInstalled(this)) {
                            showLoading()
                            payType = "alipay"
                            chargePresenter.confirmCharge(
                                payType,
                                goods[goodsAdapter.getSelectIndex()]
                            )
                        } else {
                            Utils.installAlipayOrWeChat(this, 0, "是否下载并安装支付宝?")
                        }
                    }
                    else -> {
                    }
                }
            }).show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the presenter this view to call back into; onDestroy hands the same instance back.
        chargePresenter.onCreate(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        chargePresenter.onDestroy(this)
    }

    /**
     * Runs when the package list loads and ends any pull-to-refresh. `position` is the presenter's
     * suggested index and is used only when no index is remembered. Example: first load with
     * mCurPosition -1, position 2 and 6 goods selects 2. Later, with mCurPosition 4 and the
     * adapter still on 4, 4 stays selected. The selection is applied and notifyDataSetChanged
     * called only when the index lies within 0 until goods.size.
     */
    override fun onGoodsChanged(goodList: List<DiamondGoodsBean>, position: Int) {
        sfl_chargeList.finishRefresh()
        goods.clear()
        goods.addAll(goodList)
        val selected = goodsAdapter.getSelectIndex()
        if (mCurPosition >= 0 && selected >= 0) mCurPosition = selected
        if (mCurPosition < 0) mCurPosition = position
        if (mCurPosition in 0 until goods.size) {
            goodsAdapter.setSelectIndex(mCurPosition)
            goodsAdapter.notifyDataSetChanged()
        }
        if(Protect==0) {
          // Only the first package's isProtect() decides whether the reminder dialog appears.
          if(goodList.isNotEmpty() && goodList.get(0).isProtect()){
              getDoubledata2()
              Protect=1
          }
        }

    }

    /**
     * Ends the refresh animation even when msg is blank, in which case no toast appears.
     */
    override fun onGoodsChangedError(msg: String) {
        if (msg.isNotBlank()) toast(msg)
        sfl_chargeList.finishRefresh()
    }

    /**
     * Called once from initView and again by the presenter whenever client data changes. A
     * negative wallet is shown as the "已欠费" prefix plus its absolute value: -3.5 becomes "已欠费3.50"
     * and 12 becomes "12.00".
     */
    override fun onInfoUpdated() {
        val avatar = chargePresenter.loadSignedAvatar()
        val wallet = chargePresenter.loadWallet()
        GlideEngine.with().loadImage(this, avatar, GlideCircleTransform(), iv_avatar)
        val walletStr = if (wallet >= 0) {
            String.format("%.2f", wallet)
        } else {
            "已欠费" + String.format("%.2f", -wallet)
        }
        tv_diamond_num.text = walletStr
        tv_diamond.text = "金币余额"
    }

    override fun onPayError(msg: String) {
        hideLoading()
        // An exact match on the daily-limit message swaps the toast for the getDoubledata dialog;
        // any other text, even slightly different, is shown as a toast.
        if (msg == "根据《用户充值协议》，您的充值已达到今日最高限额，请谨慎交友，预防诈骗，一起维护健康文明社区环境，如有异常请及时举报。"){
            getDoubledata()
        }else{
            toast(msg)
        }
    }

    override fun onPortletMenuItemClick(
        item: MenuItem,
        portlet: String,
        portalMenuItem: PortalMenuItem
    ) {
        when (portalMenuItem.menuId) {
            2 -> {
                ChargeActivity.logger.info("CHARGE_RECORD")
                routerService.routeToPath(
                    this,
                    "ui/charge/detail",
                    mapOf("type" to "recharge")
                )
            }
        }
    }

    /**
     * Reloads on every return to the screen, so balance, packages and channel switches update
     * after an external payment app hands control back.
     */
    public override fun onResume() {
        super.onResume()
        chargePresenter.refreshClient()
        chargePresenter.requestDiamondGood(true)
        getPaymentDisplay()
    }

    /**
     * Needs both wxPay and aliPay to be non-empty and caches them together, even though only one
     * is used. Example: mType ALIPAY with aliPay "alipay" gives payType "alipay", which onStartPay
     * sends to the Alipay branch. If either value is missing, only the "参数错误" toast appears.
     */
    override fun onSettingsResponse(success: Boolean, response: SettingsResponse?, msg: String) {
        if (success) {
            val wxPay = response?.getWxPay()
            if (!wxPay.isNullOrEmpty()) {
                val aliPay = response?.getAliPay()
                if (!aliPay.isNullOrEmpty()) {
                    this.wxPay = wxPay
                    this.aliPay = aliPay

                    payType = if (mType == WXPAY) {
                        this.wxPay
                    } else {
                        this.aliPay
                    }
                    showLoading()
                    // Reads the adapter's selection now, not mCurPosition, so this sends whichever
                    // package is selected when the response arrives.
                    chargePresenter.confirmCharge(payType, goods[goodsAdapter.getSelectIndex()])
                    return
                }
            }
            toast("参数错误")

        } else {
            toast(msg)
        }
    }

    /**
     * Hides the loading indicator shown before confirmCharge, then hands the PayBean to the
     * channel named by payType.
     */
    override fun onStartPay(payBean: PayBean) {
        hideLoading()
        when (payType) {
            "wechat" -> {  //微信app支付
                val request = UnifyPayRequest()
                request.payData = Gson().toJson(payBean.getAppPayRequest()).toString()
                // "wechat" and "alipay" both go through UnifyPayPlugin. They differ only in this
                // channel code and read the same request JSON.
                request.payChannel = "01"
                UnifyPayPlugin.getInstance(this).sendPayRequest(request)
            }
            "origin_wechat" -> wxService?.payReq(payBean)
            "origin_alipay" -> alipayService?.payReq(this, payBean)

            "alipay" -> {  //支付宝app支付
                // Checks again that Alipay is installed, since payType may have come from settings
                // without the popup's install check.
                if (Utils.isAliPayInstalled(this)) {
                    val request = UnifyPayRequest()
                    request.payData = Gson().toJson(payBean.getAppPayRequest()).toString()
                    request.payChannel = "04"
                    UnifyPayPlugin.getInstance(this).sendPayRequest(request)
                } else {
                    Utils.installAlipayOrWeChat(this, 0, "是否下载并安装支付宝?")
                }
            }

            "wechat_h5" -> {  //微信h5支付
                // The H5 branch opens the returned URL in the in-app webview rather than an
                // external app.
                routerService.routeToPath(
                    this,
                    "/ui/webview", mapOf(
                        "type" to 0,
                        "title" to "微信支付",
                        "url" to payBean.getUrl()
                    )
                )
            }

        }
    }

    /**
     * Does the same checks as onAlipay, then also needs WeChat initialized and installed before it
     * records mType and requests settings.
     */
    @Click(resName = ["ll_wechat_pay"])
    fun onWechatPay() {
        if (Utils.isFastDoubleClick()) return
        if (!cb_agree.isChecked) {
            toast("请同意并勾选充值协议")
            return
        }
        val position = goodsAdapter.getSelectIndex()
        if (position < 0) {
            toast("请选择充值金额")
            return
        }
        SPStaticUtils.put("charge_cb_agree", true)
        if (wxService?.isWechatInit() == true) {
            if (wxService?.isWechatInstall() == true) {
                mCurPosition = position
                mType = WXPAY
                chargePresenter.requestSetting()
            } else {
                Utils.installAlipayOrWeChat(this, 1, "是否下载并安装微信?")
            }
        } else {
            wxService?.initService()
            ToastUtils.showShort(R.string.wechat_init_failed)
        }
    }

    override fun isShowNetWorkAppMsg(b: Boolean) {

    }

    override fun showTitle(title: String) {

    }

    override fun showUnreadMsgCount(
        fragment: BaseMainFragment,
        unreadCount: Int
    ) {

    }
}
