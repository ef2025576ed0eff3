/*
 * Shows a bottom sheet for sending gifts to `recipientId`. It has two paged grids: the regular
 * gift list and a backpack ("knapsack") list. It also has quantity buttons, a wallet label and a
 * charge entry. `onCreate` injects services, registers with `giftPresenter`, builds the views, and
 * then asks the presenter for data, which comes back through the `on...Changed` callbacks. Grid
 * clicks and quantity buttons write the shared `curPosition`, `giftTotal` and `giftPager`;
 * `bt_send` reads them to call `sendGift`, and `onGiftSendResponse` plays or resets the selection.
 * A bus observer opens a notice dialog at most once until it is dismissed, and is removed in
 * `onDestroy`.
 */
package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.presenter.IGiftPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IGiftPopup
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.GiftGridViewAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import net.masonliu.gridviewpager.GridViewPagerDataAdapter

import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.DensityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import androidx.lifecycle.Observer
import com.pelrezo.interfaces.router.IRouterService

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

import net.masonliu.gridviewpager.GridViewPager

import org.apache.log4j.Logger

open class GiftPopup(context: Context, val styleType: Int, val recipientId: String) : BottomPopupView(context), IGiftPopup, View.OnClickListener {

    /**
     * The injected services are `lateinit` and only set by `ComponentUtils.inject` in `onCreate`,
     * so reading any of them before that throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var giftPresenter: IGiftPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService


    /**
     * View references are bound in `initView`, so nothing may touch them before `onCreate` has
     * run.
     */
    private lateinit var llTitle: LinearLayout
    private lateinit var indicator: CircleIndicator
    private lateinit var indicatorKnapsack: CircleIndicator
    private lateinit var viewPager: GridViewPager
    private lateinit var viewpagerKnapsack: GridViewPager
    private lateinit var tvCharge: TextView
    private lateinit var btSend: TextView
    private lateinit var tvWallet: TextView
    private lateinit var ivWallet: ImageView
    internal lateinit var tvGifNum: TextView
    private lateinit var tvGift: TextView
    private lateinit var tvKnapsack: TextView
    private lateinit var tvOne: TextView
    private lateinit var tvFive: TextView
    private lateinit var tvTen: TextView
    private lateinit var tvSixtySix: TextView

    /**
     * Each grid page holds rows × columns = 2 × 4 = 8 cells; the same product turns a page and
     * cell into a flat list index.
     */
    internal var rows = 2
    internal var columns = 4
    /**
     * -1 means nothing is selected; otherwise it indexes `gifts` when `giftPager` is 1 and
     * `knapsackGifts` when it is 2.
     */
    internal var curPosition = -1
    /**
     * Quantity passed to `sendGift`; the preset buttons and the count list overwrite it, and a new
     * grid selection resets it to 1.
     */
    internal var giftTotal = 1
    /**
     * 1 selects the gift grid and 2 the backpack grid; it decides which list `curPosition` refers
     * to and the type string sent.
     */
    private var giftPager = 1
    private var animationPopup: GiftAnimationPopup? = null

    // Show the notice dialog once per gift-send event until it is dismissed
    private val sendResponseObserver = Observer<String> {
        Log.d("OSS_INITEDSSS", it!!.toString())
        if(dialogFlag==0) {
            getDoubledata()
            dialogFlag=1
        }
    }

    /**
     * Holds the last list delivered by the presenter, so a flat grid index can be mapped back to a
     * bean.
     */
    private val gifts: MutableList<GiftBean> by lazy {
        mutableListOf<GiftBean>()
    }
    private val knapsackGifts: MutableList<GiftBean> by lazy {
        mutableListOf<GiftBean>()
    }
    /**
     * Each `onGiftCountListChanged` call appends, so entries build up across calls rather than
     * being replaced.
     */
    private val giftCounts: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    /**
     * `getGridViewAdapter` appends an adapter and then reads it back by page position, so the list
     * index only equals the page index when pages are built in order from 0.
     */
    internal val giftAdapters: MutableList<GiftGridViewAdapter> by lazy {
        ArrayList<GiftGridViewAdapter>()
    }

    internal val knapsackGiftAdapters: MutableList<GiftGridViewAdapter> by lazy {
        ArrayList<GiftGridViewAdapter>()
    }

    /**
     * Injection must come first because the presenter is an injected field, and `initView` must
     * come before the presenter can call back into views. The data requests are posted 150 ms
     * later on the main looper, and the first quantity button is highlighted by default.
     */
    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this, context)
        giftPresenter.onCreate(this)
        initView()
        Handler(Looper.getMainLooper()).postDelayed({
            giftPresenter.refreshClient()
            giftPresenter.requestGift(true)
            giftPresenter.requestKnapsack()
        },150)
        selectBtn(1)
    }


    /**
     * The observer was added with `observeForever`, which is not tied to any lifecycle, so it has
     * to be removed here or it keeps firing after the popup is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("key_gift_send_response_tan", String::class.java).removeObserver(sendResponseObserver)
        giftPresenter.onDestroy(this)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_gift

    /**
     * Caps the sheet at 410 dp, converted to pixels for the current density.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.dp2px(context, 410F)
    }


   /**
    * Sets the quantity from a preset button and puts the custom-count label back to its default
    * text.
    */
   private fun assignment(i:Int){
       this.giftTotal =i
       tvGifNum.text="更多"
   }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        llTitle = findViewById(R.id.ll_title)
        indicator = findViewById(R.id.indicator)
        indicatorKnapsack = findViewById(R.id.indicator_knapsack)
        viewPager = findViewById(R.id.viewpager)
        viewpagerKnapsack = findViewById(R.id.viewpager_knapsack)
        tvCharge = findViewById(R.id.tv_charge)
        btSend = findViewById(R.id.bt_send)
        tvWallet = findViewById(R.id.tv_wallet)
        ivWallet = findViewById(R.id.iv_wallet)
        tvGifNum = findViewById(R.id.tv_gif_num)
        tvGift = findViewById(R.id.tv_gift)
        tvKnapsack = findViewById(R.id.tv_knapsack)
        tvOne = findViewById(R.id.tv_one)
        tvFive = findViewById(R.id.tv_five)
        tvTen = findViewById(R.id.tv_ten)
        tvSixtySix = findViewById(R.id.tv_sixty_six)


        tvGift.setOnClickListener(this);
        tvKnapsack.setOnClickListener(this)
        tvOne.setOnClickListener (this)
        tvFive.setOnClickListener(this)
        tvTen.setOnClickListener(this)
        tvSixtySix.setOnClickListener(this)
        tvGifNum.setOnClickListener(this)
        btSend.setOnClickListener(this)

        // Repeated taps are dropped. With `styleType` 1 a pay popup opens in place; any other
        // style routes to the charge screen.
        tvCharge.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            if (styleType == 1) {
                showPayPopup()
            } else {
                routerService.routeToPath(context, "ui/charge/main")
            }


        }
        // Fills the wallet label right away from whatever balance the presenter holds at this
        // point.
        onInfoUpdated()

        // The `key_gift_send_response_tan` event drives the one-at-a-time notice dialog.
        LiveEventBus.get("key_gift_send_response_tan", String::class.java).observeForever(sendResponseObserver)




    }
   @SuppressLint("ResourceAsColor")
   internal fun selectBtn(i:Int){

       when(i){
           1->{
               tvOne.isSelected=true
               tvFive.isSelected=false
               tvTen.isSelected=false
               tvSixtySix.isSelected=false
               tvGifNum.isSelected=false
           }
           2->{
               tvOne.isSelected=false
               tvFive.isSelected=true
               tvTen.isSelected=false
               tvSixtySix.isSelected=false
               tvGifNum.isSelected=false
           }
           3->{
               tvOne.isSelected=false
               tvFive.isSelected=false
               tvTen.isSelected=true
               tvSixtySix.isSelected=false
               tvGifNum.isSelected=false
           }
           4->{
               tvOne.isSelected=false
               tvFive.isSelected=false
               tvTen.isSelected=false
               tvSixtySix.isSelected=true
               tvGifNum.isSelected=false
           }
           5->{
               tvOne.isSelected=false
               tvFive.isSelected=false
               tvTen.isSelected=false
               tvSixtySix.isSelected=false
               tvGifNum.isSelected=true
           }

       }

   }

   /**
    * Attaches a list of `giftCounts` under the count label. The chosen text is parsed with
    * `toInt()`, so a non-numeric entry would throw `NumberFormatException`.
    */
   private fun showGiftCountPopup() {
       XPopup.Builder(context)
               .hasShadowBg(false)
               .isDestroyOnDismiss(true)
               .atView(tvGifNum)
               .asAttachList(giftCounts.toTypedArray(), null, { _, text ->
                   giftTotal = text.toString().toInt()
                   tvGifNum.text=text.toString()
                   selectBtn(5)
               }, 0, 0)
               .show()
    }

    /**
     * A positive wallet opens `PayPopup` with an empty first argument; zero or negative opens it
     * with "2".
     */
    private fun showPayPopup() {

        Log.d("充值list","message.toString()ssss")

        if (giftPresenter.wallet>0){
            XPopup.Builder(context).asCustom(PayPopup("", context)).show()
        }else{
            XPopup.Builder(context).asCustom(PayPopup("2", context)).show()
        }
    }

    /**
     * Shows only the chosen page's grid and indicator and bolds its tab. It then clears
     * `curPosition` and highlights the first preset, because an index from one list is meaningless
     * in the other.
     */
    private fun switchViewPager(pager: Int) {
        indicator.visibility=if (pager == 1) View.VISIBLE else View.GONE
        indicatorKnapsack.visibility= if (pager == 1) View.GONE else  View.VISIBLE
       this.giftPager = pager
        tvGift.typeface = if (pager == 1)Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tvKnapsack.typeface=if (pager == 1)Typeface.DEFAULT  else Typeface.DEFAULT_BOLD
        viewpagerKnapsack.visibility = if (pager == 1) View.GONE else View.VISIBLE
        viewPager.visibility = if (pager == 1) View.VISIBLE else View.GONE
        tvGifNum.text="更多"
        curPosition=-1
        selectBtn(1)
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Blank messages skip the toast. For `styleType` 1 the pay popup is built on the last tracked
     * activity, and nothing opens if there is none.
     */
    override fun onBalanceNotEnough(message: String) {
        if (message.isNotBlank()) {
            toast(message)
        }
        if (styleType == 1) {
            var activity = ActivityCollector.getLastActivity()
            if (activity != null){
                XPopup.Builder(activity).asCustom(PayPopup("2",activity)).show()
            }

        } else {
            routerService.routeToPath(context, "ui/charge/main")
        }
    }

    /**
     * Only a successful send does anything. On the gift page the selection stays, so the same gift
     * can be sent again. On the backpack page the list is re-requested and cleared, the selection
     * is dropped, and the quantity goes back to 1.
     */
    override fun onGiftSendResponse(result: Boolean) {
        if (result) {
            if (giftPager == 1) {
                if (curPosition >=0 && curPosition< gifts.size){
                    // Stamps the sent quantity onto the bean so `GiftPlayPopup` can show how many
                    // were sent.
                    gifts[curPosition].let{
                        it.total=giftTotal
                    }
                    XPopup.Builder(context).asCustom(GiftPlayPopup(context, gifts[curPosition]) { }).show()
                }

            } else {
                giftPresenter.requestKnapsack()
                if (curPosition >= 0 && curPosition < knapsackGifts.size){
                    knapsackGifts[curPosition].let{
                        it.total=giftTotal
                    }
                    XPopup.Builder(context).asCustom(GiftPlayPopup(context, knapsackGifts[curPosition]) { }).show()
                }
                // The reset runs once per adapter, so when no backpack pages were built the
                // quantity and highlight are not reset here.
                knapsackGiftAdapters.forEach {
                    it.setSelectIndex(-1)
                    selectBtn(1)
                    tvGifNum.text="更多"
                    giftTotal=1
                }
                curPosition=-1
                // Until the reloaded list arrives, `knapsackGifts` is empty, so the bounds check
                // in `bt_send` rejects any send.
                knapsackGifts.clear()
            }
        }
    }

    /**
     * Formats to two decimals. For example, 12.5 shows "12.50", while -3 shows the arrears prefix
     * followed by "3.00", because the value is negated before formatting.
     */
    override fun onInfoUpdated() {
        val walletText = giftPresenter.wallet.let {
            when {
                it >= 0 -> String.format("%.2f", it)
                else -> "已欠费${String.format("%.2f", -it)}"
            }
        }
        tvWallet.text = walletText
    }

    override fun onGiftListChanged(list: List<GiftBean>) {
        gifts.clear()
        gifts.addAll(list)
        // Each new list installs a fresh pager adapter; the grid is split into pages of `rows` ×
        // `columns` items.
        viewPager.setGridViewPagerDataAdapter(object : GridViewPagerDataAdapter<GiftBean>(list, rows, columns) {
            override fun getGridViewAdapter(currentList: MutableList<GiftBean>, position: Int): BaseAdapter {
                giftAdapters.add(GiftGridViewAdapter(context, currentList, 1))
                return giftAdapters[position] as BaseAdapter
            }

            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long, viewPagerCurrentPosition: Int) {
                // Flat index = 8 × page + cell. For example, cell 3 on page 1 gives 11, and cell 0
                // on page 0 gives 0.
                curPosition = rows * columns * viewPagerCurrentPosition + position
                // Clears the highlight on every page and sets the quantity back to 1 before
                // marking the clicked cell, so only one gift across all pages appears selected.
                giftAdapters.forEach {
                    it.setSelectIndex(-1)
                    giftTotal=1
                    selectBtn(1)
                    tvGifNum.text="更多"
                }
                giftAdapters[viewPagerCurrentPosition].setSelectIndex(position)
            }
        })
        indicator.setViewPager(viewPager)
    }

    override fun onGiftCountListChanged(list: List<String>) {
        giftCounts.addAll(list)

    }

    /**
     * Adapters are cleared before rebuilding so that page indices match the new list. An empty
     * list hides the backpack grid, and `switchViewPager(2)` shows it again.
     */
    override fun onKnapsackListChanged(list: List<GiftBean>) {
        knapsackGifts.clear()
        knapsackGifts.addAll(list)
        knapsackGiftAdapters.clear()

      if (list.isEmpty()){

          viewpagerKnapsack.visibility = View.GONE

      }
        viewpagerKnapsack.setGridViewPagerDataAdapter(object : GridViewPagerDataAdapter<GiftBean>(list, rows, columns) {
            override fun getGridViewAdapter(currentList: MutableList<GiftBean>, position: Int): BaseAdapter {
                knapsackGiftAdapters.add(GiftGridViewAdapter(context, currentList, 2))
                return knapsackGiftAdapters[position] as BaseAdapter
            }


            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long, viewPagerCurrentPosition: Int) {
                // Same flat-index rule as the gift grid, but applied to `knapsackGifts`.
                curPosition = rows * columns * viewPagerCurrentPosition + position
                knapsackGiftAdapters.forEach {
                    it.setSelectIndex(-1)
                    selectBtn(1)
                    tvGifNum.text="更多"
                    giftTotal=1
                }
                knapsackGiftAdapters[viewPagerCurrentPosition].setSelectIndex(position)
            }
        })
        indicatorKnapsack.setViewPager(viewpagerKnapsack)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each preset parses its own label with `toInt()`, so the label text must stay a plain
            // integer.
            R.id.tv_one -> {
                selectBtn(1)
                assignment(tvOne.text.toString().toInt())
            }
            R.id.tv_five -> {
                selectBtn(2)
                assignment(tvFive.text.toString().toInt())
            }
            R.id.tv_ten -> {
                selectBtn(3)
                assignment(tvTen.text.toString().toInt())
            }
            R.id.tv_sixty_six -> {
                selectBtn(4)
                assignment(tvSixtySix.text.toString().toInt())
            }
            R.id.tv_gif_num -> showGiftCountPopup()
            R.id.tv_gift -> switchViewPager(1)
            R.id.tv_knapsack -> switchViewPager(2)
            // Taps within 1000 ms of the last one are ignored. The index is checked against
            // whichever list is showing, and backpack sends need the bean's `total` to cover
            // `giftTotal`. The request is typed "normal" or "backpack" by page.
            R.id.bt_send -> {
                if (Utils.isFastDoubleClick(1000)) return
                if (curPosition < 0 || curPosition >= (if (giftPager == 1) gifts.size else knapsackGifts.size)) {
                    ToastUtils.showShort("请选择礼物")
                    return
                }
                if (giftPager == 2) {
                    knapsackGifts[curPosition].let {
                        if (it.total < giftTotal) {
                            ToastUtils.showShort("数量不足")
                            return
                        }
                    }
                }
                giftPresenter.sendGift(if (giftPager == 1) gifts[curPosition] else knapsackGifts[curPosition], recipientId, giftTotal, if (giftPager == 1) "normal" else "backpack")
            }
        }
    }

    companion object {
        /**
         * `initAnimator` places the view at half scale, offset by (-300, 500). `animateShow`
         * shrinks it to 0.1, fades it out and moves it to -500 Y over 1 s, with an anticipate
         * overshoot. `animateDismiss` restores full scale and opacity over 2 s.
         */
        class RotateAnimator : PopupAnimator() {
            override fun initAnimator() {
                targetView.apply {
                    scaleX = 0.5f
                    scaleY = 0.5f
                    alpha = 1f
                    rotation = 0f
                    translationX = -300f
                    translationY = 500f
                }
            }

            override fun animateShow() {
                targetView.animate().rotation(0f).scaleX(0.1f).scaleY(0.1f).alpha(0f).translationX(0f).translationY(-500f)
                        .setInterpolator(AnticipateInterpolator()).setDuration(1000).start()
            }

            override fun animateDismiss() {
                targetView.animate().rotation(0f).scaleX(1.0f).scaleY(1.0f).alpha(1f)
                        .setInterpolator(AccelerateInterpolator()).setDuration(2000).start()
            }
        }

        private val logger = Logger.getLogger(GiftPopup::class.java)
    }


    /**
     * 0 while no notice dialog is open; the bus observer sets it to 1 and the dialog's dismiss
     * listener sets it back to 0.
     */
    private  var dialogFlag=0;
    /**
     * Builds a centred 288 × 317 dp dialog from `feng_pay_jinbi_gif_pop`. Its button only
     * dismisses it, and dismissal, by button or by cancel since it is cancelable, re-enables the
     * observer.
     */
    fun getDoubledata(){
        val mDisposableDoubleGif = Dialog(context, R.style.MyDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.feng_pay_jinbi_gif_pop, null)

        mDisposableDoubleGif!!.setContentView(view)
        var btnKnow = view.findViewById<LinearLayout>(R.id.linear_renzheng)

        btnKnow.setOnClickListener(View.OnClickListener {
            mDisposableDoubleGif.dismiss()
        })

        mDisposableDoubleGif.setOnDismissListener {
            dialogFlag=0
        }
        // Translucent status and navigation flags exist only from API 19 on, so older devices fall
        // back to full-screen.
        if (Build.VERSION.SDK_INT < 19) {
            mDisposableDoubleGif.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mDisposableDoubleGif.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mDisposableDoubleGif.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        mDisposableDoubleGif.setCancelable(true);
        val window = mDisposableDoubleGif.window
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Removing the decor padding lets the content fill the exact width and height set just
            // below.
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = DensityUtils.dp2px(context, 288f);
            lp.height =  DensityUtils.dp2px(context, 317f);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.popwin_anim_style);
        }
        mDisposableDoubleGif.show()
    }



}
