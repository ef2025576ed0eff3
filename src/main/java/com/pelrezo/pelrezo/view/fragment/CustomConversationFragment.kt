/*
 * Adds partner-profile headers and call, gift and image controls to the IM kit's conversation
 * screen, acting as the view for an injected presenter. onCreate injects services and registers
 * with the presenter. onResume asks the presenter and services for the partner's profile, album,
 * free-video state and text cost, and the results come back through callbacks such as
 * onClientResponse, onCoverUpdate, onTipsResponse and onCheckCost. Voice and video taps record
 * mediaType. Later, onVoiceCall or onVideoCall runs checkConsumption, which starts a call only
 * after client has been set. A conversation with the system user id hides gift, voice and video
 * and gets no header views.
 */
package com.pelrezo.pelrezo.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.R as BaseR
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.ChatGiftBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.presenter.IConverFragmentPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IConversationFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.AlbumAdapter
import com.pelrezo.pelrezo.adapter.RCMessageListAdapter
import com.pelrezo.pelrezo.view.popup.ChatGiftPopup
import com.pelrezo.pelrezo.view.popup.GiftPlayPopup
import com.pelrezo.pelrezo.view.popup.GiftPopup
import com.pelrezo.pelrezo.view.popup.PayPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.impl.LoadingPopupView
import com.sunfusheng.marqueeview.MarqueeView
import com.lxj.xpopup.XPopup
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imlib.model.Conversation
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import javax.inject.Inject
import com.pelrezo.interfaces.router.IRouterService

/**
 * Generated-fragment annotation on a subclass of the kit's ConversationFragment; every lateinit
 * view below is bound in onViewCreated, so touching one earlier throws.
 */
@EFragment
class CustomConversationFragment : ConversationFragment(), IConversationFragment {
    /**
     * Inflated from its own layout in onViewCreated and filled either with the default warning
     * lines or with ad titles from onTipsResponse.
     */
    private lateinit var mv_tishi: MarqueeView //轮播图
    private lateinit var rv_album: RecyclerView //相册
    /**
     * Nullable and used only through safe calls, so a layout without this id just leaves the
     * quick-reply action out.
     */
    private var iv_quick_replay: View? = null //快捷回复
    private var iv_image_service: ImageView? = null //相册
    private lateinit var ll_bottom_v: LinearLayout //底部
    private lateinit var rl_image: RelativeLayout //相册
    private lateinit var rl_gift: RelativeLayout //礼物
    private lateinit var iv_video: ImageView //视频状态
    private lateinit var iv_avatar_frame: ImageView
    private lateinit var rl_voice: RelativeLayout //语音
    private lateinit var rl_video: RelativeLayout //视频
    private lateinit var tvFreeVideo: TextView //视频试聊
    private lateinit var tv_1: TextView //姓名
    private lateinit var tv_city: TextView //城市
    private lateinit var ll_city: LinearLayout
    private lateinit var tv_age: TextView //年龄
    private lateinit var ll_photo: LinearLayout //相册
    private lateinit var fl_photo: FrameLayout //相册
    private lateinit var tv_occupation: TextView //婚姻状况
    private lateinit var tv_height: TextView //身高
    private lateinit var ll_real_people: LinearLayout // 真人
    private lateinit var ll_real_name: LinearLayout //实名
    private var ext_common_phrases: View? = null //扩展常用语
    /**
     * Made visible only by onCheckCost, and only when the logged-in user is sex 1 and high quality
     * and the chat is not with the system user.
     */
    private lateinit var tv_cost_tishi: TextView //消息花费提示
    private lateinit var ll_data_card: LinearLayout //数据卡片

    private lateinit var ll_footer: LinearLayout
    /**
     * Stays null until onClientResponse delivers data; checkConsumption and
     * onHistoryMessagesResponse both return early while it is null.
     */
    private var client: ClientBean? = null
    private var footerView: View? = null
    /**
     * Built in onCreate; showLoading and hideLoading force-unwrap it, so they must not run before
     * onCreate.
     */
    private var loading: LoadingPopupView? = null
    /**
     * Holds the last non-null cost received in onCheckCost.
     */
    private var cost: FemaleCostBean? = null

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var presenter: IConverFragmentPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    //用户id
    @JvmField
    final var targetId = ""
    /**
     * Any value other than 0, including the initial -1, takes the video branch in
     * checkConsumption.
     */
    private var mediaType = -1 // 语音(0)/视频(1)
    /**
     * Set by onNextImAct and read by onNextImActView; while it is empty, no next conversation is
     * opened.
     */
    private var nextTargetId = ""
    private var isFirst = true
    /**
     * After onTipsResponse, its indexes line up with the marquee items, which lets the marquee
     * click handler index it by position.
     */
    private val advertListInfoList: MutableList<AdvertisementBean> by lazy { mutableListOf() }

    /**
     * Injection has to come first, because presenter is a lateinit field that only exists after
     * ComponentUtils.inject. A missing targetId argument becomes an empty string here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this, context)
        presenter!!.onCreate(this)
        arguments?.run {
            targetId = getString("targetId") ?: ""
        }
        // Back presses and outside touches do not close this popup; it closes only when
        // hideLoading is called.
        loading = XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading("加载中..")
        logger.info("onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.info("onCreateView")
        // The kit builds its view first. targetId is then read again, and with no argument,
        // calling toString on null gives the text "null" rather than the empty string that
        // onCreate uses.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        val arg = arguments
        targetId = arg?.getString("targetId").toString()
        val conversationType: Conversation.ConversationType
        val type = arg?.getString("ConversationType")
        val bundle = Bundle()
        bundle.putString("targetId", targetId)
        // The argument picks which intent extra default applies: "group" falls back to 3 and
        // "private" to 1. For example, "private" with no extra gives setValue(1). Any other type
        // skips initConversation.
        if ("group" == type) {
            val gConverType = requireActivity().intent
                .getIntExtra("conversationType", 3)
            conversationType = Conversation.ConversationType.setValue(gConverType)
            initConversation(targetId, conversationType, bundle)
        } else if ("private" == type) {
            val pConverType = requireActivity().intent
                .getIntExtra("conversationType", 1)
            conversationType = Conversation.ConversationType.setValue(pConverType)
            initConversation(targetId, conversationType, bundle)
        }
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.info("onViewCreated")
        // These three views are inflated with no parent, so their XML root layout params are
        // dropped; the margins and widths come from params1 and params2 further down.
        val mvTishi = LayoutInflater.from(context).inflate(R.layout.view_conversation_tips, null)
        val dataCard = LayoutInflater.from(context).inflate(R.layout.view_data_card, null)
        footerView = LayoutInflater.from(context).inflate(R.layout.view_footer, null)
        mv_tishi = mvTishi.findViewById(R.id.mv_tishi) //轮播图
        ll_footer = footerView!!.findViewById(R.id.ll_footer)

        tv_1 = dataCard.findViewById(R.id.tv_1) //姓名
        fl_photo = dataCard.findViewById(R.id.fl_photo) //相册
        ll_real_people = dataCard.findViewById(R.id.ll_real_people)
        ll_real_name = dataCard.findViewById(R.id.ll_real_name)
        ll_data_card = dataCard.findViewById(R.id.ll_data_card)
        ll_photo = dataCard.findViewById(R.id.ll_photo)
        ll_city = dataCard.findViewById(R.id.ll_city)
        rv_album = dataCard.findViewById(R.id.rv_album)
        tv_cost_tishi = dataCard.findViewById(R.id.tv_cost_tishi)
        tv_age = dataCard.findViewById(R.id.tv_age)
        tv_city = dataCard.findViewById(R.id.tv_city)
        tv_occupation = dataCard.findViewById(R.id.tv_occupation)
        tv_height = dataCard.findViewById(R.id.tv_height)

        rl_image = view.findViewById(R.id.rl_image) // 图片
        rl_gift = view.findViewById(R.id.rl_gift) // 礼物
        rl_voice = view.findViewById(R.id.rl_voice) // 语音
        rl_video = view.findViewById(R.id.rl_video) // 视频
        iv_video = view.findViewById(R.id.iv_video) // 视频状态
        tvFreeVideo = view.findViewById(R.id.tv_free_video) //视频试聊
        iv_image_service = view.findViewById(R.id.iv_image_service)
        ll_bottom_v = view.findViewById(R.id.ll_bottom_v)
        iv_quick_replay = view.findViewById(R.id.iv_quick_replay)
        ext_common_phrases = view.findViewById(R.id.ext_common_phrases)

        // 常用语
        iv_quick_replay?.setOnClickListener {
            routerService.routeToPath(
                activity, "ui/list/common_phrases", mapOf(
                    "targetId" to targetId
                )
            )
        }
        // 数据卡片
        ll_data_card.setOnClickListener {
            routerService.routeToPath(
                requireContext(), "ui/personal/detail", mapOf(
                    "targetId" to targetId
                )
            )
        }

        // 轮播图
        mv_tishi.setOnItemClickListener { position: Int, textView: TextView? ->
            if (Utils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            if (advertListInfoList.size > 0) {
                if (advertListInfoList[position].getLink() != null && !advertListInfoList[position].getLink()!!
                        .isBlank()
                ) {
                    routerService.routeToPath(
                        requireContext(), "/ui/webview", mapOf(
                            "type" to 0,
                            "title" to "",
                            "url" to advertListInfoList[position].getLink()
                        )
                    )
                }
            }
        }
        // 名字
        tv_1.setOnClickListener {
            routerService.routeToPath(
                requireContext(), "ui/personal/detail", mapOf(
                    "targetId" to targetId
                )
            )
        }
        // Unlike rl_image below, this icon has no fast-double-click guard.
        iv_image_service?.setOnClickListener { selectImage() }
        rl_image!!.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectImage()
        }
        // 礼物
        rl_gift.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            XPopup.Builder(context).asCustom(
                GiftPopup(
                    requireContext(),
                    1,
                    targetId
                )
            ).show()
        }
        // 语音
        rl_voice.setOnClickListener {
            // Only asks checkService for the voice cost and records mediaType 0; the call itself
            // waits for onVoiceCall.
            if (Utils.isFastDoubleClick(1000)) {
                return@setOnClickListener
            }
            checkService!!.getChatConsumption(targetId, "voiceCall")
            mediaType = 0
        }

        // 视频：按下与抬起的位置相差不超过 50px 时才发起视频
        var downX = 0f
        var downY = 0f
        var upX = 0f
        var upY = 0f
        // Returning true consumes every event, so no click listener on rl_video ever fires. For
        // example, down at (10,10) and up at (70,20) gives upX minus downX = 60 > 50, so no video
        // cost check is made. ACTION_CANCEL is not handled and leaves whichever icon was last set.
        rl_video!!.setOnTouchListener { view, event ->
            val touchY = event.y
            val topActivity = ActivityCollector.getLastActivity()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    downX = event.x
                    iv_video.setImageResource(R.mipmap.icon_send_video_callss)
                }
                MotionEvent.ACTION_MOVE -> iv_video.setImageResource(R.mipmap.icon_send_video_call)
                MotionEvent.ACTION_UP -> {
                    upY = event.y
                    upX = event.x
                    val deltaY = downY - upY
                    val deltaX = downX - upX
                    if (!(deltaY > 50f || upY - downY > 50f) && !(deltaX > 50f || upX - downX > 50f)) {
                        iv_video.setImageResource(R.mipmap.icon_send_video_call)
                        checkService.getChatConsumption(targetId, "videoCall")
                        mediaType = 1
                    }
                }
            }
            true
        }
        rl_gift!!.visibility = View.VISIBLE
        // 客服会话
        if (targetId == Utils.getSystemUserId()) {
            rl_gift!!.visibility = View.INVISIBLE
            rl_voice!!.visibility = View.INVISIBLE
            rl_video!!.visibility = View.INVISIBLE
            iv_image_service?.visibility = View.VISIBLE
            ll_bottom_v.visibility = View.GONE
        } else {
            // Headers appear in call order: the marquee on top, then the data card.
            addHeaderView(mvTishi)
            addHeaderView(dataCard)
            // 挑选布局参数，用于设置 view 与 父布局之间的间距
            val params1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 设置间距 ，四个参数分别对应，左，上，右，下。参数单位为 px
            params1.setMargins(
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(10f),
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(10f)
            )
            mv_tishi.layoutParams = params1
            ll_footer.layoutParams = params2
            ll_data_card!!.layoutParams = params2

            // 初始化轮播图
            val mData = ArrayList<String>()
            mData.add("禁止色情，谨防诈骗，如有违规可举报封号")
            mData.add("禁止色情，谨防诈骗，如有违规可举报封号")
            mv_tishi.startWithList(mData)
            // 初始化相册
            val layoutManager = MyLinearLayoutManager(requireContext())
            layoutManager.setOrientation(RecyclerView.HORIZONTAL)
            rv_album.layoutManager = layoutManager
            rv_album.adapter = albumAdapter
        }
        // Tips are requested for every conversation, including the system user's, whose marquee is
        // never attached.
        presenter!!.getTips(targetId)
    }

    /**
     * 刷新会话fragment
     */
    override fun notificationRefreshFragment() {
        // Clears the message list the kit currently displays.
        resumeIntent() // 清空消息列表
    }

    private fun resumeIntent() {
        // Clears the list held in the LiveData in place without setting a new value, so this call
        // itself notifies no observers.
        val messagesLiveData = mMessageViewModel.getUiMessageLiveData()
        if (messagesLiveData.getValue() != null) {
            messagesLiveData.getValue()!!.clear()
        }
    }

    /**
     * No call is started until client has been set by onClientResponse.
     */
    private fun checkConsumption() {
        // Gates are checked in order: partner profile loaded, then real-name certification, then
        // the per-type consumption check; a failure at any gate starts nothing.
        if (client == null) return
        if (!checkService.checkRealCertify()) {
            return
        }
        // mediaType 0 leads to an audio call and every other value to a video call, each passing
        // the loaded client to the presenter.
        if (mediaType == 0) {
            if (checkService.checkConsumption(
                    targetId,
                    "voiceCall"
                )
            ) presenter!!.audioContact(requireContext(), client!!)
        } else {
            if (checkService.checkConsumption(
                    targetId,
                    "videoCall"
                )
            ) presenter!!.videoContact(requireContext(), client!!)
        }
    }

    /**
     * Runs on every resume, so the profile, album, free-video hint and text cost refresh each time
     * the user returns; the system-user chat skips all of it.
     */
    override fun onResume() {
        super.onResume()
        logger.info("onResume")
        if (targetId != Utils.getSystemUserId()) {
            //小红点
            imService.queryUnreadMessage(targetId)
            presenter!!.getClient(targetId)
            // The album is requested only when the logged-in user's sex is 1.
            if (loginService.getSex() == 1) {
                presenter!!.getAlbum(targetId)
            }
            presenter!!.freeVideo(targetId)
            presenter!!.checkConsumption(targetId, "text")
            checkService.getConsumption(targetId, "text")
        }
    }

    override fun onHarass(b: Boolean?) {}

    /**
     * Supplies the app's own message adapter to the kit in place of its default.
     */
    override fun onResolveAdapter(): MessageListAdapter {
        return RCMessageListAdapter(this)
    }

    // 获取聊天用户信息
    override fun onClientResponse(isSuccess: Boolean, message: String, data: ClientBean?) {
        hideLoading()
        if (data == null) {
            return
        }
        client = data
        tv_age.setText(" " + data.getAge() + "岁 ")

        tv_city.setText(data.getCurrent_city().toString())
        ll_city.visibility = View.VISIBLE

        // Marital status 0 shows single (单身), 2 shows divorced (离异), any other non-negative value
        // shows single parent (单亲), and -1 hides the field.
        if (data.getMarital_status() >= 0) {
            tv_occupation.setText("| " + (if (data.getMarital_status() == 0) "单身" else (if (data.getMarital_status() == 2) "离异" else "单亲")))
        }
        val cityCh: CharSequence? = data.getCurrent_city()
        tv_city.visibility =
            if (!cityCh.isNullOrEmpty()) View.VISIBLE else View.GONE
        ll_city.visibility =
            if (!cityCh.isNullOrEmpty()) View.VISIBLE else View.GONE
        tv_occupation.visibility =
            if (data.getMarital_status() == -1) View.GONE else View.VISIBLE
        // The city is shown only for a sex-1 partner with a non-empty city; in every other case it
        // is hidden after the general visibility rule above.
        if (data.getSex() == 1) {
            if (!cityCh.isNullOrEmpty()) {
                tv_city.visibility = View.VISIBLE
            }
        } else {
            tv_city.visibility = View.GONE
        }
        // The badges are only ever turned on here, never hidden again for a later profile.
        if (data.getReal_people()) ll_real_people.visibility = View.VISIBLE
        if (data.getReal_name()) ll_real_name.visibility = View.VISIBLE

        // refresh 刷新
        imService!!.getHistoryMessages(targetId, 1)
    }

    // 更新相册
    override fun onCoverUpdate(coverList: List<CoverBean>) {
        // An empty list keeps the previous album and its visibility unchanged.
        if (coverList.isEmpty()) {
            return
        }
        ll_photo.visibility = View.VISIBLE
        fl_photo.visibility = View.VISIBLE
        albumBean.clear()
        albumBean.addAll(coverList)
        albumAdapter.notifyDataSetChanged()
    }

    /**
     * This same list object is handed to AlbumAdapter, so onCoverUpdate refills it in place and
     * only needs notifyDataSetChanged.
     */
    private val albumBean: MutableList<CoverBean> by lazy { mutableListOf() }
    /**
     * Passed by reference to ChatGiftPopup and refilled in place by onGiftListNumber.
     */
    private val giftListNumber: MutableList<String> by lazy { mutableListOf() }

    private val albumAdapter: AlbumAdapter by lazy {
        AlbumAdapter(requireContext(), 1, albumBean)
            .apply {
                // Every album item opens the partner's profile, whatever index was tapped.
                itemClickListener = (object : AlbumAdapter.OnItemClickListener {
                    override fun onItemClick(index: Int, cover: CoverBean) {
                        routerService.routeToPath(
                            requireContext(), "ui/personal/detail", mapOf(
                                "targetId" to targetId
                            )
                        )
                    }
                })
            }
    }

    private fun saveFirstState() {
        imService.insertAuthenticationMessages(targetId)
        SPStaticUtils.put(loginService.getUserId() + targetId, "Y")
    }

    /**
     * An empty list keeps the current marquee. Titles are added in the same order as
     * advertListInfoList, so a marquee position maps straight to its ad.
     */
    override fun onTipsResponse(data: List<AdvertisementBean>) {
        if (data.isEmpty()) {
            return
        }
        advertListInfoList.clear()
        advertListInfoList.addAll(data)
        val listsString: MutableList<String> = ArrayList()
        data.forEach {
            listsString.add(it.getTitle())
        }
        mv_tishi!!.startWithList(listsString)
    }

    override fun onCheckCost(success: Boolean, message: String, data: FemaleCostBean?) {
        if (data == null) {
            return
        }
        cost = data
        // The cost hint depends on the logged-in user's sex and high-quality flag, not on the
        // partner's profile.
        if (loginService!!.getSex() == 1 && targetId != Utils.getSystemUserId()) {
            if (loginService!!.getClient().is_high_quality()) {
                tv_cost_tishi.visibility = View.VISIBLE
                tv_cost_tishi.setText(
                    "对方设置了每条消息花费" + data.getMinChatCost()
                        .toString() + "金币，\n亲密度满后互相喜欢免费。"
                )
            }
        }
    }

    //语音花费
    override fun onVoiceCall() {
        // mediaType is set before checkConsumption reads it; otherwise a voice callback could
        // follow a stale video choice.
        mediaType = 0
        checkService.getConsumption(targetId, "voiceCall")
        checkConsumption()
    }

    //视频花费
    override fun onVideoCall() {
        mediaType = 1
        checkService.getConsumption(targetId, "videoCall")
        checkConsumption()
    }

    override fun onHistoryMessagesResponse() {
        // The reminder is inserted once per pair of targetId and client id: the first response
        // stores true under that combined key, and later responses find it and skip the insert.
        if (client == null) return
        if (!SPStaticUtils.getBoolean(targetId + client!!.getId())) {
            imService.insertNullAuthenticationMessages(targetId) // 未保存过状态时插入提醒消息
            // 保存状态到本地
            SPStaticUtils.put(targetId + client!!.getId(), true)
        }
    }

    override fun toast(message: String) {
        // Long-duration toast on the base module's yellow rounded background; it is also used by
        // onBalanceNotEnough.
        ToastUtils.make().setBgResource(BaseR.drawable.bg_yellow_round_big).setDurationIsLong(true).show(message)
    }

    override fun onGiftCall(bean: ChatGiftBean) {
        XPopup.Builder(context)
            .asCustom(
                ChatGiftPopup(
                    requireContext(),
                    bean.getGiftImage(),
                    bean.getGiftName(),
                    bean.getDiamondCount(),
                    giftListNumber,
                    Callback<String> { giftCount: String ->
                        presenter!!.sendGift(
                            targetId,
                            giftCount.toInt(),
                            bean
                        )
                    }
                )
            ).show()
    }

    override fun onGiftListNumber(list: List<String>) {
        // Replaces the contents rather than the list object, so the reference given to popups
        // stays the same.
        giftListNumber.clear()
        giftListNumber.addAll(list)
    }

    override fun onGiftSendResponse(isSuccess: Boolean, count: Int, bean: ChatGiftBean) {
        if (isSuccess) {
            requireContext()
            // Builds a GiftBean from the sent gift with the chosen count and plays it; a failed
            // send shows nothing here.
            val nowGift = GiftBean(
                bean.getGiftId(),
                0,
                bean.getGiftName(),
                bean.getGiftImage(),
                bean.getGiftAe(),
                count,
                "",
                false,
                "",
                ""
            )
            XPopup.Builder(context)
                .asCustom(GiftPlayPopup(requireContext(), nowGift) {
                }).show()
        }
    }

    override fun onBalanceNotEnough(message: String) {
        toast(message)
        // The pay popup is attached to the top activity; when there is none, only the toast
        // appears.
        val promAc = ActivityCollector.getLastActivity()
        if (promAc != null) {
            XPopup.Builder(promAc).asCustom(PayPopup("", promAc))
                .show()
        }
    }

    override fun onFreeVideoTips(show: Boolean) {
        tvFreeVideo.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    override fun onNextImAct(targetId: String) {
        // The system user and empty ids are ignored, so a previously stored next id remains.
        if (targetId != Utils.getSystemUserId() && targetId.length > 0) {
            this.nextTargetId = targetId
        }
    }

    override fun onNextImActView() {
        if (nextTargetId.length > 0) {
            imService.startConversation(requireActivity(), nextTargetId)
        }
    }

    override fun onPayPopupShown() {
        // Closes the kit's extension panel when the pay popup appears.
        mRongExtensionViewModel.exitMoreInputMode(context)
    }

    fun selectImage() {
        // Opens an image-only gallery that allows up to 9 picks at compress quality 80. The crop
        // file name uses the current time in milliseconds.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.with())
            .isWeChatStyle(true)
            .maxSelectNum(9)
            .selectionMode(2)
            .isMultipleSkipCrop(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .isCompress(true)
            .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    logger.info(GsonUtils.toJson(result))
                    if (!result.isEmpty()) {
                        val paths: MutableList<String> = ArrayList()
                        for (item in result) {
                            // Each item's compressed path is preferred, with the real path as the
                            // fallback. An empty result sends nothing, and a cancel does nothing.
                            if (!item.compressPath.isNullOrEmpty()) {
                                paths.add(item.compressPath)
                            } else {
                                paths.add(item.realPath)
                            }
                        }
                        imService.startSendImage(paths, targetId)
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun showLoading() {
        loading!!.show()
    }

    private fun hideLoading() {
        loading!!.dismiss()
    }

    /**
     * One logger is shared by all instances.
     */
    companion object {
        private val logger = Logger.getLogger(CustomConversationFragment::class.java)
    }
}
