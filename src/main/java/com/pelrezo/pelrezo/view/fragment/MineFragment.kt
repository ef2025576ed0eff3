/*
 * Backs the signed-in user's profile tab. It binds its views in initView, hands all loading to the
 * injected IMinePresenter, and redraws itself from the IMineFragment callbacks (onInfoUpdated,
 * onResponseWithdraw, onStatusChanged, onTaskState, onAvatarFrameResponse, onSettingsResponse and
 * others). Each onFragmentResume and each pull-to-refresh fires a new round of presenter requests.
 * Click handlers mostly route through IRouterService, and some are gated on the cached
 * certifyStatus or on checkService. One-time hints and badges are persisted as SPStaticUtils
 * booleans, which the click handlers clear and onFragmentResume reads back.
 */
package com.pelrezo.pelrezo.view.fragment

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelrezo.base.widget.transform.GlideCircleTransform

import com.blankj.utilcode.util.SPStaticUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.AutoVerticalScrollTextView
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.MissionBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IMinePresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.view.IMineFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.MissionPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.lxj.xpopup.XPopup

import com.pelrezo.base.pictureselector.GlideEngine

import javax.inject.Inject

import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.TextScrollUtils

import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

@EFragment
class MineFragment : BaseMainFragment(), IMineFragment {

    companion object {
        private val logger = Logger.getLogger(MineFragment::class.java)
    }

    private lateinit var iv_avatar_frame: ImageView
    private lateinit var iv_avatar: ImageView
    private lateinit var tv_nickname: TextView
    private lateinit var tv_description: TextView
    private lateinit var iv_sex_icon: ImageView
    private lateinit var rl_my_profit: RelativeLayout
    private lateinit var rl_my_diamonds: RelativeLayout
    private lateinit var tv_i_like_value: TextView
    private lateinit var tv_like_me_value: TextView
    private lateinit var tv_looked_me_value: TextView
    private lateinit var tv_like_each_other_value: TextView
    private lateinit var tv_diamond_income: TextView
    private lateinit var tv_diamond_balance: TextView
    private lateinit var tv_diamond_balance_t: TextView
    private lateinit var tv_edit_tishi: TextView
    private lateinit var tv_share: TextView
    private lateinit var srl_mine: SmartRefreshLayout
    private lateinit var tv_coupon_tishi: TextView
    private lateinit var tv_id: TextView
    private lateinit var tv_charge: TextView
    private lateinit var tv_short_video: TextView
    private lateinit var iv_charge: ImageView
    private lateinit var rl_charge: RelativeLayout
    private lateinit var rl_voice: RelativeLayout
    private lateinit var rl_income: RelativeLayout
    private lateinit var rl_income_setting: RelativeLayout
    private lateinit var rl_guard_list: RelativeLayout
    private lateinit var rl_diamond_income: RelativeLayout
    private lateinit var rl_msg_notify_p: View
    private lateinit var rl_short_video: RelativeLayout
    private lateinit var rl_diamond_balance: RelativeLayout
    private lateinit var rl_share: RelativeLayout
    private lateinit var rl_coupon: RelativeLayout
    private lateinit var v_notify_placeholder: View
    /**
     * Cleared when the user closes the notification-permission banner; the same dismissal is
     * persisted separately under check_notify_win.
     */
    private var isShowMsgNotify: Boolean = true
    private lateinit var auto_vertical_scroll: AutoVerticalScrollTextView
    private lateinit var rl_mission: RelativeLayout
    private lateinit var iv_task_red_pack: ImageView
    private lateinit var ll_auto_vertical_scroll: LinearLayout
    private lateinit var rlSetWechat: RelativeLayout

    /**
     * Set to true by onTaskState when an uncompleted task has type "video". It lets onMission open
     * the task center even when both text lists are empty.
     */
    private var isVideo: Boolean =false

    /**
     * Created only in onTaskState when there is scroll text. isInit counts how many times it has
     * been started, so stop() is only called once an instance exists.
     */
    private lateinit var aUtils: TextScrollUtils
    /**
     * Names of uncompleted non-video tasks shown in the vertical scroller; rebuilt on every
     * non-empty task list.
     */
    private val list: ArrayList<CharSequence> by lazy { ArrayList() }
    /**
     * Names of completed, non-hidden tasks whose is_new_user is 0; only checked for emptiness by
     * onMission.
     */
    private val dayList: ArrayList<String> by lazy { ArrayList() }
    private var isInit = 0

    /**
     * Every lateinit view below must be bound here before onInfoUpdated, onTaskState or the click
     * handlers touch it. A null view returns early and binds nothing.
     */
    override fun initView(view: View?) {
        if (view == null) return
        rlSetWechat = view.findViewById(R.id.rl_set_wechat)
        iv_avatar_frame = view.findViewById(R.id.iv_avatar_frame)
        rl_msg_notify_p = view.findViewById(R.id.rl_msg_notify_p)
        rl_short_video = view.findViewById(R.id.rl_short_video)
        srl_mine = view.findViewById(R.id.srl_mine)
        iv_avatar = view.findViewById(R.id.iv_avatar)
        tv_nickname = view.findViewById(R.id.tv_nickname)
        tv_description = view.findViewById(R.id.tv_description)
        iv_sex_icon = view.findViewById(R.id.iv_sex_icon)
        tv_i_like_value = view.findViewById(R.id.tv_i_like_value)
        tv_like_me_value = view.findViewById(R.id.tv_like_me_value)
        tv_looked_me_value = view.findViewById(R.id.tv_looked_me_value)
        tv_like_each_other_value = view.findViewById(R.id.tv_like_each_other_value)
        tv_diamond_income = view.findViewById(R.id.tv_diamond_income)
        tv_diamond_balance = view.findViewById(R.id.tv_diamond_balance)
        tv_edit_tishi = view.findViewById(R.id.tv_edit_tishi)
        tv_share = view.findViewById(R.id.tv_share)
        tv_coupon_tishi = view.findViewById(R.id.tv_coupon_tishi)
        tv_id = view.findViewById(R.id.tv_id)
        tv_short_video = view.findViewById(R.id.tv_short_video)
        iv_charge = view.findViewById(R.id.iv_charge)
        tv_charge = view.findViewById(R.id.tv_charge)
        rl_charge = view.findViewById(R.id.rl_charge)
        rl_guard_list = view.findViewById(R.id.rl_guard_list)
        rl_voice = view.findViewById(R.id.rl_voice)
        rl_income_setting = view.findViewById(R.id.rl_income_setting)
        rl_income = view.findViewById(R.id.rl_income)
        rl_diamond_income = view.findViewById(R.id.rl_diamond_income)
        rl_diamond_balance = view.findViewById(R.id.rl_diamond_balance)
        rl_share = view.findViewById(R.id.rl_share)
        rl_coupon = view.findViewById(R.id.rl_coupon)
        v_notify_placeholder = view.findViewById(R.id.v_notify_placeholder)
        auto_vertical_scroll = view.findViewById(R.id.auto_vertical_scroll)
        rl_mission = view.findViewById(R.id.rl_mission)
        iv_task_red_pack = view.findViewById(R.id.iv_task_red_pack)
        ll_auto_vertical_scroll = view.findViewById(R.id.ll_auto_vertical_scroll)
        rl_my_profit = view.findViewById(R.id.rl_my_profit)
        rl_my_diamonds = view.findViewById(R.id.rl_my_diamonds)
        // Pull-to-refresh re-requests client info, withdraw data and certify status. The spinner
        // is stopped only in onInfoUpdated, so it keeps spinning until the client info callback
        // arrives.
        srl_mine.setOnRefreshListener {
            minePresenter.refreshClient()
            minePresenter.requestWithdraw()
            minePresenter.getCertifyStatus()
        }
        tv_diamond_balance_t = view.findViewById(R.id.tv_diamond_balance_t)
        view.findViewById<TextView>(R.id.tv_msg_notify_p_title).text = "谁一直在关注你"
    }

    /**
     * Both the balance card and the my-diamonds entry open the same charge screen.
     */
    @Click(resName = ["rl_diamond_balance", "rl_my_diamonds"])
    fun onDiamondBalance() {
        routerService.routeToPath(context, "ui/charge/main")
    }

    @Click(resName = ["rl_diamond_income", "rl_my_profit"])
    fun onIncome() {

        // Users with sex 1 need certifyStatus.real_people == 1 before seeing income. A null
        // status, for example a tap before getCertifyStatus has answered, counts as uncertified
        // and sends them to the certify screen. All other users go straight to the list.
        if (loginService.sex == 1) {
            if (certifyStatus == null || certifyStatus?.real_people != 1){
                toast("请进行真人认证")
                routerService.routeToPath(
                    context, "ui/info/certify", mapOf(
                        "hideLogout" to true
                    )
                )
                return
            }
        }

        routerService.routeToPath(context, "ui/income/list")
    }

    @Click(resName = ["rl_invite", "rl_share"])
    fun onInvite() {
        // Taps that Utils.isFastDoubleClick rejects within its 1000 window are dropped. The
        // settings result comes back in onSettingsResponse, which picks the invite destination.
        if(Utils.isFastDoubleClick(1000))return
        minePresenter.getSettings()
    }

    @Click(resName = ["rl_income_setting"])
    fun onChargeSetting() {
        routerService.routeToPath(context, "/ui/charge/setting")
    }

    @Click(resName = ["rl_income"])
    fun onReward() {
        routerService.routeToPath(context, "ui/income/list")
    }

    @Click(resName = ["rl_guard_list"])
    fun onGuard() {
        // Opens the guard list for the signed-in user's own id.
        routerService.routeToPath(context, "ui/guard/List", mapOf(
            "targetId" to loginService.userId
        ))
    }

    @Click(resName = ["rl_voice"])
    fun onAudio() {
        routerService.routeToPath(context, "ui/greeting/record")
    }

    /**
     * Uses activity rather than context; userType 1 is passed with the user's own id.
     */
    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        routerService.routeToPath(
            activity,
            "ui/personal/detail",
            mapOf(
                "targetId" to loginService.userId,
                "userType" to 1
            ),
        )
    }

    @Click(resName = ["v_edit"])
    fun onEdit() {
        routerService.routeToPath(context, "ui/info/edit")
    }

    /**
     * All four like-list handlers open "ui/list/like", with position 0 for bothLike, 1 for
     * beLiked, 2 for like and 3 for beLooked. Only onLike passes isActive true.
     */
    @Click(resName = ["ll_like_me"])
    fun onLikeMe() {
        routerService.routeToPath(
            context, "ui/list/like", mapOf(
                "position" to 1,
                "type" to "beLiked",
                "title" to loginService.client.nickname,
                "isActive" to false
            )
        )
    }

    @Click(resName = ["ll_like_each_other"])
    fun onLikeEachOther() {
        routerService.routeToPath(
            context, "ui/list/like", mapOf(
                "position" to 0,
                "type" to "bothLike",
                "title" to loginService.client.nickname,
                "isActive" to false
            )
        )
    }

    @Click(resName = ["rl_moment"])
    fun onMoment() {
        routerService.routeToPath(
            context, "ui/mine/moment", mapOf(
                "targetId" to loginService.userId,
                "userType" to 1
            )
        )
    }

    @Click(resName = ["rl_short_video"])
    fun onShortVideo() {
        // Clearing is_show_short_video hides the short-video badge on every later resume;
        // onFragmentResume defaults that flag to true, so the badge shows until the first tap.
        SPStaticUtils.put("is_show_short_video", false)
        routerService.routeToPath(
            context, "ui/short_video", mapOf(
                "targetId" to loginService.userId
            )
        )
    }

    @Click(resName = ["ll_looked_me"])
    fun onLookMe() {
        routerService.routeToPath(
            context, "ui/list/like", mapOf(
                "position" to 3,
                "type" to "beLooked",
                "title" to loginService.client.nickname,
                "isActive" to false
            )
        )
    }

    @Click(resName = ["ll_i_like"])
    fun onLike() {
        routerService.routeToPath(
            context, "ui/list/like", mapOf(
                "position" to 2,
                "type" to "like",
                "title" to loginService.client.nickname,
                "isActive" to true
            )
        )
    }

    @Click(resName = ["rl_certify"])
    fun onCertify() {
        routerService.routeToPath(context, "ui/info/certify", mapOf(
            "hideLogout" to true
        ))
    }

    @Click(resName = ["rl_coupon"])
    fun onCoupon() {
        // Clears the coupon hint flag; onFragmentResume defaults it to false, so the hint shows
        // only after something has set it to true.
        SPStaticUtils.put("is_show_coupon_tishi", false)
        routerService.routeToPath(context, "ui/coupon")
    }

    @Click(resName = ["rl_set"])
    fun onSetting() {
        // requireContext throws if the fragment is detached, whereas the context used elsewhere
        // may be null.
        routerService.routeToPath(requireContext(), "/ui/pelrezo/setting")
    }

    @Click(resName = ["rl_set_wechat"])
    fun onSetWechat() {
        if(Utils.isFastDoubleClick(1000))return
        // Two gates in order: checkService.checkRealCertify must return true, then
        // certifyStatus.id_card must be 1. A null status fails the second gate and opens ID-card
        // certification for a result with request code 2.
        val certifyLogin = checkService.checkRealCertify()
        if(!certifyLogin)return

        if(certifyStatus == null || certifyStatus?.id_card != 1){
            toast("请进行实名认证")
            routerService.routeToActivityForResult(this,"ui/idcard/certify",2)
            return
        }

        routerService.routeToPath(requireContext(), "ui/set/wechat")
    }

    @Click(resName = ["tv_msg_notify_p_btn"])
    fun onMsgNotify() {
        routerService.routeToPath(requireContext(), "ui/set/background_run")
    }

    @Click(resName = ["rl_mission"])
    fun onMission() {
        if(Utils.isFastDoubleClick(1000))return
        if (!checkService.checkRealCertify()) return
        // Opens the task center if the last onTaskState found any scroll text, any completed daily
        // task or any video task; otherwise it shows a toast.
        if (!list.isEmpty()||dayList.isNotEmpty()|| isVideo){
            routerService.routeToPath(context, "ui/task/center")
        }else{
            toast("当前没有任务哦~")
        }
    }

    @Click(resName = ["iv_msg_notify_close"])
    fun onMsgNotifyClose() {
        // Hides the banner and its placeholder together and persists the dismissal under
        // check_notify_win.
        isShowMsgNotify = false
        rl_msg_notify_p.visibility = View.GONE
        v_notify_placeholder.visibility = View.GONE
        SPStaticUtils.put("check_notify_win", true)
    }

    /**
     * Field injection must be complete before onCreateView, which calls minePresenter.onCreate.
     */
    @Inject
    lateinit var minePresenter: IMinePresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getLogTag(): String {
        return MineFragment::class.java.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Attaches the presenter before the base class creates the view, so the presenter is
     * registered before any view callbacks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        minePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentFirstVisible() {}

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {}

    override fun onSwitchTab() {}

    override fun registerPortalMenu() {}


    /**
     * Detaches the presenter before the base teardown, pairing with the onCreate call in
     * onCreateView.
     */
    override fun onDestroy() {
        minePresenter.onDestroy(this)
        super.onDestroy()
    }

    /**
     * Stays null until the first onStatusChanged; onIncome and onSetWechat treat null as not
     * certified.
     */
    private var certifyStatus : CertifyStatusBean?=null
    override fun onStatusChanged(data: CertifyStatusBean) {
        certifyStatus = data
    }

    /**
     * Called by the presenter after a client refresh. It refreshes the balance, stops the
     * pull-to-refresh spinner and fills the profile text and counters from
     * minePresenter.getClient(). rl_charge is GONE in both branches below, but its click listener
     * is rebound on each update to the route of the matching branch.
     */
    override fun onInfoUpdated() {
        updateWallet()
        srl_mine.finishRefresh()
        val client = minePresenter.getClient()
        tv_nickname.text = client.nickname
        tv_id.text = client.mjcode
        SPStaticUtils.put("mj_code", client.mjcode)
        tv_description.text = client.description
        SPStaticUtils.put("mj_code", client.mjcode)
        tv_i_like_value.text = client.like_amount.toString()//查看关注
        tv_like_me_value.text = client.beLiked_amount.toString()//关注我
        tv_looked_me_value.text = client.beLooked_amount.toString()//查看谁看过
        tv_like_each_other_value.text = client.bothLike_amount.toString()//查看互相关注

        // sex 1 shows profit and coupon and hides mission and short video; any other value shows
        // mission and short video and turns the charge entry into a withdraw entry.
        if (client.sex == 1) {
            rl_my_profit.visibility = View.VISIBLE
            iv_charge.setImageResource(R.mipmap.icon_recharge)
            rl_voice.visibility = View.GONE
            rl_income_setting.visibility = View.GONE
            rl_income.visibility = View.GONE
            rl_charge.visibility = View.GONE
            rl_charge.setOnClickListener {
                routerService.routeToPath(context, "ui/charge/main")
            }//充值

            rl_coupon.visibility = View.VISIBLE
            rl_diamond_income.visibility = View.GONE//钻石收益
            rl_short_video.visibility = View.GONE
            rl_mission.visibility = View.GONE


        } else {
            rl_mission.visibility = View.VISIBLE
            rl_coupon.visibility = View.GONE
            rl_income.visibility = View.GONE
            rl_charge.visibility = View.GONE
            rl_short_video.visibility = View.VISIBLE
            tv_charge.text = "提现"
            iv_charge.setImageResource(R.mipmap.icon_withdraw)
            rl_charge.setOnClickListener {
                routerService.routeToPath(context, "ui/pelrezo/withdraw")
            }//提现

            rl_diamond_income.visibility = View.GONE
        }
        // The avatar comes from the presenter's signed URL and is cropped to a circle. The balance
        // label and background set after it are the same for both branches.
        GlideEngine.with().loadImage(requireActivity(), minePresenter.loadSignedAvatar(), GlideCircleTransform(), iv_avatar)
        tv_diamond_balance_t.text = "我的金币"
        rl_diamond_balance.background = ContextCompat.getDrawable(requireContext(),  R.drawable.img_gold_bg_girl)
    }

    /**
     * Formats to two decimals. A negative balance is printed as its absolute value after a fixed
     * prefix, so 3.5 gives "3.50" and -2.25 gives the prefix followed by "2.25".
     */
    private fun updateWallet() {
        val balance = minePresenter.loadWallet()
        var str: String
        if (balance >= 0) {
            str = String.format("%.2f", balance)
        } else {
            str = String.format("%.2f", -balance)
            str = "已欠费$str"
        }
        tv_diamond_balance.text = str
    }

    override fun onResponseWithdraw(
        isSuccess: Boolean,
        withdraw: Withdraw?,
        resultMsg: String
    ) {
        // Only a successful response changes the text. sex 1 always shows "0.00"; other users see
        // crystalCount plus freezeCrystalCount, for example 10.5 + 2.25 gives "12.75". That path
        // requires withdraw to be non-null on success.
        if (isSuccess) {
            if (loginService.sex == 1) {
                tv_diamond_income.text = "0.00"
            } else {
                tv_diamond_income.text =
                    String.format("%.2f", withdraw!!.crystalCount + withdraw.freezeCrystalCount)
            }
        }
    }

    /**
     * Every resume re-issues the client, withdraw, invite-list and certify requests, so the screen
     * reflects changes made on other screens.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        minePresenter.refreshClient()
        minePresenter.requestWithdraw()
        minePresenter.requestInviteList()
        minePresenter.getCertifyStatus()//请求真人认证
        val isShow = SPStaticUtils.getBoolean("is_show_edit_info_tishi", false)
        // The edit hint swings once per set flag: the end listener hides it and clears
        // is_show_edit_info_tishi, so the next resume takes the else branch.
        if (isShow) {
            val yoyo = YoYo.with(Techniques.Swing)
                .duration(1200)
                .repeat(2)
            val mAnimator = yoyo.withListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator?) {
                    tv_edit_tishi.visibility = View.GONE
                    SPStaticUtils.put("is_show_edit_info_tishi", false)
                }

                override fun onAnimationStart(p0: Animator?) {

                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationRepeat(p0: Animator?) {

                }
            })

            mAnimator.playOn(tv_edit_tishi)
        } else {
            tv_edit_tishi.visibility = View.GONE
        }

        val isShowCoupon = SPStaticUtils.getBoolean("is_show_coupon_tishi", false)
        if (isShowCoupon) {
            tv_coupon_tishi.visibility = View.VISIBLE
        } else {
            tv_coupon_tishi.visibility = View.GONE
        }

        val isShowShortVideo = SPStaticUtils.getBoolean("is_show_short_video", true)
        if (isShowShortVideo) {
            tv_short_video.visibility = View.VISIBLE
        } else {
            tv_short_video.visibility = View.GONE
        }
        // sex 1 users load an avatar frame and everyone else loads tasks; the results arrive in
        // onAvatarFrameResponse and onTaskState.
        if (loginService.sex == 1) {
            minePresenter.getAvatarFrame()
        } else {
            minePresenter.getTaskList()
        }

    }

    override fun onMissionResponse(
        isFirst: Int,
        isIn: Int,
        connectRewardBean: List<MissionBean>,
    ) {
        // An isFirst of 0 or below shows a toast and no popup; otherwise all three values go
        // unchanged to MissionPopup.
        if (isFirst <= 0) {
            toast("今日没有新任务啦")
            return
        }

        XPopup.Builder(requireContext()).asCustom(
            MissionPopup(
                requireContext(),
                isFirst,
                isIn,
                connectRewardBean
            )
        ).show()
    }

    /**
     * Of the four values, only the fan count is shown.
     */
    override fun onDetailResponse(fans: Int, lofter: Float, rate: Float, listRate: Float) {
        tv_share.text = "" + fans
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The red-pack icon is hidden only when a body arrives with remainTimeStamp exactly 0; a null
     * body or any other value shows it. A null task list leaves the scroller and lists untouched.
     */
    override fun onTaskState(body: TaskResponse?) {

        val isRedPack =
            if (body != null && body.remainTimeStamp == 0L) View.GONE else View.VISIBLE
        iv_task_red_pack.visibility = isRedPack

        body?.tasks?.let {
            if (it.isNotEmpty()) {
                // Stops the previous scroller before its list is cleared and rebuilt.
                if (isInit > 0) aUtils.stop()
                list.clear()
                dayList.clear()
                ll_auto_vertical_scroll.visibility = View.VISIBLE
                // Example: tasks A (uncompleted text), B (uncompleted video) and C (completed,
                // visible, is_new_user 0) give list [A], set isVideo, and give dayList [C].
                it.forEach { beans ->
                    if (!beans.isCompleted) {
                        if (beans.type != "video"){
                            list.add(beans.task_name)
                        }else{
                            isVideo = true
                        }
                    }
                    if (beans.`is_new_user` == 0){
                        if (beans.isCompleted && !beans.isHidden) {
                            dayList.add(beans.task_name)
                        }
                    }
                }
                // The scroller shows only uncompleted text tasks; if there are none it is hidden,
                // even when dayList has entries.
                if (list.isNotEmpty()){
                    // A new scroller is built on each update with a 3000 interval, a red text
                    // colour and a 12f text size; incrementing isInit allows stop() on the next
                    // update.
                    aUtils = TextScrollUtils(auto_vertical_scroll, list)
                    aUtils.let { aut ->
                        aut.setInterval(3000)
                            .setTextColor(Color.parseColor("#ffd24242"))
                            .setTextSize(12f)
                    }.start()
                    aUtils.start()
                    isInit++
                }else {
                    ll_auto_vertical_scroll.visibility = View.GONE
                }
            } else {
                ll_auto_vertical_scroll.visibility = View.GONE
            }
        }
    }

    /**
     * The banner and its placeholder always change visibility together.
     */
    override fun onShowMsgNotifyPermission(isShow: Boolean) {
        rl_msg_notify_p.visibility = if (isShow) View.VISIBLE else View.GONE
        v_notify_placeholder.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Only the first frame is used. An empty list or a null or empty frame URL leaves the frame
     * view as it was.
     */
    override fun onAvatarFrameResponse(data: List<AvatarFrameBean>) {
        if (data.isNotEmpty()) {
            val url = data[0].frame
            if (url.isNullOrEmpty()) return
            iv_avatar_frame.visibility = View.VISIBLE
            GlideEngine.with().loadImage(requireActivity(), url, iv_avatar_frame)
        }
    }

    /**
     * A failure shows the message. On success, an invitationUrl opens the in-app webview with the
     * login token appended as a token query parameter; without one, the native invite screen
     * opens.
     */
    override fun onSettingsResponse(isSuccess: Boolean, data: SettingsResponse?, msg: String) {
        if(!isSuccess){
            toast(msg)
        }else{
            if(data?.invitationUrl != null){
                routerService.routeToPath(context, "/ui/webview", mapOf(
                    "type" to 1,
                    "title" to "",
                    "url" to data.invitationUrl + "?token=" + loginService.token
                ))
            }else{
                routerService.routeToPath(context, "ui/mine/invite")
            }
        }
    }
}
