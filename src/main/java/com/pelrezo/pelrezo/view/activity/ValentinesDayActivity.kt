/*
 * Runs a three-tab event screen: level progress for the signed-in user and one other user, a
 * reward list with pull-to-refresh and load-more, and a ranking with the first three entries on a
 * podium and the rest in a list. AndroidAnnotations binds the @ViewById fields and calls initView
 * once the layout exists. initView asks the presenter for ranking and reward data, and for pair
 * progress only when a targetUserId extra is present. The presenter answers through the
 * IValentinesDayActivity overrides below. The tab click handlers and onResponseActivityProgress
 * all toggle the same panels, so whichever runs last decides what is visible.
 */
package com.pelrezo.pelrezo.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ActivityProgressResponse
import com.pelrezo.interfaces.beans.pelrezo.ActivityRankingBean
import com.pelrezo.interfaces.beans.pelrezo.ActivityRankingResponse
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressBean
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressResponse
import com.pelrezo.interfaces.presenter.IValentinesDayPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IValentinesDayActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.BreakthroughListAdapter
import com.pelrezo.pelrezo.adapter.BreakthroughRewardAdapter
import com.pelrezo.pelrezo.view.popup.CustomsClearanceInstructionsPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrezo.base.pictureselector.GlideEngine
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.base.utils.DensityUtils

@EActivity(resName = "activity_valentines_day")
class ValentinesDayActivity : BaseAppCompactActivity(), IValentinesDayActivity {
    /**
     * Backing list for the ranking adapter. It only ever receives entries from index 3 onward of a
     * ranking response, because the first three go to the podium views.
     */
    private val rankingList: MutableList<ActivityRankingBean> by lazy {
        mutableListOf()
    }
    /**
     * Backing list for the reward adapter, replaced wholesale on each first-page response.
     * Load-more pages go to rewardAdapter.addData instead of being added here.
     */
    private val rewardProgressList: MutableList<RewardProgressBean> by lazy {
        mutableListOf()
    }

    /**
     * Shares the rankingList instance, so clearing and refilling that list and then calling
     * notifyDataSetChanged is enough to redraw it.
     */
    private val adapter by lazy {
        BreakthroughListAdapter(this, rankingList)
    }

    /**
     * getSex() is read once, when initView first touches this adapter, so a later change of the
     * value does not reach the adapter.
     */
    private val rewardAdapter by lazy {
        BreakthroughRewardAdapter(this, rewardProgressList, loginService.getSex())
    }

    /**
     * Circular crop with disk and memory caching both off, so every ranking avatar load fetches
     * the image again, not a cached copy.
     */
    private val options by lazy {
        RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
    }

    // Highlights the selected tab: 1 = progress, 2 = reward, 3 = ranking list
    private fun modifyColor(type: Int) {
        // Drawables ending in _p mark the selected tab and _u the others. A type other than 1, 2
        // or 3 leaves all three backgrounds unchanged.
        when (type) {
            1 -> {
                tv_breakthrough_progress.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_p)
                tv_breakthrough_reward.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_u)
                tv_breakthrough_list.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_u)
            }
            2 -> {
                tv_breakthrough_progress.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_u)
                tv_breakthrough_reward.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_p)
                tv_breakthrough_list.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_u)
            }
            3 -> {
                tv_breakthrough_progress.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_u)
                tv_breakthrough_reward.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_u)
                tv_breakthrough_list.background = ContextCompat.getDrawable(this, R.drawable.bg_cream_colored_round_p)
            }
        }
    }


    @AfterViews
    fun initView() {
        createCenterTitle("")
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent))
        headerToolbar.setNavigationIcon(R.mipmap.icon_back_white)
        valentinesDayPresenter.onCreate(this)
        // Ranking and reward data are requested on every open, whether or not a target user was
        // passed.
        valentinesDayPresenter.requestActivityRankin()
        valentinesDayPresenter.requestRewardProgress()
        // Without a target user there is no pair to show, so the progress tab is hidden and the
        // screen opens on the reward tab. With one, the progress panel appears only once
        // onResponseActivityProgress arrives.
        if (targetId.isNullOrEmpty()) {
            modifyColor(2)
            tv_breakthrough_progress.visibility = View.GONE
            ll_breakthrough_progress.visibility = View.GONE
            rl_breakthrough_list.visibility = View.GONE
            tv_bottom_reward.visibility = View.VISIBLE
            rl_breakthrough_reward.visibility = View.VISIBLE
            ll_bottom_list.visibility = View.GONE
        } else {
            // The !! cannot fail here, because this branch runs only when the lazily read extra is
            // neither null nor empty.
            valentinesDayPresenter.requestProgressActivities(targetId!!)
        }

        // The ranking tab is visible only when getSex() returns 2. Every other value hides it.
        if (loginService.getSex() == 2) {
            tv_breakthrough_list.visibility = View.VISIBLE
        } else {
            tv_breakthrough_list.visibility = View.GONE
        }
        rv_breakthrough_list.layoutManager = MyLinearLayoutManager(this)
        rv_breakthrough_list.adapter = adapter
        rv_breakthrough_reward.layoutManager = MyLinearLayoutManager(this)
        rv_breakthrough_reward.adapter = rewardAdapter
        // The six seek bars only display progress. Disabling them keeps a touch from moving the
        // values set from the progress response.
        sb_video_level_1.isClickable = false
        sb_video_level_1.isEnabled = false
        sb_video_level_1.isFocusable = false
        sb_video_level_2.isClickable = false
        sb_video_level_2.isEnabled = false
        sb_video_level_2.isFocusable = false
        sb_video_level_3.isClickable = false
        sb_video_level_3.isEnabled = false
        sb_video_level_3.isFocusable = false
        sb_gift_level_1.isClickable = false
        sb_gift_level_1.isEnabled = false
        sb_gift_level_1.isFocusable = false
        sb_gift_level_2.isClickable = false
        sb_gift_level_2.isEnabled = false
        sb_gift_level_2.isFocusable = false
        sb_gift_level_3.isClickable = false
        sb_gift_level_3.isEnabled = false
        sb_gift_level_3.isFocusable = false
        // A pull-to-refresh reloads the first reward page. onResponseRewardProgress calls
        // finishRefresh to stop the spinner.
        srl_moment.setOnRefreshListener {
            valentinesDayPresenter.requestRewardProgress()
        }
        // Load-more asks for the next reward page. onMoreResponseRewardProgress calls
        // finishLoadMore when it arrives.
        srl_moment.setOnLoadMoreListener {
            valentinesDayPresenter.loadMoreRewardProgress()
        }
        // The footer of the ranking panel shows the user's own nickname. The avatar and score are
        // filled in by onResponseActivityRankin.
        tv_ranking_name.text = loginService.getClient().nickname
    }

    /**
     * Receives this activity through onCreate and onDestroy. Its results come back through the
     * override callbacks in this class.
     */
    @Inject
    lateinit var valentinesDayPresenter: IValentinesDayPresenter

    @Inject
    lateinit var loginService: ILoginService

    /**
     * Used only with string paths, for the main screen and the rule page.
     */
    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "iv_bg1")
    lateinit var iv_bg1: ImageView

    @ViewById(resName = "iv_rank_tips")
    lateinit var iv_rank_tips: ImageView

    /**
     * Shown when the ranking response is empty. rl_breakthrough is shown when it is not, and
     * exactly one of the two is visible after each response.
     */
    @ViewById(resName = "rl_not_breakthrough")
    lateinit var rl_not_breakthrough: RelativeLayout

    @ViewById(resName = "rl_breakthrough")
    lateinit var rl_breakthrough: RelativeLayout

    @ViewById(resName = "iv_one_photo")
    lateinit var iv_one_photo: ImageView

    @ViewById(resName = "iv_two_photo")
    lateinit var iv_two_photo: ImageView

    @ViewById(resName = "iv_three_photo")
    lateinit var iv_three_photo: ImageView

    @ViewById(resName = "tv_one_name")
    lateinit var tv_one_name: TextView

    @ViewById(resName = "tv_two_name")
    lateinit var tv_two_name: TextView

    @ViewById(resName = "tv_three_name")
    lateinit var tv_three_name: TextView

    @ViewById(resName = "tv_two_disparity")
    lateinit var tv_two_disparity: TextView

    @ViewById(resName = "tv_three_disparity")
    lateinit var tv_three_disparity: TextView

    @ViewById(resName = "rl_breakthrough_list")
    lateinit var rl_breakthrough_list: LinearLayout

    @ViewById(resName = "rv_breakthrough_list")
    lateinit var rv_breakthrough_list: RecyclerView

    @ViewById(resName = "tv_ranking_name")
    lateinit var tv_ranking_name: TextView

    @ViewById(resName = "tv_current_integral")
    lateinit var tv_current_integral: TextView

    /**
     * Acts as a progress fill. onResponseActivityProgress sets its width in dp from the number of
     * completed levels.
     */
    @ViewById(resName = "tv_total")
    lateinit var tv_total: TextView

    /**
     * Sits behind tv_total and carries placeholder text only while no level is complete.
     */
    @ViewById(resName = "tv_total_bg")
    lateinit var tv_total_bg: TextView

    @ViewById(resName = "tv_occupation")
    lateinit var tv_occupation: TextView

    @ViewById(resName = "iv_own")
    lateinit var iv_own: ImageView

    @ViewById(resName = "iv_own_frame")
    lateinit var iv_own_frame: ImageView

    @ViewById(resName = "iv_other_party")
    lateinit var iv_other_party: ImageView

    @ViewById(resName = "iv_other_party_frame")
    lateinit var iv_other_party_frame: ImageView

    @ViewById(resName = "tv_grade_label")
    lateinit var tv_grade_label: TextView

    @ViewById(resName = "tv_numb")
    lateinit var tv_numb: TextView

    @ViewById(resName = "tv_gift_numb")
    lateinit var tv_gift_numb: TextView

    @ViewById(resName = "tv_gift_numb_2")
    lateinit var tv_gift_numb_2: TextView

    @ViewById(resName = "tv_numb_2")
    lateinit var tv_numb_2: TextView

    @ViewById(resName = "tv_gift_numb_3")
    lateinit var tv_gift_numb_3: TextView

    @ViewById(resName = "tv_numb_3")
    lateinit var tv_numb_3: TextView

    @ViewById(resName = "ll_breakthrough_progress")
    lateinit var ll_breakthrough_progress: RelativeLayout

    @ViewById(resName = "sb_video_level_1")
    lateinit var sb_video_level_1: SeekBar

    @ViewById(resName = "sb_gift_level_1")
    lateinit var sb_gift_level_1: SeekBar

    @ViewById(resName = "tv_level_1_name")
    lateinit var tv_level_1_name: TextView

    @ViewById(resName = "tv_level_1_total")
    lateinit var tv_level_1_total: TextView

    @ViewById(resName = "tv_gift_name_level_1")
    lateinit var tv_gift_name_level_1: TextView

    @ViewById(resName = "tv_level_2_name")
    lateinit var tv_level_2_name: TextView

    @ViewById(resName = "sb_video_level_2")
    lateinit var sb_video_level_2: SeekBar

    @ViewById(resName = "tv_level_2_total")
    lateinit var tv_level_2_total: TextView

    @ViewById(resName = "sb_gift_level_2")
    lateinit var sb_gift_level_2: SeekBar

    @ViewById(resName = "tv_gift_name_level_2")
    lateinit var tv_gift_name_level_2: TextView

    @ViewById(resName = "tv_level_3_name")
    lateinit var tv_level_3_name: TextView

    @ViewById(resName = "sb_video_level_3")
    lateinit var sb_video_level_3: SeekBar

    @ViewById(resName = "tv_level_3_total")
    lateinit var tv_level_3_total: TextView

    @ViewById(resName = "sb_gift_level_3")
    lateinit var sb_gift_level_3: SeekBar

    @ViewById(resName = "tv_gift_name_level_3")
    lateinit var tv_gift_name_level_3: TextView

    @ViewById(resName = "ll_bottom_list")
    lateinit var ll_bottom_list: LinearLayout

    @ViewById(resName = "tv_bottom_reward")
    lateinit var tv_bottom_reward: TextView

    @ViewById(resName = "rl_breakthrough_reward")
    lateinit var rl_breakthrough_reward: RelativeLayout

    @ViewById(resName = "tv_breakthrough_reward")
    lateinit var tv_breakthrough_reward: TextView

    @ViewById(resName = "tv_breakthrough_progress")
    lateinit var tv_breakthrough_progress: TextView

    @ViewById(resName = "tv_breakthrough_list")
    lateinit var tv_breakthrough_list: TextView

    @ViewById(resName = "rv_breakthrough_reward")
    lateinit var rv_breakthrough_reward: RecyclerView

    /**
     * Refresh container for the reward list. Its refresh and load-more states must be finished by
     * the matching response callbacks.
     */
    @ViewById(resName = "srl_moment")
    lateinit var srl_moment: SmartRefreshLayout

    @ViewById(resName = "iv_ranking_avatar")
    lateinit var iv_ranking_avatar: ImageView

    @ViewById(resName = "tv_rule")
    lateinit var tv_rule: TextView

    @Click(resName = ["tv_breakthrough_progress"])
    fun onBreakthroughProgress() {
        // Shows only the progress panel. Unlike the reward branch in initView, it never changes
        // the visibility of the progress tab itself.
        modifyColor(1)
        ll_breakthrough_progress.visibility = View.VISIBLE
        rl_breakthrough_list.visibility = View.GONE
        tv_bottom_reward.visibility = View.GONE
        ll_bottom_list.visibility = View.GONE
        rl_breakthrough_reward.visibility = View.GONE
    }

    @Click(resName = ["tv_breakthrough_reward"])
    fun onBreakthroughReward() {
        // Sets the same panel combination that initView uses when no target user is given.
        modifyColor(2)
        ll_breakthrough_progress.visibility = View.GONE
        rl_breakthrough_list.visibility = View.GONE
        tv_bottom_reward.visibility = View.VISIBLE
        rl_breakthrough_reward.visibility = View.VISIBLE
        ll_bottom_list.visibility = View.GONE
    }

    @Click(resName = ["tv_breakthrough_list"])
    fun onBreakthroughList() {
        // The bottom list bar is visible only on this tab, alongside the ranking panel.
        modifyColor(3)
        ll_breakthrough_progress.visibility = View.GONE
        rl_breakthrough_list.visibility = View.VISIBLE
        tv_bottom_reward.visibility = View.GONE
        ll_bottom_list.visibility = View.VISIBLE
        rl_breakthrough_reward.visibility = View.GONE
    }

    @Click(resName = ["tv_bottom_reward"])
    fun onBottomReward() {
        // Posts true on the "page_three" LiveEventBus channel before routing to the main screen,
        // so that an observer there sees the value. finish() then removes this screen from the
        // back stack.
        LiveEventBus.get<Boolean>("page_three").post(true)
        routerService.routeToPath(this, "/ui/pelrezo/main")
        finish()
    }

    @Click(resName = ["tv_rule"])
    fun onRule() {
        routerService.routeToPath(this, "ui/like/rule")
    }

    @Click(resName = ["iv_rank_tips"])
    fun onRankTips() {
        // Opens CustomsClearanceInstructionsPopup through XPopup over this screen.
        XPopup.Builder(this).asCustom(CustomsClearanceInstructionsPopup(this)).show()
    }

    /**
     * Read once from the launching intent. It is null when the extra is absent, which selects the
     * reward-only layout in initView.
     */
    private val targetId by lazy {
        intent.getStringExtra("targetUserId")
    }
    /**
     * Must be non-null by the time a progress response arrives, because onResponseActivityProgress
     * dereferences it with !!.
     */
    private val otherPartyAvatar by lazy {
        intent.getStringExtra("otherPartyAvatar")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the activity to the presenter. initView calls onCreate on it again before
        // making its first requests.
        valentinesDayPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the activity from the presenter after the superclass teardown.
        valentinesDayPresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onResponseRewardProgress(response: RewardProgressResponse?) {
        // Called before the null check, so the refresh spinner stops even when no data comes back.
        // A null response leaves the current list as it was.
        srl_moment.finishRefresh()
        if (response == null) {
            return
        }
        // The placeholder is hidden once a non-empty page arrives. Nothing here shows it again, so
        // a later empty refresh leaves it hidden.
        if (response.list.isNotEmpty()) {
            tv_occupation.visibility = View.GONE
        }
        rl_breakthrough_reward.background = null
        // Replaces the list rather than appending, since this callback carries the first page.
        rewardProgressList.clear()
        rewardProgressList.addAll(response.list)
        rewardAdapter.notifyDataSetChanged()
    }

    override fun onMoreResponseRewardProgress(data: RewardProgressResponse) {
        // The spinner stops first. An empty page leaves the adapter untouched.
        srl_moment.finishLoadMore()
        if (data.list.isNotEmpty()) {
            rewardAdapter.addData(data.list)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponseActivityProgress(data: ActivityProgressResponse) {
        // The arrival of progress data switches the panels to the progress view, whichever tab was
        // shown before. The tab backgrounds are not changed here.
        rl_breakthrough_reward.visibility = View.GONE
        tv_bottom_reward.visibility = View.GONE
        ll_breakthrough_progress.visibility = View.VISIBLE
        // Tag "0" hides the background image and the label. "1" to "6" each set one fixed label.
        // Any other value leaves the label as it was.
        when (data.tag.tag) {
            "0" -> {
                iv_bg1.visibility = View.GONE
                tv_grade_label.visibility = View.GONE
            }
            "1" -> tv_grade_label.text = "海誓山盟"
            "2" -> tv_grade_label.text = "天作之合"
            "3" -> tv_grade_label.text = "十全十美"
            "4" -> tv_grade_label.text = "三生三世"
            "5" -> tv_grade_label.text = "比翼双飞"
            "6" -> tv_grade_label.text = "一见钟情"
        }

        // Both avatars load with a corner radius of 10 through GlideEngine. The other party's
        // avatar comes from the intent and the user's own from loginService.
        GlideEngine.with().loadImage(this, otherPartyAvatar!!, GlideRoundTransform(this, 10), iv_other_party)
        GlideEngine.with().loadImage(this, loginService.getAvatar(), GlideRoundTransform(this, 10), iv_own)

        // Index 0 holds the overall pass count and indices 1 to 3 hold the three levels, so the
        // list must have at least four entries. A non-zero overall count sets the bar to 96dp with
        // a pass-count text.
        val layoutParams = tv_total.layoutParams
        if (data.list[0].num != 0) {
            layoutParams.width = DensityUtils.dp2px(96f)
            tv_total.layoutParams = layoutParams
            tv_total.text = "已通关${data.list[0].num}次"
        } else {
            // Count the completed levels, skipping the overall entry at index 0
            var num = 0
            // Example: level counts 0, 2 and 1 give num = 2. The bar width becomes 64dp and the
            // text "2/3".
            for (i in data.list.indices) {
                if (i == 0) {
                    continue
                }
                if (data.list[i].num != 0) {
                    num++
                }
            }
            // The placeholder appears only when no level is done. Otherwise it is emptied so that
            // it does not show behind the bar.
            tv_total_bg.text = if (num == 0) { "未完成" } else { "" }

            // The width grows 32dp per completed level: 0 to 0dp, 1 to 32dp, 2 to 64dp. A num of 3
            // matches no branch, so tv_total keeps the width it already had.
            if (num == 0) {
                layoutParams.width = DensityUtils.dp2px(0f)
                tv_total.layoutParams = layoutParams
            } else if (num == 1) {
                layoutParams.width = DensityUtils.dp2px(32f)
                tv_total.layoutParams = layoutParams
            } else if (num == 2) {
                layoutParams.width = DensityUtils.dp2px(64f)
                tv_total.layoutParams = layoutParams
            }

            tv_total.text = "$num/3"
        }
        // Level 1 reads list[1]. Each text pairs the progress so far with the task target, for
        // both call time and gifts.
        tv_numb.text = "${data.list[1].remainCallTime}/${data.list[1].task_video_num}分钟"
        tv_gift_numb.text = "${data.list[1].remainGiftNum}/${data.list[1].task_gift_num}"
        tv_gift_name_level_1.text = "${data.list[1].task_gift_name}"
        // max is set before progress because SeekBar clamps progress to the current max. For
        // example, a max of 30 with a progress of 12 shows 12/30, whereas setting 12 against an
        // older max of 10 would clamp to 10.
        sb_video_level_1.max = data.list[1].task_video_num
        sb_video_level_1.progress = data.list[1].remainCallTime
        sb_gift_level_1.max = data.list[1].task_gift_num
        sb_gift_level_1.progress = data.list[1].remainGiftNum
        // A count of zero shows the not-done text on a grey background. Any other count shows the
        // completion count on the selected-style cream background.
        if (data.list[1].num == 0) {
            tv_level_1_total.text = "未完成"
            tv_level_1_total.setBackgroundResource(R.drawable.bg_ash_colored_round)
        } else {
            tv_level_1_total.text = "已完成${data.list[1].num}次"
            tv_level_1_total.setBackgroundResource(R.drawable.bg_cream_colored_round_p)
        }
        tv_level_1_name.text = "关卡1：${data.list[1].name}"

        // Same pattern as level 1, reading list[2] for level 2.
        tv_numb_2.text = "${data.list[2].remainCallTime}/${data.list[2].task_video_num}分钟"
        tv_gift_numb_2.text = "${data.list[2].remainGiftNum}/${data.list[2].task_gift_num}"
        tv_gift_name_level_2.text = "${data.list[2].task_gift_name}"
        sb_video_level_2.max = data.list[2].task_video_num
        sb_video_level_2.progress = data.list[2].remainCallTime
        sb_gift_level_2.max = data.list[2].task_gift_num
        sb_gift_level_2.progress = data.list[2].remainGiftNum
        if (data.list[2].num == 0) {
            tv_level_2_total.text = "未完成"
            tv_level_2_total.setBackgroundResource(R.drawable.bg_ash_colored_round)
        } else {
            tv_level_2_total.text = "已完成${data.list[2].num}次"
            tv_level_2_total.setBackgroundResource(R.drawable.bg_cream_colored_round_p)
        }
        tv_level_2_name.text = "关卡2：${data.list[2].name}"

        // Same pattern again, reading list[3] for level 3.
        tv_numb_3.text = "${data.list[3].remainCallTime}/${data.list[3].task_video_num}分钟"
        tv_gift_numb_3.text = "${data.list[3].remainGiftNum}/${data.list[3].task_gift_num}"
        tv_gift_name_level_3.text = "${data.list[3].task_gift_name}"
        sb_video_level_3.max = data.list[3].task_video_num
        sb_video_level_3.progress = data.list[3].remainCallTime
        sb_gift_level_3.max = data.list[3].task_gift_num
        sb_gift_level_3.progress = data.list[3].remainGiftNum
        if (data.list[3].num == 0) {
            tv_level_3_total.text = "未完成"
            tv_level_3_total.setBackgroundResource(R.drawable.bg_ash_colored_round)
        } else {
            tv_level_3_total.text = "已完成${data.list[3].num}次"
            tv_level_3_total.setBackgroundResource(R.drawable.bg_cream_colored_round_p)
        }
        tv_level_3_name.text = "关卡3：${data.list[3].name}"
    }

    @SuppressLint("SetTextI18n")
    override fun onResponseActivityRankin(activityRankingResponse: ActivityRankingResponse) {
        // Collects ranking entries from index 3 onward, which go to the scrolling list below the
        // podium.
        val tempList = mutableListOf<ActivityRankingBean>()
        // True whenever the list has at least one entry, not only when it has three.
        val isTop3 = activityRankingResponse.list.isNotEmpty()

        // For an empty ranking, returning early also skips the footer avatar and score at the end
        // of this method.
        if (!isTop3) {
            rl_breakthrough.visibility = View.GONE
            rl_not_breakthrough.visibility = View.VISIBLE
            return
        } else {
            rl_breakthrough.visibility = View.VISIBLE
            rl_not_breakthrough.visibility = View.GONE
        }
        // The first place's avatar and name are set only when its avatar string is non-empty.
        // Otherwise the podium keeps whatever it showed before.
        if (activityRankingResponse.list[0].avatar.isNotEmpty()) {
            Glide.with(this@ValentinesDayActivity).load(activityRankingResponse.list[0].avatar).apply(options).into(iv_one_photo)
            tv_one_name.text = activityRankingResponse.list[0].nickname
        }
        // Second and third place are filled only when the list reaches that size. Each shows its
        // pre value, the gap to the entry above, under a fixed label.
        if (activityRankingResponse.list.size > 1) {
            Glide.with(this@ValentinesDayActivity).load(activityRankingResponse.list[1].avatar).apply(options).into(iv_two_photo)
            tv_two_disparity.text = "距离上一名\n${activityRankingResponse.list[1].pre}"
            tv_two_name.text = activityRankingResponse.list[1].nickname
        }
        if (activityRankingResponse.list.size > 2) {
            Glide.with(this@ValentinesDayActivity).load(activityRankingResponse.list[2].avatar).apply(options).into(iv_three_photo)
            tv_three_disparity.text = "距离上一名\n${activityRankingResponse.list[2].pre}"
            tv_three_name.text = activityRankingResponse.list[2].nickname
        }
        // Example: a list of five entries puts indices 3 and 4 into tempList.
        for (i in activityRankingResponse.list.indices) {
            if (i > 2) {
                tempList.add(activityRankingResponse.list[i])
            }
        }
        // rankingList is replaced only when there are more than three entries. With three or
        // fewer, it keeps the contents of the previous response.
        if (activityRankingResponse.list.size > 3) {
            rankingList.clear()
            rankingList.addAll(tempList)
            adapter.notifyDataSetChanged()
        }
        // The user's own avatar loads with a corner radius of 100, and the score comes from the
        // response as text.
        GlideEngine.with().loadImage(this, loginService.getAvatar(), GlideRoundTransform(this, 100), iv_ranking_avatar)
        tv_current_integral.text = activityRankingResponse.score.toString()
    }

    companion object {
        private val logger = Logger.getLogger(ValentinesDayActivity::class.java)
    }
}
