/*
 * Runs a random match screen. When the views are bound, initView gives matchAdapter to the banner
 * and asks the presenter for the free-video state and to start matching. The presenter answers
 * through onTick (seconds left), onMatchResponse (the candidates) and onMatchComplete (the person
 * named on screen). A tap on a card's call button stores that person in callee. For a user whose
 * getSex() is 1, the presenter's consumption check answers in onFemaleCost, which either calls
 * callee or posts the pay-popup event; any other user calls at once. Refresh clears everything and
 * matches again, while stop only halts the presenter's matching.
 */
package com.pelrezo.pelrezo.view.activity

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.presenter.IRandomPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IRandomMatchActivity
import com.pelrezo.pelrezo.adapter.RandomMatchBannerAdapter
import com.youth.banner.Banner
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * Random video match: matching starts at once and runs for RandomMatchPresenter.MATCH_SECONDS;
 * the person found is shown on a card whose button calls them. A man's call is checked against
 * his coins first (too few opens the top-up), as the server checks them again when the call
 * starts.
 */
@EActivity
open class RandomMatchActivity : BaseAppCompactActivity(), IRandomMatchActivity {

    @Inject
    lateinit var randomMatchPresenter: IRandomPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @ViewById
    lateinit var tv_matching: TextView
    @ViewById
    lateinit var tv_username: TextView
    @ViewById
    lateinit var banner_random_match: Banner<ClientBean, RandomMatchBannerAdapter>

    /**
     * Filled in place and never replaced, because matchAdapter was built on this very list object.
     */
    private val matched = ArrayList<ClientBean>()

    /**
     * The person whose call button was tapped last. It is kept because onFemaleCost arrives later
     * and carries no person, and it stays null until the first tap.
     */
    private var callee: ClientBean? = null

    /**
     * Built lazily on first use, which is initView's setAdapter call, so it only needs the
     * activity and matched to exist.
     */
    private val matchAdapter: RandomMatchBannerAdapter by lazy {
        RandomMatchBannerAdapter(this, matched).apply {
            itemClickListener = object : RandomMatchBannerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, client: ClientBean) {
                    // Tapping the card itself opens that person's detail page, passing their id as
                    // targetId.
                    routerService.routeToPath(this@RandomMatchActivity, "ui/personal/detail", mapOf("targetId" to client.id))
                }

                override fun onContactClick(position: Int, client: ClientBean) {
                    // Taps that Utils.isFastDoubleClick rejects return before callee changes, so
                    // no check or call starts for them.
                    if (Utils.isFastDoubleClick()) return
                    callee = client
                    // Only sex 1 goes through the coin check. callee is set before this because
                    // the answer comes back separately in onFemaleCost.
                    if (loginService.getSex() == 1) {
                        randomMatchPresenter.checkConsumption(client.id, "videoCall")
                    } else {
                        call(client)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        randomMatchPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        randomMatchPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("随机匹配")
        banner_random_match.setAdapter(matchAdapter)
        randomMatchPresenter.freeVideo()
        // Matching begins as soon as the views exist; no tap is needed to start it.
        randomMatchPresenter.startMatching()
    }

    fun onBack() {
        finish()
    }

    fun onStopMatch() {
        // Only the presenter's matching stops; the candidates already on the banner stay.
        randomMatchPresenter.stopMatching()
        tv_matching.text = "已停止匹配"
    }

    fun onRefresh() {
        // The list, the banner and the shown name are all cleared before the new round, so old
        // candidates do not stay visible while it runs.
        matched.clear()
        matchAdapter.updateData(ArrayList())
        tv_username.text = ""
        randomMatchPresenter.startMatching()
    }

    private fun call(client: ClientBean) {
        // The person's profile is handed to imService first, then a one-to-one video call to
        // client.id is started.
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(this, client.id, false)
    }

    override fun onTick(l: Long) {
        // l is the seconds left. For example, 12 shows the matching text ending in 12s, while 0 or
        // below shows the no-one-found text.
        tv_matching.text = if (l > 0) "正在为你匹配在线的人…${l}s" else "暂时没有匹配到在线的人，请稍后再试"
    }

    /**
     * The adapter counts and binds `matched`; updateData refills the banner's own copy.
     */
    override fun onMatchResponse(data: List<ClientBean>) {
        matched.clear()
        matched.addAll(data)
        matchAdapter.updateData(ArrayList(data))
    }

    override fun onMatchComplete(bean: ClientBean) {
        tv_matching.text = "匹配成功"
        tv_username.text = bean.nickname
    }

    /**
     * No bean means the server refused the match for too few coins.
     */
    override fun onFemaleCost(betBean: FemaleCostBean?) {
        // callee is read once into a local, so the null check and the call use the same value.
        val client = callee
        // The top-up opens when there is no bean, when remainDiamonds is below minVideoCost (for
        // example 30 against 50), or when there is no callee. Equal values, such as 50 and 50, go
        // on to the call. Only the no-bean case also changes the status text.
        if (betBean == null || betBean.remainDiamonds < betBean.minVideoCost || client == null) {
            if (betBean == null) tv_matching.text = "余额不足，请充值后再匹配"
            // This activity only posts true under this key; whatever listens for it shows the pay
            // popup.
            LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
        } else {
            call(client)
        }
    }

    override fun onFemaleCostError(b: Boolean, responeTag: String?) {
        // b is not read. Only the message is shown, and a null message becomes empty text.
        toast(responeTag ?: "")
    }
}
