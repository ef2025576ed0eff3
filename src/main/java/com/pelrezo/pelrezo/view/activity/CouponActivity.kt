/*
 * Lists the user's coupons and shows popups with the usage rules for each coupon type. onCreate
 * attaches the injected presenter, and onDestroy releases it. initView sets up the RecyclerView
 * and refresh layout, then asks the presenter for the first page. The presenter answers through
 * responseCoupon for the first page and responseMoreCoupon for later pages. Both hand the coupons
 * to the adapter, which was built over couponList. A rule tap in the adapter comes back through
 * onRule and opens one of the two rule popups.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.CouponBean
import com.pelrezo.interfaces.presenter.ICouponPresenter
import com.pelrezo.interfaces.view.ICouponActivity
import com.pelrezo.pelrezo.adapter.CouponAdapter
import com.pelrezo.pelrezo.view.popup.CouponRulePopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

@EActivity(resName = "activity_coupon")
open class CouponActivity: PortalActivity(), ICouponActivity {

    @Inject
    lateinit var couponPresenter: ICouponPresenter

    /**
     * Backing list given to the adapter when it is built. responseCoupon empties it before passing
     * new data on.
     */
    private val couponList: MutableList<CouponBean> by lazy {
        arrayListOf<CouponBean>()
    }

    /**
     * Built on first access, which is initView's assignment to rv_coupon. Item clicks and detail
     * clicks are ignored. Only rule taps do anything.
     */
    private val adapter: CouponAdapter by lazy {
        CouponAdapter(this@CouponActivity, couponList).apply {
            itemClickListener = object : CouponAdapter.OnItemClickListener {

                override fun onItemClick(position: Int) {

                }


                override fun onDetail(position: Int) {

                }

                // The type string picks the popup: "video" opens the video-card rules and "msg"
                // opens the message-card rules. Any other value opens nothing.
                override fun onRule(position: Int, type: String) {
                    if (type == "video") { //视频卡
                        showVideoRulePopup()
                    } else if (type == "msg") { //消息卡
                        showMsgRulePopup()
                    }
                }
            }
        }
    }

    @ViewById(resName = "rv_coupon")
    lateinit var rv_coupon: RecyclerView

    @ViewById(resName = "srl_coupon")
    lateinit var srl_coupon: SmartRefreshLayout

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    @AfterViews
    fun initView() {
        createCenterTitle("我的卡券")
        rv_coupon.layoutManager = MyLinearLayoutManager(this)
        rv_coupon.adapter = adapter
        // Load-more is turned off. The listener below is registered, but SmartRefreshLayout will
        // not fire it while this setting holds.
        srl_coupon.setEnableLoadMore(false)
        srl_coupon.setOnLoadMoreListener {
            couponPresenter.getMoreCouponList()
        }
        // Requests the first page. The result arrives in responseCoupon.
        couponPresenter.getCouponList()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponPresenter.onCreate(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        couponPresenter.onDestroy(this)
    }

    /**
     * 获取卡券列表的回调
     */
    override fun responseCoupon(list: List<CouponBean>) {
        // The empty placeholder is only ever hidden here, never shown. An empty result leaves it
        // as it was.
        if (list.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        // Empties couponList, the list handed to the adapter, before the new result goes to
        // addData. A refresh of 2 coupons after 3 is not meant to give 5.
        couponList.clear()
        adapter.addData(list)
    }

    /**
     * 获取更多卡券的回调
     */
    override fun responseMoreCoupon(list: List<CouponBean>) {
        // Stops the load-more indicator before the extra coupons are added.
        srl_coupon.finishLoadMore()
        adapter.addData(list)
    }

    /**
     * 免费视频卡提示
     */
    internal fun showVideoRulePopup() {
        // Drops repeated taps that come within the double-click window, so only one popup opens.
        if (Utils.isFastDoubleClick()) {
            return
        }
        // Shows fixed rule text under a fixed title. The popup's callback does nothing.
        XPopup.Builder(this@CouponActivity)
                .asCustom(CouponRulePopup(this@CouponActivity,
                        "使用规则",
                        "1、发起视频或接听视频时优先使用免费视频卡。\n" +
                                "2、视频卡单次1分钟免费，后续正常扣费。\n" +
                                "3、免费视频卡每日可以使用的张数无上限，每日只可对同一位女用户使用1张。\n"
                ) {

                }).show()
    }

    /**
     * 免费消息卡片提示
     */
    internal fun showMsgRulePopup() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        XPopup.Builder(this@CouponActivity)
                .asCustom(CouponRulePopup(this@CouponActivity,
                        "使用规则",
                        "1、发送消息时，优先使用免费消息卡。\n" +
                                "2、每日可使用的免费消息数无上限，每日只可以对单个女用户使用3条。\n"
                ) {

                }).show()
    }

    /**
     * These hooks are required by PortalActivity and ICouponActivity. This screen leaves them all
     * empty.
     */
    override fun isShowNetWorkAppMsg(b: Boolean) {

    }

    override fun createPortalMenu() {
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, i: Int) {

    }

    override fun showTitle(name: String) {

    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }
}
