/*
 * Shows the task center: two task lists, a countdown for the newbie section, and a banner that
 * opens an invite page. The presenter is attached in onCreate, asked for the countdown once in
 * initView and for the task list on every onResume. It answers through the onNoviceTask,
 * onDailyTask, onNoviceTaskTime and onSettingsResponse callbacks, which fill the lists or start
 * the timer. Tapping an unfinished task routes to a screen chosen by its type string. The only
 * state that crosses methods is the two backing lists, read by their adapters by reference, and
 * the timer, which onDestroy cancels.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.pelrezo.utils.ViewAnimations
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TaskCenterBean
import com.pelrezo.interfaces.presenter.ITaskCenterPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ITaskCenterActivity
import com.pelrezo.pelrezo.adapter.TaskCenterAdapter
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_task_center")
class TaskCenterActivity : BaseAppCompactActivity(), ITaskCenterActivity {
    @Inject
    lateinit var taskCenterPresenter: ITaskCenterPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    @ViewById(resName = "rv_newbie_task")
    lateinit var rv_newbie_task: RecyclerView

    @ViewById(resName = "rv_daily_task")
    lateinit var rv_daily_task: RecyclerView

    @ViewById(resName = "tv_remaining_time")
    lateinit var tv_remaining_time: TextView //倒计时

    @ViewById(resName = "ll_daily_task")
    lateinit var ll_daily_task:LinearLayout //每日任务

    @ViewById(resName = "ll_newbie_Task")
    lateinit var ll_newbie_Task:LinearLayout //新手任务

    /**
     * Backs the list shown in rv_newbie_task and is filled by onNoviceTask. The adapter keeps this
     * same list object, so it is cleared and refilled in place rather than reassigned.
     */
    internal val dailyLists: MutableList<TaskCenterBean> by lazy { mutableListOf<TaskCenterBean>() }
    private val dailyAdapter by lazy { TaskCenterAdapter(this@TaskCenterActivity, dailyLists).apply {
        itemClickListener = object : TaskCenterAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Picks the target screen by the tapped task's type. Completed tasks and unlisted
                // types do nothing. friendCircle also requires checkRealCertify() to return true
                // before the completion check is made.
                when(dailyLists[position].type){
                    "friendCircle" -> {
                        if(checkService.checkRealCertify()){
                            if(!dailyLists[position].isCompleted) routerService.routeToPath( this@TaskCenterActivity, "ui/post/moment")
                        }
                    }
                    "perfectInformation" -> {
                        if(!dailyLists[position].isCompleted) routerService.routeToPath(this@TaskCenterActivity, "ui/info/edit")
                    }
                    "uploadShortVideo" -> {
                        if(!dailyLists[position].isCompleted) routerService.routeToPath(this@TaskCenterActivity, "ui/short_video", mapOf("targetId" to loginService.userId))
                    }
                    "uploadPhoneAlbum" -> {
                        if(!dailyLists[position].isCompleted) routerService.routeToPath(this@TaskCenterActivity, "ui/album", mapOf("targetId" to loginService.userId, "userType" to 1))
                    }
                    "introduceMyself" -> {
                        if(!dailyLists[position].isCompleted) routerService.routeToPath(this@TaskCenterActivity, "ui/mine/autograph")
                    }
                    "openTheFate" -> {
                        if(!dailyLists[position].isCompleted) {
                            // The boolean is posted on the bus before navigating to the main
                            // screen, so any observer sees it as part of that route.
                            LiveEventBus.get<Boolean>("page_three").post(true)
                            routerService.routeToPath(this@TaskCenterActivity, "/ui/pelrezo/main")
                        }
                    }
                }
            }
        }
    } }

    /**
     * Backs the list shown in rv_daily_task and is filled by onDailyTask.
     */
    internal val noviceLists: MutableList<TaskCenterBean> by lazy { mutableListOf<TaskCenterBean>() }
    private val noviceAdapter by lazy { TaskCenterAdapter(this@TaskCenterActivity, noviceLists).apply {
        itemClickListener = object : TaskCenterAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // This adapter handles a different set of types than the other one. "video" and
                // "closeVideo" behave the same: post on the bus, then route to main.
                when(noviceLists[position].type){
                    "friendCircle" -> {
                        if(checkService.checkRealCertify()){
                            if(!noviceLists[position].isCompleted) routerService.routeToPath( this@TaskCenterActivity, "ui/post/moment")
                        }
                    }
                    "uploadShortVideo" -> {
                        if(!noviceLists[position].isCompleted) routerService.routeToPath(this@TaskCenterActivity, "ui/short_video", mapOf("targetId" to loginService.userId))
                    }
                    "video" -> {
                        if(!noviceLists[position].isCompleted) {
                            LiveEventBus.get<Boolean>("page_three").post(true)
                            routerService.routeToPath(this@TaskCenterActivity, "/ui/pelrezo/main")
                        }
                    }
                    "closeVideo" -> {
                        if(!noviceLists[position].isCompleted) {
                            LiveEventBus.get<Boolean>("page_three").post(true)
                            routerService.routeToPath(this@TaskCenterActivity, "/ui/pelrezo/main")
                        }
                    }
                }
            }
        }
    } }

    //条幅
    @ViewById(resName = "iv_banner")
    lateinit var iv_banner:ImageView
    /**
     * Held so that onDestroy can stop the countdown.
     */
    private var timer: CountDownTimer? = null

    //金币
    @ViewById(resName = "iv_gold_coins")
    lateinit var iv_gold_coins:ImageView

    companion object {
        private val logger = Logger.getLogger(TaskCenterActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is handed this view before any of its fetch methods are called.
        taskCenterPresenter.onCreate(this)
    }

    override fun onResume() {
        // The list is refetched each time the screen comes back to the foreground, so a task
        // finished on a routed screen shows its new state on return.
        super.onResume()
        //任务调用接口
        taskCenterPresenter.getTaskList()
    }

    override fun onDestroy() {
        super.onDestroy()
        taskCenterPresenter.onDestroy(this)
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        timer?.cancel()
        timer = null
    }

    /**
     * Runs once the views are bound: wires both lists to their adapters, starts the coin animation
     * and requests the countdown a single time.
     */
    @AfterViews
    fun initView(){
        createCenterTitle("任务中心")
        //新手任务列表
        val dailyLayoutManager = MyLinearLayoutManager(this@TaskCenterActivity)
        // The newbie RecyclerView gets dailyAdapter, and rv_daily_task below gets noviceAdapter.
        rv_newbie_task.layoutManager = dailyLayoutManager
        rv_newbie_task.adapter = dailyAdapter
        // 每日任务列表
        val noviceLayoutManager = MyLinearLayoutManager(this@TaskCenterActivity)
        rv_daily_task.layoutManager = noviceLayoutManager
        rv_daily_task.adapter = noviceAdapter

        ViewAnimations.start(iv_gold_coins)
        //倒计时
        taskCenterPresenter.getCountDown()
    }

    /**
     * The banner and the coin image share this handler, which asks the presenter for settings. The
     * answer arrives in onSettingsResponse.
     */
    @Click(resName = ["iv_banner", "iv_gold_coins"])
    fun onBanner(){
        //邀请好友接口
        taskCenterPresenter.getSettings()
    }

    //邀请好友接口回调
    override fun onSettingsResponse(result: Boolean, loginResponse: SettingsResponse?, msg: String) {
        // On failure, only msg is shown as a toast and no navigation happens.
        if(result){
            if(loginResponse?.invitationUrl!=null) {
                // The user's token is appended to the invitation URL as a query parameter and the
                // page opens in the webview. When there is no URL, the in-app invite screen is
                // shown instead.
                routerService.routeToPath(this@TaskCenterActivity, "/ui/webview", mapOf("type" to 1, "title" to "", "url" to loginResponse?.invitationUrl + "?token=${loginService.token}"))
            }else {
                routerService.routeToPath(this@TaskCenterActivity, "ui/mine/invite")
            }
        }else {
            toast(msg)
        }
    }

    //任务列表接口回调
    override fun onNoviceTask(list: MutableList<TaskCenterBean>) {
        // An empty result leaves the previous items and the section unchanged. onDailyTask instead
        // hides its section when empty.
        if(!list.isEmpty()){
            dailyLists.clear()
            //任务数据
            dailyLists.addAll(list)
            dailyAdapter?.notifyDataSetChanged()
        }
    }
    override fun onDailyTask(list: MutableList<TaskCenterBean>) {
        if(!list.isEmpty()){
            // The daily section is shown only while it has items.
            ll_daily_task.visibility = View.VISIBLE
            noviceLists.clear()
            noviceLists.addAll(list)
            noviceAdapter.notifyDataSetChanged()
        }else {
            ll_daily_task.visibility = View.GONE
        }
    }

    override fun onNoviceTaskTime(time: Long) {
        // A time of zero hides the newbie section and its label. Any other value starts a
        // one-second countdown of that many milliseconds.
        if(time==0L){
            ll_newbie_Task.visibility = View.GONE
            tv_remaining_time.visibility = View.GONE
        }else {
            ll_newbie_Task.visibility = View.VISIBLE
            tv_remaining_time.visibility = View.VISIBLE
            timer = object : CountDownTimer(time, 1000) {
                override fun onFinish() {
                    // When the countdown ends, only the section's visibility is changed.
                    ll_newbie_Task.visibility = View.GONE
                }
                override fun onTick(millUntilFinished: Long) {
                    // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                    // example, 90061000 ms gives 1 day with 3661000 left, then 1 hour, 1 minute
                    // and 1 second.
                    var leftTime = millUntilFinished
                    //剩下的天数
                    val days: Long = leftTime / (1000 * 60 * 60 * 24)
                    //剩下的小时数
                    leftTime -= days * (1000 * 60 * 60 * 24)
                    var hours: Long = leftTime / (1000 * 60 * 60)
                    leftTime -= hours * (1000 * 60 * 60)
                    val minute: Long = leftTime / (1000 * 60)
                    leftTime -= minute * (1000 * 60)
                    val seconds: Long = leftTime / 1000
                    // Days are folded back into hours, so the label has no day field and hours can
                    // go past 23. In the example, 1 day and 1 hour becomes 25.
                    if (days != 0L) {
                        hours += days * 24
                    }
                    // Each part gets a leading zero below 10, giving "25时01分01秒" for the example.
                    // Hours of 100 or more are printed in full.
                    val hours2 = if (hours < 10) "0" else ""
                    val minute2 = if (minute < 10) "0" else ""
                    val seconds2 = if (seconds < 10) "0" else ""
                    tv_remaining_time.text = "倒计时：" + hours2 + hours + "时" + minute2 + minute + "分" + seconds2 + seconds + "秒"
                }
            }.start()
        }
    }

}
