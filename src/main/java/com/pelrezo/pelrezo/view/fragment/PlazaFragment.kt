/*
 * Shows a scrolling feed of moments with pull-to-refresh and load-more, and lets the user greet,
 * like or comment on a moment's author and play its video inline in the row. Taps from the adapter
 * pass double-click and certification checks and then go to the injected presenter. The presenter
 * answers through the IPlazaFragment callbacks, which update momentList, the adapter, toasts and
 * routing. greetPosition, greetTargetId and likePosition carry the tapped row from the tap to the
 * later callback, so a newer tap overwrites them. One VideoPlayer is moved between rows by
 * startPlay, and mCurPos and mLastPos track which row holds it.
 */
package com.pelrezo.pelrezo.view.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.rest.Callback
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.R as BaseR
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.base.widget.ShortVideoController
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.FriendCircleBean
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IPlazaPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IPlazaFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.PlazaAdapter
import com.pelrezo.pelrezo.view.popup.CommentPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yc.video.player.SimpleStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils
import com.yc.videocache.HttpProxyCacheServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EFragment
open class PlazaFragment : BaseMainFragment(), IPlazaFragment {
    companion object { @JvmField val logger: Logger = Logger.getLogger(PlazaFragment::class.java) }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var plazaPresenter: IPlazaPresenter

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var checkService: ICheckService

    /**
     * Backing list that the adapter is built on; a refresh replaces its contents and load-more
     * appends, and its size is the offset sent for the next page.
     */
    private val momentList = ArrayList<MomentBean>()

    private lateinit var llPostMoment: LinearLayout
    private lateinit var rv_moment: RecyclerView
    private lateinit var srl_moment: SmartRefreshLayout
    private lateinit var ll_nothing: LinearLayout
    
    /**
     * Built lazily because it needs requireContext(); it is first touched in
     * onFragmentFirstVisible, when the fragment is attached.
     */
    private val momentAdapter: PlazaAdapter by lazy {
        PlazaAdapter(requireContext(), momentList).apply {
            itemClickListener = (object: PlazaAdapter.OnItemClickListener{
                override fun onVideoClick(position: Int, videoInfo: MutableList<MomentViewInfo>) {
                }

                override fun onAccost(position: Int) {
                    // Records the row and its author before the request so onStrangerHi can mark
                    // that row and smsContact can reach that author.
                    if (!Utils.isFastDoubleClick() && checkService.checkRealCertify()) {
                        greetPosition = position
                        greetTargetId = momentList[position].user_id
                        plazaPresenter.strangerHi(greetTargetId)
                    }
                }

                override fun onFabulous(position: Int) {
                    if (!Utils.isFastDoubleClick() && checkService.checkRealCertify()) {
                        // An already-liked moment is rejected locally with a toast, and no request
                        // is sent.
                        if (momentList[position].has_liked) {
                            ToastUtils.make().setBgResource(BaseR.drawable.bg_yellow_round_big).show("该动态已点过赞了")
                            return
                        }
                        // onDynamicLike later marks the row at likePosition; greetTargetId is also
                        // overwritten here, so a later onSendFriendCircle goes to this author.
                        likePosition = position
                        greetTargetId = momentList[position].user_id
                        plazaPresenter.dynamicLike(momentList[position].id)
                    }
                }

                override fun onComment(position: Int) {
                    if (Utils.isFastDoubleClick()) return

                    // This runs before the popup opens and before any certification check;
                    // certification is only checked at send time, inside the callback.
                    checkService.getChatConsumption(momentList[position].user_id, "text")

                    greetPosition = position
                    greetTargetId = momentList[position].user_id
                    XPopup.Builder(this@PlazaFragment.context)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .asCustom(CommentPopup(
                            this@PlazaFragment.context!!,
                            Callback<String> { value ->
                                logger.info(value)
                                if (!checkService.checkRealCertify()) return@Callback
                                var isInterCept = false
                                var text = value
                                // For example, a 55-character input is cut to its first 40
                                // characters, a toast is shown, and the comment is sent 700 ms
                                // later with false as the last argument instead of at once with
                                // true.
                                if (text!!.length > 40) {
                                    isInterCept = true
                                    text = text.substring(0, 40)
                                    ToastUtils.make().setBgResource(BaseR.drawable.bg_yellow_round_big)
                                        .show("限制40个字符哦~")
                                }
                                if (text.isNotEmpty()) {
                                    if (isInterCept) {
                                        val momentId = momentList[position].id
                                        val momentUserId = momentList[position].user_id
                                        // If mHandler is null, the truncated comment is never
                                        // sent.
                                        mHandler?.postDelayed({
                                            // The moment id and owner are read before the delay,
                                            // so a refresh in between does not change which moment
                                            // this points to.
                                            plazaPresenter.dynamicComment(momentId, text, momentUserId, false)
                                        }, 700)
                                    } else {
                                        plazaPresenter.dynamicComment(momentList[position].id, text, momentList[position].user_id, true)
                                    }
                                } else {
                                    ToastUtils.make().setBgResource(BaseR.drawable.bg_yellow_round_big)
                                        .show("请输入要评论的内容")
                                }
                            })
                        )
                        .show()
                }

                override fun onItemClick(position: Int, isTextAndImg: Boolean) {
                    // Drops taps on positions past the end of momentList, which can happen after
                    // the list has been replaced.
                    if (position > momentList.size - 1) return

                    val url = momentList[position].video
                    // Passes the moment's video url, author, id, like state and list position to
                    // the play screen under these exact keys.
                    routerService.routeToPath(
                        requireContext(),
                        "ui/video/play",
                        mapOf(
                            "url" to url,
                            "targetId" to momentList[position].user_id,
                            "videoId" to momentList[position].id,
                            "hasLiked" to momentList[position].has_liked,
                            "listPositon" to position
                        )
                    )

                }

                override fun onAvatarClick(userModel: MomentBean) {
                    // 跳转到详情界面
                    routerService.routeToPath(
                        requireContext(),
                        "ui/personal/detail",
                        mapOf(
                            "targetId" to userModel.user_id
                        )
                    )
                }
            })
        }
    }

    private var videoView: VideoPlayer<*>? = null
    private var proxyCacheServer: HttpProxyCacheServer? = null
    /**
     * One controller is shared by every row; startPlay adds each row's prepareView to it when that
     * row starts playing.
     */
    private val mController by lazy {
        ShortVideoController(this@PlazaFragment.requireContext())
    }

    // 保存当前播放视频的播放位置，-1 表示不需要播放或者播放已结束
    private var mCurPos = -1

    // 保存上次播放视频的播放位置
    private var mLastPos = mCurPos

    /**
     * startPlay uses this manager's findViewByPosition to reach the row view that will host the
     * player.
     */
    private val linearLayoutManager: MyLinearLayoutManager by lazy {
        val tempLayoutManager = MyLinearLayoutManager(requireContext())
        tempLayoutManager.orientation = RecyclerView.VERTICAL
        tempLayoutManager
    }

    override fun registerPortalMenu() {
    }
    /**
     * Set by the greet and comment taps and read by onStrangerHi, onDynamicComment and
     * onSendFriendCircle, so they refer to whichever tap came last.
     */
    var greetPosition = 0
    var greetTargetId = ""
    private var likePosition = 0

    /**
     * 初始化视频播放器
     */
    private fun initVideoView() {
        // Created once, in onFragmentFirstVisible; the same instance is moved between rows and
        // never recreated.
        videoView = VideoPlayer<Nothing>(requireContext()).apply {
            setOnStateChangeListener(object : SimpleStateListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // 播放器回到空闲状态时，重置状态
                    if (playState == 0) {
                        // When playback goes back to state 0, the player leaves its container, the
                        // row moves to mLastPos and mCurPos is cleared, so startPlay on that row
                        // starts again instead of returning early.
                        PlayerUtils.removeViewFormParent(videoView)
                        mLastPos = mCurPos
                        mCurPos = -1
                    }
                }
            })
            setController(mController)
            setLooping(true) // 设置循环播放
        }
    }

    /**
     * 释放视频播放器
     */
    private fun releaseVideoView() {
        // Needs initVideoView to have run first, since videoView is dereferenced with !!.
        videoView!!.release()
        if (videoView!!.isFullScreen()) {
            videoView!!.stopFullScreen()
        }
        // Puts the activity back to portrait if full screen or anything else changed the
        // orientation.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Only mCurPos is reset here; mLastPos keeps whatever the idle-state listener last stored.
        mCurPos = -1
    }

    override fun onPortletMenuItemClick(menu: MenuItem?, menuItem: PortalMenuItem?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plaza
    }

    override fun getLogTag(): String {
        return PlazaFragment::class.java.toString()
    }
    override fun initView(parent: View) {
        // 初始化View
        rv_moment = parent.findViewById(R.id.rv_moment)
        srl_moment = parent.findViewById(R.id.srl_moment)
        ll_nothing = parent.findViewById(R.id.ll_nothing)
        // The post-moment entry opens only after a successful real-name certification check.
        llPostMoment  = parent.findViewById<LinearLayout>(R.id.ll_post_moment).apply {
            setOnClickListener {
                if (!checkService.checkRealCertify()) {
                    return@setOnClickListener
                }
                routerService.routeToPath(this@PlazaFragment.context, "ui/post/moment")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached each time the view is created but detached only in onDestroy.
        plazaPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        plazaPresenter.onDestroy(this)
        // The cache server is created on demand by startPlay, so it may still be null here.
        proxyCacheServer?.shutdown()
        proxyCacheServer = null
    }

    override fun onSwitchTab() {
    }

    /**
     * Marks the given row as liked without a toast, unlike onDynamicLike.
     */
    override fun onDianZanRefreshList(position: Int) {
        momentAdapter.setFabulousStatus(position, true)
    }
    override fun onDynamicComment(status: Int, msg: String, text: String) {
        // 0 sends the comment text to greetTargetId as a chat message and opens that conversation
        // on success, with errors ignored; 1 asks for the pay popup through the event bus; 2 shows
        // msg; any other status does nothing.
        when (status) {
            0 -> {
                if (msg.isNotEmpty()) {
                    toast(msg)
                }
                imService.sendMessage(greetTargetId, text, object : ICallback<Boolean> {
                    override fun onSuccess(status: Boolean) {
                        imService.startConversation(requireContext(), greetTargetId)
                    }

                    override fun onError(error: Exception) {
                    }
                })
            }
            1 -> LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            2 -> toastLong(msg)
        }
    }

    override fun onDynamicLike(status: Boolean?) {
        if (status != true) return
        ToastUtils.make().setBgResource(BaseR.drawable.bg_yellow_round_big).show("点赞成功")
        // Only a successful status marks the row at likePosition from the last like.
        momentAdapter.setFabulousStatus(likePosition, true)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The player must exist before the detach listener below compares rows' contents against
        // it.
        initVideoView()
        rv_moment.layoutManager = linearLayoutManager
        rv_moment.adapter = momentAdapter
        rv_moment.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }
            override fun onChildViewDetachedFromWindow(view: View) {
                // Reads the container's first child, the index startPlay inserts the player at,
                // and releases the player when its row scrolls off, unless it is in full screen,
                // so full-screen playback survives scrolling.
                val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
                val v = playerContainer.getChildAt(0)
                logger.info(videoView)
                if (v != null && v == videoView && !videoView!!.isFullScreen()) {
                    releaseVideoView()
                }
            }
        })
        // autoRefresh is called before the refresh listener is set, and the first page is
        // requested directly at the end of this method.
        srl_moment.autoRefresh()
        srl_moment.setOnRefreshListener {
            // 下拉刷新
            plazaPresenter.refreshMoment()
        }
        // The current size is the offset; for example, with 20 moments loaded this calls
        // loadMoreMoment(20).
        srl_moment.setOnLoadMoreListener {
            // 上拉加载更多
            plazaPresenter.loadMoreMoment(momentList.size)
        }
        plazaPresenter.refreshMoment()
    }
    /**
     * Pausing always releases the player, and resume does nothing, so playback does not continue
     * after the fragment returns.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        pause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        resume()
    }

    /**
     * The footer is finished whatever the outcome; an empty page appends nothing and leaves
     * ll_nothing as it was, while a failure or null data only shows msg.
     */
    override fun onLoadMoreComplete(data: List<MomentBean>?, status: Boolean, msg: String) {
        srl_moment.finishLoadMore()
        if (status && data != null) {
            if (data.isNotEmpty()) {
                ll_nothing.visibility = View.GONE
            }
            momentList.addAll(data)
            momentAdapter.notifyDataSetChanged()
        } else {
            toast(msg)
        }
    }

    override fun onRefreshComplete(data: List<MomentBean>?, status: Boolean, msg: String) {
        // The refresh header is finished first, even when the request failed.
        srl_moment.finishRefresh()
        if (status && data != null) {
            if (data.isNotEmpty()) {
                ll_nothing.visibility = View.GONE
            } else {
                ll_nothing.visibility = View.VISIBLE
            }
            // A refresh replaces the list and shows ll_nothing when data is empty, while load more
            // only appends.
            momentList.clear()
            momentList.addAll(data)
            momentAdapter.notifyDataSetChanged()
        } else {
            toast(msg)
        }
    }

    override fun onSendFriendCircle(bean: FriendCircleBean) {
        // Sends to greetTargetId, the author of whichever moment was last greeted, liked or
        // commented on.
        imService.sendImageText(greetTargetId, bean.imgUri, bean.text)
    }

    override fun onStrangerHi(status: Int, msg: String) {
        // 0 marks the chat state on greetPosition's row; 1 asks for the pay popup; 2 shows msg; 3
        // sends the user to set a greeting; 4 hands greetTargetId to the presenter's smsContact;
        // other values are ignored.
        when(status) {
            0 -> {
                if (msg.isNotEmpty()) {
                    toastLong(msg)
                }
                momentAdapter.setChatStatus(greetPosition, true)
            }
            1 -> LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            2 -> toastLong(msg)
            3 -> {
                toast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> {
                plazaPresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    /**
     * Open so subclasses can change what happens on pause; here it always releases the player.
     */
    open fun pause() {
        releaseVideoView()
    }

    open fun resume() {
    }

    /**
     * For example, while row 2 plays, startPlay(5, true) releases row 2, sets row 5's proxied url
     * and moves the player into row 5. If row 5 has no laid-out view, it returns after setting the
     * url and leaves mCurPos at -1.
     */
    open fun startPlay(position: Int, isGoPlay: Boolean) {
        if (!isGoPlay) {
            releaseVideoView()
            return
        }
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }
        val bean = momentList[position]
        // The proxy cache server is created on the first play and reused until onDestroy shuts it
        // down.
        val server = proxyCacheServer ?: HttpProxyCacheServer(requireContext()).also { proxyCacheServer = it }
        val proxyUrl = server.getProxyUrl(bean.video)
        videoView?.setUrl(proxyUrl)
        // 获取切换页面的holder
        val view = linearLayoutManager.findViewByPosition(position) ?: return
        // The row view's tag is expected to hold its PlazaAdapter.ViewHolder.
        val holder = view.tag as PlazaAdapter.ViewHolder
        // 把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(holder.prepareView, true)

        PlayerUtils.removeViewFormParent(videoView)
        // Index 0 is the position the detach listener checks to decide whether this row owned the
        // player.
        holder.playerContainer.addView(videoView, 0)
        // The player is registered with the shared VideoViewManager under the "list" key.
        VideoViewManager.instance().add(videoView, "list")
        videoView?.start()
        mCurPos = position
    }
}
