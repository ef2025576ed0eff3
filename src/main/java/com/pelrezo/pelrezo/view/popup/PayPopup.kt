/*
 * Bottom popup that lists recharge goods and starts a payment through WeChat or Alipay. Injection
 * in onCreate must come before initView, because the click handlers and the adapter use the
 * injected services. A pay tap checks the grid selection, stores the goods and the channel in
 * mCurGoods and mType, and asks the presenter for settings. onSettingsResponse turns mType into
 * the server's payType string and confirms the charge, and onStartPay then branches on that same
 * string. Goods arrive through onGoodsChanged, wallet changes through onInfoUpdated, and two
 * centered dialogs show the daily-limit and protection notices.
 */
package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import com.milavia.rban.services.ConfigServiceImpl_
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.pelrezo.base.ext.getShowCustomMsg
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean
import com.pelrezo.interfaces.beans.pelrezo.DisplaySwitch
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.createMoreItem
import com.pelrezo.interfaces.presenter.IPayPresenter
import com.pelrezo.interfaces.service.IAlipayService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IPayPopup
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.GoodsDiamondAdapter
import com.lxj.xpopup.core.BottomPopupView
import io.rong.imkit.picture.decoration.GridSpacingItemDecoration
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.DensityUtils
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("ViewConstructor")
class PayPopup constructor(val data: String, context: Context) : BottomPopupView(context), IPayPopup {

    companion object {
        private val logger = Logger.getLogger(PayPopup::class.java)
        const val WXPAY = 0
        const val ALIPAY = 1
    }

    /**
     * Set to 1 once the protection reminder has been shown, so onGoodsChanged shows it at most
     * once for each popup instance.
     */
    private var Protect: Int = 0

    @Inject
    lateinit var payPresenter: IPayPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var alipayService: IAlipayService

    @Inject
    lateinit var routerService: IRouterService


    /**
     * Index of the goods the user last tried to pay for; it is applied again as the adapter
     * selection whenever the goods list is rebuilt.
     */
    private var mCurPosition = 0

    /**
     * Channel chosen by the last pay tap that passed validation, WXPAY or ALIPAY; it stays -1
     * until such a tap.
     */
    private var mType = -1

    /**
     * Goods captured when the pay button was tapped and charged only later, once
     * onSettingsResponse arrives.
     */
    private var mCurGoods: DiamondGoodsBean? = null


    /**
     * Channel string taken from the settings response; onStartPay matches its value against the
     * branches it knows.
     */
    private var payType: String = ""//需要支付的方式
    private var wxPay: String = ""//微信支持的方式
    private var aliPay: String = ""//支付宝支持的方式

    /**
     * Backing list shared with goodsAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private val goods: MutableList<DiamondGoodsBean> by lazy {
        mutableListOf<DiamondGoodsBean>()
    }

    /**
     * Created lazily on first use in initView; the more-item handler routes to the full charge
     * screen.
     */
    private val goodsAdapter: GoodsDiamondAdapter by lazy {
        GoodsDiamondAdapter(context, goods,
            isDialog = false,
            handler = object : GoodsDiamondAdapter.OnClickHandler {
                override fun onMoreItemClick() {
                    if (Utils.isFastDoubleClick()) return
                    routerService.routeToPath(context, "ui/charge/main")

                }
            })
    }
    lateinit var rv_charge_list: RecyclerView
    lateinit var tv_diamond: TextView
    lateinit var ll_btn: LinearLayout
    lateinit var view_play: View
    lateinit var tv_t: TextView
    lateinit var ll_wechat_pay: LinearLayout
    lateinit var tv_more: TextView
    lateinit var ll_alipay: LinearLayout
    lateinit var iv_close: ImageView
    lateinit var tv_protocol: TextView

    private fun alipayOrderRequest() {
        if (Utils.isFastDoubleClick()) return
        val selectIndex = goodsAdapter.getSelectIndex()

        // The adapter's last item is the more entry, so only indices below itemCount - 1 are real
        // goods: with 5 goods plus more, itemCount is 6 and valid picks are 0 to 4, and -1 means
        // nothing is selected.
        if (selectIndex < 0 || selectIndex >= goodsAdapter.getItemCount() - 1) {
            toast("请选择充值金额")
        } else {
            mCurPosition = selectIndex
            mCurGoods = goods[selectIndex]
            mType = ALIPAY
            // The order goes on in onSettingsResponse, which reads the mType and mCurGoods set
            // just above.
            payPresenter.requestSetting()
        }
    }

    /**
     * Keeps at most the first five goods and adds the more item at the end: 8 goods in give 6
     * items out, and 2 goods give 3.
     */
    private fun createGoodsBean(list: List<DiamondGoodsBean>): List<DiamondGoodsBean> {
        val result = mutableListOf<DiamondGoodsBean>()
        val subList = list.take(5)
        result.addAll(subList)
        result.add(createMoreItem())
        return result
    }

    /**
     * Fetches the channel switches on the io scheduler and applies them to the views on the main
     * thread, so the views must already be bound.
     */
    private fun getPaymentDisplay() {
        webApi.getPaymentDisplaySwitch().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<DisplaySwitch>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.d(
                        "",
                        e.getShowCustomMsg()
                    )
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(response: ResponseBean<DisplaySwitch>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        ll_btn.visibility = View.VISIBLE
                        val data = response.data
                        // Any value other than "Y" hides that channel; view_play is hidden as soon
                        // as either channel is off.
                        if (data.ali == "Y") {
                            ll_alipay.visibility = View.VISIBLE
                        } else {
                            ll_alipay.visibility = View.GONE
                            view_play.visibility = View.GONE
                        }
                        if (data.wechat == "Y") {
                            ll_wechat_pay.visibility = View.VISIBLE
                        } else {
                            ll_wechat_pay.visibility = View.GONE
                            view_play.visibility = View.GONE
                        }
                    } else {
                        // On an unsuccessful response the button row is hidden but still takes up
                        // its space; a network error is only logged.
                        ll_btn.visibility = View.INVISIBLE
                    }
                }
            })
    }

    private fun initView() {
        rv_charge_list = findViewById(R.id.rv_charge_list)
        ll_wechat_pay = findViewById(R.id.ll_wechat_pay)
        ll_alipay = findViewById(R.id.ll_alipay)
        tv_diamond = findViewById(R.id.tv_diamond)
        tv_more = findViewById(R.id.tv_more)
        iv_close = findViewById(R.id.iv_close)
        tv_protocol = findViewById(R.id.tv_protocol)
        view_play = findViewById(R.id.view_play)
        ll_btn = findViewById(R.id.ll_btn)
        // Html.fromHtml renders the underline tag around the agreement name.
        tv_protocol.setText(Html.fromHtml("充值即表示同意<u>" + "示例用户充值协议" + "</u>"))
        tv_t = findViewById(R.id.tv_t)
        ll_wechat_pay.setOnClickListener { wechatOrderRequest() }
        // The constructor's data picks the hint: "1" for messages and calls, "2" for gifts, and
        // anything else clears the text.
        if (data.equals("1")) {
            tv_t.setText("当前金币不足，请充值后再进行消息通话")
        } else if (data.equals("2")) {
            tv_t.setText("当前金币不足，请充值后再进行礼物赠送")
        } else {
            tv_t.setText("")
        }
        //支付宝
        ll_alipay.setOnClickListener { alipayOrderRequest() }
        tv_more.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            routerService.routeToPath(context, "ui/charge/main")

        }
        tv_protocol.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            XPopup.Builder(context)
                .asCustom(
                    WebviewPopup(
                        context,
                        ConfigServiceImpl_.getInstance_(context).serverBaseUrl() + "/recharge-protocol"
                    ) {
                    }
                ).show()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        // Three-column grid with 11dp spacing; the false argument leaves out edge spacing.
        val manager = GridLayoutManager(context, 3)
        rv_charge_list.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dp2px(11f),
                false
            )
        )
        rv_charge_list.setLayoutManager(manager)
        rv_charge_list.setAdapter(goodsAdapter)
        // Called last, because its callback changes the buttons bound above.
        getPaymentDisplay()
    }

    private fun Utils.installAlipayOrWeChat(what: Int, apk: String) {
        XPopup.Builder(this@PayPopup.context).asConfirm(
            "温馨提示",
            apk,
            "取消",
            "立即安装",
            {
                val action = Intent(Intent.ACTION_VIEW)
                when (what) {
                    0 -> action.data = Uri.parse("https://m.alipay.com")
                    1 -> action.data = Uri.parse("https://weixin.qq.com")
                }
            },
            {},
            false
        ).show()
    }

    /**
     * 加载钱包
     */
    private fun loadWallet() {
        // Shows the presenter's balance with two decimals; a negative balance is shown as arrears
        // with its absolute value, so -3.5 shows the arrears label followed by 3.50 and 12.3 shows
        // 12.30.
        val loadWallet = payPresenter.loadWallet()

        tv_diamond.setText(
            if (loadWallet >= 0) String.format("%.2f", loadWallet) else "已欠费" + String.format(
                "%.2f",
                -loadWallet
            )
        )
    }

    private fun wechatOrderRequest() {
        if (Utils.isFastDoubleClick()) return
        val selectIndex = goodsAdapter.getSelectIndex()
        if (selectIndex < 0 || selectIndex >= goodsAdapter.getItemCount() - 1) {
            toast("请选择充值金额")
        } else {
            // When WeChat is not initialised, it is started again and the tap is dropped, so the
            // user must tap once more.
            if (!wxService.isWechatInit()) {
                wxService.initService()
                ToastUtils.showShort(R.string.wechat_init_failed)
                return
            } else if (!wxService.isWechatInstall()) {
                // When WeChat is not installed, the install prompt is shown instead of an order.
                Utils.installAlipayOrWeChat(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), 1, "是否下载并安装微信?")
                return
            }
            mCurPosition = selectIndex
            mCurGoods = goods[selectIndex]
            mType = WXPAY
            payPresenter.requestSetting()
        }
    }

    /**
     * Dialog shown for the daily-limit error; closing it reloads goods and refreshes the client,
     * as onShow does.
     */
    fun getDoubledata() {
        val mCameraDialog = Dialog(context, R.style.MyDialog)
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.feng_pay_jinbi_pop, null)
        mCameraDialog.setContentView(root)
        val mTvCapture: LinearLayout = root.findViewById(R.id.linear_renzheng)
        mTvCapture.setOnClickListener { mCameraDialog.dismiss() }
        mCameraDialog.setOnDismissListener {
            payPresenter.requestDiamondGood(true)
            payPresenter.refreshClient()
        }

        // Below API 19 the dialog goes fullscreen; from 19 on, the status and navigation bars are
        // made translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
            val window: Window = mCameraDialog.getWindow()!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else { //19有透明状态栏这个值
            val window: Window = mCameraDialog.getWindow()!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            val window2: Window = mCameraDialog.getWindow()!!
            window2.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        mCameraDialog.setCancelable(true)
        val mWindow: Window? = mCameraDialog.window
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            mWindow.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = mWindow.getAttributes()
            // Fixed 288 by 317 dp size, converted to pixels for the current density.
            lp.width = DensityUtils.dp2px(context, 288f);
            lp.height = DensityUtils.dp2px(context, 317f);
            mWindow.attributes = lp
            mWindow.setWindowAnimations(R.style.popwin_anim_style)
        }
        mCameraDialog.show()
    }

    /**
     * Protection reminder with the same window setup as getDoubledata, but closing it triggers no
     * reload.
     */
    fun getDoubledata2() {
        val mCameraDialog = Dialog(context, R.style.MyDialog)
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.feng_pay_jinbi_tixing_pop, null)
        mCameraDialog.setContentView(root)
        val mTvCapture: LinearLayout = root.findViewById(R.id.linear_renzheng)
        mTvCapture.setOnClickListener { mCameraDialog.dismiss() }
        if (Build.VERSION.SDK_INT < 19) {
            val window: Window = mCameraDialog.getWindow()!!

            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else { //19有透明状态栏这个值
            val window: Window = mCameraDialog.getWindow()!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            //虚拟键盘也透明
            val window2: Window = mCameraDialog.getWindow()!!
            window2.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        mCameraDialog.setCancelable(true)
        val mWindow: Window? = mCameraDialog.window
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            mWindow.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = mWindow.getAttributes()
            lp.width = DensityUtils.dp2px(context, 288f);
            lp.height = DensityUtils.dp2px(context, 317f);

            mWindow.attributes = lp
            mWindow.setWindowAnimations(R.style.popwin_anim_style)
        }
        mCameraDialog.show()
    }


    public override fun getImplLayoutId() = R.layout.popup_pay

    public override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields; every later step of onCreate depends on them.
        ComponentUtils.inject(this, context)
        payPresenter.onCreate(this)
        initView()
    }

    public override fun onDestroy() {
        super.onDestroy()
        payPresenter.onDestroy(this)
    }

    override fun onGoodsChanged(goodList: List<DiamondGoodsBean>) {
        goods.clear()
        goods.addAll(createGoodsBean(goodList))

        // Restores the earlier selection only while the index still fits, for example after the
        // list shrinks from 6 items to 3.
        if (mCurPosition < goods.size) {
            goodsAdapter.setSelectIndex(mCurPosition)
        }
        goodsAdapter.notifyDataSetChanged()
        // The reminder depends only on the first raw goods entry and fires once for each popup.
        if (Protect == 0) {
            if (goodList.isNotEmpty() && goodList.get(0).isProtect) {
                getDoubledata2()
                Protect = 1
            }
        }
    }

    /**
     * Each time the popup is shown, the goods and the client information are requested again.
     */
    public override fun onShow() {
        payPresenter.requestDiamondGood(true)
        payPresenter.refreshClient()
    }

    override fun onPayError(message: String) {
        // Only this exact server message opens the limit dialog; every other error becomes a
        // toast.
        if (message == "根据《用户充值协议》，您的充值已达到今日最高限额，请谨慎交友，预防诈骗，一起维护健康文明社区环境，如有异常请及时举报。")
            getDoubledata()
        else
            toast(message)
    }

    override fun onStartPay(payBean: PayBean) {
        // The popup closes before the channel branch, so it is already gone when the install
        // prompt appears or when no branch matches payType.
        dismiss()
        when (payType) {
            "alipay" -> {
                if (!Utils.isAliPayInstalled(context)) {
                    Utils.installAlipayOrWeChat(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), 0, "是否下载并安装支付宝?")
                    return
                }
                val request = UnifyPayRequest()
                request.payData = Gson().toJson(payBean.appPayRequest).toString()
                // Fixed channel code passed to the unified pay plugin along with the JSON of the
                // order's appPayRequest.
                request.payChannel = "04"
                UnifyPayPlugin.getInstance(context).sendPayRequest(request)
            }
            "wechat" -> {
                val request = UnifyPayRequest()
                request.payData = Gson().toJson(payBean.appPayRequest).toString()
                request.payChannel = "01"
                UnifyPayPlugin.getInstance(context).sendPayRequest(request)
            }
            "origin_alipay" -> {
                // Needs the popup's context to be an Activity for the cast to succeed.
                alipayService.payReq(context as Activity, payBean)
            }
            "origin_wechat" -> {
                wxService.payReq(payBean)
            }
            "wechat_h5" -> {
                //微信H5打开H5
                routerService.routeToPath(
                    this,
                    "/ui/webview",
                    mapOf("type" to 0, "title" to "微信支付", "url" to payBean.url)
                )
            }
        }
    }

    /**
     * z reports whether the settings request succeeded; when it is false, message is shown as a
     * toast.
     */
    override fun onSettingsResponse(
        z: Boolean,
        response: SettingsResponse?,
        message: String
    ) {
        if (!z) {
            toast(message)
        } else {
            // A null response or a null field gives an empty string, which matches none of the
            // branches in onStartPay.
            wxPay = response?.wxPay ?: ""
            aliPay = response?.aliPay ?: ""
            // Any mType other than WXPAY, including the initial -1, takes the Alipay setting.
            payType = if (mType == WXPAY) {
                wxPay
            } else {
                aliPay
            }
            // The item charged is the one validated when the payment button was tapped.
            mCurGoods?.let { payPresenter.confirmCharge(payType, it) }
        }
    }


    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    /**
     * The presenter calls this after the client information changes, and the wallet text is
     * redrawn from it.
     */
    override fun onInfoUpdated() {
        loadWallet()
    }

}
