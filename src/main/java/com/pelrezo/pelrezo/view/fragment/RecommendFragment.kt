/*
 * Shows a pull-to-refresh list of recommended clients, with actions on each row to open a profile,
 * start a chat, send a greeting or play a voice clip. The presenter is attached in onCreateView
 * and loads the first page when the fragment first becomes visible. It reports back through
 * onSuggestListChanged, which replaces suggestList, and onMoreSuggest, which appends to it; the
 * adapter holds that same list instance. Voice playback is timed by a once-per-second Runnable on
 * handler, and clearPlay resets that timer state and stops the audio. A separate path places one
 * VideoPlayer inside a row's container for inline short-video playback.
 */
package com.pelrezo.pelrezo.view.fragment

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.base.widget.ShortVideoController
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IRecommendPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IRecommendFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.RecommendAdapter
import com.pelrezo.pelrezo.helper.WhiteNameHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yc.video.player.SimpleStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.router.IRouterService
import com.lqr.audio.AudioPlayManager
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
class RecommendFragment: BaseMainFragment(), IRecommendFragment, View.OnClickListener, AdapterView.OnItemClickListener {

    @Inject
    lateinit var recommendPresenter: IRecommendPresenter

    @Inject
    lateinit var conversationDbService: IConversationDbService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    private lateinit var rv_suggest: RecyclerView
    private lateinit var srl_suggest: SmartRefreshLayout
    private lateinit var ll_nothing: LinearLayout

    /**
     * Voice playback state shared by onItemAudio, timeTask and clearPlay; mPosition is the adapter
     * row whose duration label is being updated.
     */
    var isPlaying = false
    var time = 0
    var mDuration = 0
    var mPosition = 0

    private var videoView: VideoPlayer<*>? = null
    private val mController: ShortVideoController by lazy { ShortVideoController(requireContext()) }
    /**
     * -1 means no row currently holds the video player; mLastPos keeps the row that held it when
     * the player went idle.
     */
    private var mCurPos = -1
    private var mLastPos = mCurPos

    override fun getLayoutId(): Int  = R.layout.fragment_recommend

    override fun getLogTag(): String = RecommendFragment::class.java.toString()

    /**
     * The view must be non-null here. Refresh reloads through loadSuggestList(true, false) and
     * load-more calls onLoadMore(false); each indicator is finished later in the matching
     * presenter callback.
     */
    override fun initView(view: View?) {
        rv_suggest = view!!.findViewById(R.id.rv_suggest)
        srl_suggest = view!!.findViewById(R.id.srl_suggest)
        ll_nothing = view!!.findViewById(R.id.ll_nothing)

        srl_suggest.setOnRefreshListener {
            recommendPresenter.loadSuggestList(true, false)
        }

        srl_suggest.setOnLoadMoreListener {
            recommendPresenter.onLoadMore(false)
        }
    }

    private val linearLayoutManager: MyLinearLayoutManager by lazy {
        val myLinearLayoutManager = MyLinearLayoutManager(requireContext())
        myLinearLayoutManager.orientation = RecyclerView.VERTICAL
        myLinearLayoutManager
    }

    /**
     * The Handler is bound to the looper of the thread that first reads it. Both timeTask and the
     * delayed audio start are posted here, so a single removeCallbacksAndMessages(null) cancels
     * both.
     */
    val handler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    /**
     * Uses the shared linearLayoutManager, which startPlay later queries with findViewByPosition
     * to locate a row's view.
     */
    private fun initRecycleView(type: Int) {
        rv_suggest.isNestedScrollingEnabled = true
        rv_suggest.layoutManager = linearLayoutManager
        rv_suggest.adapter = suggestAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is attached before the view is built, so its callbacks can reach this
        // fragment.
        recommendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendPresenter.onDestroy(this)
        // Drops pending countdown ticks and delayed audio starts so none of them run after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        clearPlay()
    }

    override fun registerPortalMenu() {

    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {

    }

    override fun onFragmentFirstVisible() {
        // Runs only on first visibility: it wires up the list, shows a loader, and requests the
        // initial page as a non-refresh load.
        initRecycleView(1)
        showLoading("")
        recommendPresenter.loadSuggestList(false, false)
    }


    /**
     * A single list instance is passed by reference to the adapter, so every change here must be
     * followed by a notify call to appear on screen.
     */
    private val suggestList: MutableList<ClientBean> by lazy { mutableListOf<ClientBean>() }

    private val suggestAdapter: RecommendAdapter by lazy {
        RecommendAdapter(requireActivity(), suggestList).also {
            it.itemClickListener = object: RecommendAdapter.ItemClickListener{
                override fun onItemLongClick(position: Int, view: View) {

                }

                override fun onItemClick(position: Int, view: View) {
                    if (suggestList.isEmpty()) {
                        return
                    }
                    routerService.routeToPath(activity, "ui/personal/detail", mapOf("targetId" to suggestList[position].id))
                }

                override fun onItemChat(position: Int, view: View) {
                    // A chat opens only when the tap is not a rapid repeat, the real-certification
                    // check passes and the list has entries.
                    if (Utils.isFastDoubleClick() || !checkService.checkRealCertify() || suggestList.isEmpty()) {
                        return
                    }
                    recommendPresenter.smsContact(requireContext(), suggestList[position].id)
                }

                override fun onItemGreet(position: Int, view: View) {
                    if (!Utils.isFastDoubleClick(1000) && checkService.checkRealCertify() && suggestList.isNotEmpty()) {
                        // Position and target id are stored because the result arrives later in
                        // onStrangerHi, which receives neither.
                        greetPosition = position
                        greetTargetId = suggestList[position].id
                        recommendPresenter.strangerHi(suggestList[position].id)
                    }
                }

                override fun onItemAudio(position: Int, view: View) {
                    if (!Utils.isFastDoubleClick() && suggestList.isNotEmpty()) {
                        val client: ClientBean = suggestList[position]
                        if (client.voice.isNullOrBlank()) {
                            return
                        }

                        // A clip that is already playing is stopped first. Tapping the same row
                        // again therefore acts as a stop, while tapping a different row switches
                        // playback to it.
                        if (isPlaying) {
                            clearPlay()
                            //播放的是同一条语音不需要重新播放
                            if (mPosition == position){
                                return
                            }
                        }

                        isPlaying = true
                        mPosition = position
                        mDuration = suggestList[position].voice_duration
                        // The countdown starts immediately and the audio 1000 ms later. Because
                        // clearPlay removes all handler callbacks, switching rows within that
                        // second also cancels the pending start.
                        handler.post(timeTask)

                        handler.postDelayed({
                            val uri = Uri.parse(suggestList[position].voice)
                            AudioPlayManager.getInstance().startPlay(requireContext(), uri, null)
                        }, 1000)
                    }

                }

                override fun onVideoClick(position: Int) {

                }


            }
        }
    }


    override fun onSuggestListChanged(
        status: Boolean,
        msg: String,
        clientList: MutableList<ClientBean>?
    ) {
        // Success and failure both dismiss the loader and end the refresh animation.
        hideLoading()
        srl_suggest.finishRefresh()
        if (!status) {
            toast(msg)
        } else {
            // On success the list is replaced wholesale, and this path requires a non-null
            // clientList.
            if (clientList != null){
                // The empty-state view is shown only when the returned list is empty.
                ll_nothing.visibility = if (clientList.isEmpty()) View.VISIBLE else View.GONE
            }
            suggestList.clear()
            suggestList.addAll(clientList!!)
            suggestAdapter.notifyDataSetChanged()
        }
    }


    override fun onMoreSuggest(
        status: Boolean,
        msg: String,
        clientList: MutableList<ClientBean>?
    ) {
        srl_suggest.finishLoadMore()
        if (!status) {
            // On failure, a null list shows a fixed message; otherwise the presenter's msg is
            // shown.
            if (clientList == null) {
                toast("没有更多推荐了")
            } else {
                toast(msg)
            }
        } else {
            suggestList.addAll(clientList!!)
            // The insert range starts at the old size: with 10 rows and 5 appended, size becomes
            // 15 and rows 10 to 14 are announced.
            suggestAdapter.notifyItemRangeInserted(suggestList.size - clientList!!.size, clientList!!.size)
        }
    }



    override fun onClick(v: View?) {
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    private fun initVideoView() {
        // The player is created muted and looping, and it shares mController. When the listener
        // reports state 0, the player is detached from its row and the position bookkeeping shifts
        // to mLastPos.
        videoView = VideoPlayer<Nothing>(requireContext()).apply {

            setOnStateChangeListener(object : SimpleStateListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // idle state: detach the player from its list item
                    if (playState == 0) {
                        PlayerUtils.removeViewFormParent(videoView)
                        mLastPos = mCurPos
                        mCurPos = -1
                    }
                }
            })
            setController(mController)
            setLooping(true)
            setVolume(0f, 0f)
            setScreenScaleType(5)
        }
    }

    private fun releaseVideoView() {
        // Requires videoView to have been created already. This releases the player, leaves
        // fullscreen, forces portrait orientation and marks that no row is playing.
        videoView!!.release()
        if (videoView!!.isFullScreen) {
            videoView!!.stopFullScreen()
        }
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }


    /**
     * The isPlaying parameter shadows the voice-playback field of the same name. Passing false
     * releases the player; tapping the row already playing does nothing; and a different active
     * row is released before switching.
     */
    fun startPlay(position: Int, isPlaying: Boolean) {
        if (!isPlaying) {
            releaseVideoView()
            return
        }
        //点击播放的位置
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }
        val clientBean = suggestList[position]
        videoView?.setUrl(clientBean.shortVideo)
        // The URL is set before the row lookup, so for an off-screen row the method returns with
        // the URL set but the player not attached and mCurPos unchanged.
        val itemView =
            linearLayoutManager.findViewByPosition(position) ?: return
        // The row view's tag must hold the adapter's ViewHolder, or this cast throws.
        val viewHolder = itemView.tag as RecommendAdapter.ViewHolder
        mController.addControlComponent(viewHolder.prepareView, true)
        // The player is detached from any previous row before being inserted at index 0 of the new
        // container.
        PlayerUtils.removeViewFormParent(videoView)
        viewHolder.playerContainer.addView(videoView, 0)
        VideoViewManager.instance().add(videoView, "list")
        videoView?.start()
        mCurPos = position
    }

    /**
     * Restores the full duration label through the "start" payload, stops audio and removes every
     * pending handler callback. It is called from onPause, from a repeated tap in onItemAudio and
     * when timeTask runs out.
     */
    fun clearPlay() {
        time = 0
        isPlaying = false
        suggestAdapter.voiceDuration = mDuration
        suggestAdapter.notifyItemChanged(mPosition, "start")
        AudioPlayManager.getInstance().stopPlay()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStrangerHi(code: Int, msg: String) {
        // For a client code that passes WhiteNameHelper, the result code is ignored and the chat
        // opens directly.
        if (WhiteNameHelper.check(loginService.client.mjcode)) {
            recommendPresenter.smsContact(requireContext(), greetTargetId)
            return
        }
        // Code 0 shows an optional toast and marks the row as chatted; 1 posts true on the
        // pay-popup event key; 2 shows msg; 3 prompts and routes to the greeting recording screen;
        // 4 opens the chat.
        when (code) {
            0 -> {
                if (msg.isNotEmpty()) {
                    toastLong(msg)
                }
                suggestAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            }
            2 -> {
                toastLong(msg)
            }
            //未设置招呼语
            3 -> {
                toast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> {
                recommendPresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    var greetPosition = 0
    var greetTargetId = ""

    /**
     * Each tick increments time and pushes mDuration - time to the row. With mDuration 3, the
     * labels read 2, 1 and 0 while the timer reposts, then -1 at time 4, when clearPlay restores
     * the label to 3.
     */
    var timeTask = object : Runnable {
        override fun run() {
            time++
            suggestAdapter.voiceDuration = mDuration - time
            suggestAdapter.notifyItemChanged(mPosition, "duration")
            if (time <= mDuration){
                handler.postDelayed(this, 1000)
            }else{
                //完成播放一圈
                clearPlay()
            }
        }
    }




    companion object {
        private val logger = Logger.getLogger(RecommendFragment::class.java)
    }


}
