/*
 * Drives a one-to-one chat screen on top of the RongCloud conversation fragment, adding a profile
 * card, a scrolling tips marquee, image, gift, voice and video buttons, and per-message cost hints
 * above the message list. Injected services and the presenter do the network and IM work, and
 * results come back through the IConversationFragment callbacks, which fill in views and fields.
 * onCreate injects and reads targetId, onViewCreated inflates the header views and wires the
 * buttons, and each onResume asks the presenter for the client, album, free-video and cost data.
 * The stored client is needed before a call can be placed or the one-time history message
 * inserted. The system user id gets a reduced layout and no profile requests.
 */
package com.pelrezo.pelrezo.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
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
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.impl.LoadingPopupView
import com.sunfusheng.marqueeview.MarqueeView
import com.lxj.xpopup.XPopup
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EFragment
class FixCustomConversationFragment : ConversationFragment(), IConversationFragment {

    companion object {
        /**
         * Shared log4j logger used to trace lifecycle entry and picked image results.
         */
        private val logger = Logger.getLogger(FixCustomConversationFragment::class.java)
    }

    /**
     * Filled by ComponentUtils.inject in onCreate; every lateinit service below is unusable before
     * that call.
     */
    @Inject
    lateinit var presenter: IConverFragmentPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit  var imService: IImService

    /**
     * Views from the inflated data card and the fragment layout; all are bound in onViewCreated,
     * so touching them from a callback that arrives earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var fl_photo: FrameLayout
    private lateinit var tv_1: TextView

    private var footerView: View? = null
    private lateinit var mv_tishi: MarqueeView
    private lateinit var ll_footer: LinearLayout

    private var ext_common_phrases: View? = null
    private var iv_quick_replay: View? = null
    private lateinit var rl_image: RelativeLayout
    private lateinit var rl_gift: RelativeLayout
    private lateinit var rl_voice: RelativeLayout
    private lateinit var rl_video: RelativeLayout

    private lateinit var iv_video: ImageView
    private lateinit var tvFreeVideo: TextView

    private lateinit var ll_bottom_v: LinearLayout
    private lateinit var iv_avatar_frame: ImageView 
    private lateinit var rv_album: RecyclerView
    private lateinit var tv_age: TextView
    private lateinit var tv_city: TextView
    private lateinit var tv_occupation: TextView
    private lateinit var tv_height: TextView

    private lateinit var ll_real_people: LinearLayout
    private lateinit var ll_real_name: LinearLayout
    private lateinit var ll_city: LinearLayout
    private lateinit var ll_photo: LinearLayout

    private lateinit var ll_data_card: LinearLayout
    private lateinit var tv_cost_tishi: TextView


    private var iv_image_service: ImageView? = null

    private var loading: LoadingPopupView? = null

    /**
     * Selected call kind: 0 means voice and 1 video; -1 is the value before any call button was
     * used.
     */
    private var mediaType = -1

    /**
     * Conversation partner id from the "targetId" argument; compared against
     * Utils.getSystemUserId() to switch the screen into its reduced form.
     */
    private var targetId: String = ""
    /**
     * Partner to open next, set by onNextImAct and consumed by onNextImActView.
     */
    private var nextTargetId = ""
    private var isFirst = true

    /**
     * Latest cost settings from onCheckCost.
     */
    private var cost: FemaleCostBean? = null
    /**
     * Partner profile stored by onClientResponse; checkConsumption and onHistoryMessagesResponse
     * do nothing while it is null.
     */
    private var client: ClientBean? = null

    /**
     * Backing list for marquee clicks: a clicked marquee position indexes into this list, so it
     * must stay in the same order as the titles passed to startWithList.
     */
    private val advertListInfoList: MutableList<AdvertisementBean> by lazy {
        mutableListOf<AdvertisementBean>()
    }

    /**
     * Album data owned by albumAdapter; onCoverUpdate replaces its contents in place so the
     * adapter keeps the same list reference.
     */
    private val albumBean: MutableList<CoverBean> by lazy { mutableListOf<CoverBean>() }

    /**
     * Gift quantity options handed to ChatGiftPopup; refilled by onGiftListNumber.
     */
    private val giftListNumber: MutableList<String> by lazy {
        mutableListOf<String>()
    }


    /**
     * Built on first use, which is in onViewCreated for non-system partners, because
     * requireContext() needs an attached fragment; tapping any photo opens the partner's detail
     * page regardless of which item was tapped.
     */
    private val albumAdapter: AlbumAdapter by lazy {
        AlbumAdapter(requireContext(), 1, albumBean).apply {
            itemClickListener = object : AlbumAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, item: CoverBean) {
                    routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to targetId))
                }
            }
        }

    }

    private fun checkConsumption() {
        // Nothing is placed unless real-name certification passes, or while onClientResponse
        // has not yet stored a client.
        if (!checkService.checkRealCertify()) {
            return
        }
        val client = this.client ?: return
        // Only 0 takes the voice path; any other value, including the initial -1, is treated as
        // video.
        if (mediaType == 0) {//语音
            if (checkService.checkConsumption(targetId, "voiceCall")) {
                presenter.audioContact(requireContext(), client)
            }
        } else if (checkService.checkConsumption(targetId, "videoCall")) {
            presenter.videoContact(requireContext(), client)
        }
    }

    /**
     * 0 until the blocking dialog has been shown once; onCheckCost sets it to 1 so repeated cost
     * checks on this fragment instance do not stack dialogs.
     */
    private var block = 0


    /**
     * Shows a full-window, non-cancelable dialog whose only exit is the linear_renzheng view,
     * which dismisses it and backs out of the hosting activity, leaving the chat.
     */
    fun getDoubledata() {
        val dialog = context?.let { Dialog(it, R.style.MyDialog) }
        var inflate = LayoutInflater.from(context)
            .inflate(R.layout.feng_jin_feng, null)
        dialog!!.setContentView(inflate);

        var linearRenzheng = inflate.findViewById<LinearLayout>(R.id.linear_renzheng)
        linearRenzheng.setOnClickListener {
            dialog.dismiss()
            if (requireActivity() != null) {
                requireActivity().onBackPressed()
            }
        }
        // Below API 19 the window goes fullscreen; from API 19 on it uses translucent status and
        // navigation bars instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow()!!
                .setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
        } else {
            //for android 4.4
            dialog.getWindow()!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            dialog.getWindow()!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
        }

        // Back presses and outside touches cannot close it, so the user must use the button above.
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            //获得窗体的属性
            val lp = window.attributes
            // Fixed 288 by 317 dp size, converted to pixels for the current screen density.
            lp.width = (DensityUtils.dp2px(context, 288f))
            lp.height = (DensityUtils.dp2px(context, 317.toFloat()))
            //将属性设置给窗体
            window.attributes = lp
            window.setWindowAnimations(R.style.popwin_anim_style) //添加动画
        }
        dialog.show()
    }

     /**
      * Empties the current UI message list in place when the view model already holds one; a null
      * list is left alone.
      */
     private fun resumeIntent() {
         if (mMessageViewModel.uiMessageLiveData.value != null) {
             val uiMessages = mMessageViewModel.uiMessageLiveData.value!!
             uiMessages.clear()

         }
     }

    /**
     * Inserts the authentication messages for this partner and records "Y" under the key of the
     * logged-in user id followed by targetId.
     */
    private fun saveFirstState() {
        imService.insertAuthenticationMessages(targetId)
        SPStaticUtils.put(loginService.userId + targetId, "Y")
    }

    /**
     * Both helpers assume onCreate has already built the loading popup.
     */
    private fun showLoading() {
        loading!!.show()
    }

    private fun hideLoading() {
        loading!!.dismiss()
    }


    /**
     * Refresh requests from the presenter clear the displayed message list.
     */
    override fun notificationRefreshFragment() {
        resumeIntent()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * Shows the message, then opens the payment popup on the top activity from ActivityCollector;
     * with no tracked activity only the toast appears.
     */
    override fun onBalanceNotEnough(message: String) {
        toast(message)
        val lastActivity = ActivityCollector.getLastActivity()
        if (lastActivity != null) {
            XPopup.Builder(lastActivity).asCustom(PayPopup("", lastActivity)).show()
        }
    }

    /**
     * A null cost is ignored, keeping the previous value and views. The hint is shown only when
     * loginService.sex is 1, the partner is not the system user and the logged-in client is high
     * quality; with minIntimacy above 0 the text also names the intimacy threshold, otherwise it
     * gives only the per-message cost.
     */
    override fun onCheckCost(permissionGranted: Boolean, message: String, cost: FemaleCostBean?) {
        if (cost == null) return
        this.cost = cost

        if (cost.minIntimacy > 0) {

            if (loginService.sex == 1) {
                if (targetId != Utils.getSystemUserId()) {
                    if (loginService.client.is_high_quality) {
                        tv_cost_tishi.visibility = View.VISIBLE
                        tv_cost_tishi.text =
                            "对方设置了每条消息花费" + cost.minChatCost + "金币，\n亲密度满" + cost.minIntimacy + "后，互相关注免费。"
                    }
                }
            }
        } else {
            if (loginService.sex == 1) {
                if (targetId != Utils.getSystemUserId()) {
                    if (loginService.client.is_high_quality) {
                        tv_cost_tishi.visibility = View.VISIBLE
                        tv_cost_tishi.text = "对方设置了每条消息花费" + cost.minChatCost + "金币"
                    }
                }
            }
        }

        // The blocking dialog uses the same sex and system-user checks but not the high-quality
        // one, and appears at most once per fragment instance.
        if (block == 0) {
            if (loginService.sex == 1 && targetId != Utils.getSystemUserId()) {
                if (cost.isblock) {
                    getDoubledata()
                    block = 1
                }
            }
        }

    }

    /**
     * Fills the data card from the partner profile, stores it for later calls and then asks for
     * one page of history, whose answer arrives in onHistoryMessagesResponse.
     */
    override fun onClientResponse(
        en_success: Boolean,
        message: String,
        client: ClientBean?
    ) {
        // Dismissed before the null check, so the loading popup closes even when no client came
        // back.
        hideLoading()

        if (client == null) {
            return
        }
        this.client = client
        tv_age.text = " " + client.age + "岁 "

        tv_city.text = client.current_city.toString()
        ll_city.visibility = View.VISIBLE

        // Marital status 0 and 2 each have their own label and any other non-negative value gets a
        // third; -1 hides the field via the visibility rule below.
        if (client.marital_status >= 0) {
            var string = ""
            if (client.marital_status == 0) {
                string = "| 单身"
            } else if (client.marital_status == 2) {
                string = "| 离异"
            } else {
                string = "| 单亲"
            }
            tv_occupation.text = string
        }

        // Overrides the visibility set just above, so an empty or null city hides both the city
        // text and its row.
        val visible = !client.current_city.isNullOrEmpty()
        tv_city.visibility = if (visible) View.VISIBLE else View.GONE
        ll_city.visibility = if (visible) View.VISIBLE else View.GONE
        tv_occupation.visibility =
            if (client.marital_status != -1) View.VISIBLE else View.GONE

        // These badges are only ever switched on here; a later response without them does not hide
        // them again.
        if (client.real_people) ll_real_people.visibility = View.VISIBLE
        if (client.real_name) ll_real_name.visibility = View.VISIBLE

        imService.getHistoryMessages(targetId, 1)
    }

    /**
     * An empty list leaves the existing album and its visibility unchanged.
     */
    override fun onCoverUpdate(coverList: MutableList<CoverBean>) {
        if (coverList.isNotEmpty()) {
            ll_photo.visibility = View.VISIBLE
            fl_photo.visibility = View.VISIBLE

            albumBean.clear()
            albumBean.addAll(coverList)
            albumAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Injection has to run before presenter.onCreate because the presenter field is lateinit and
     * assigned by ComponentUtils.inject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this, context)
        presenter.onCreate(this)
        val arguments = arguments
        if (arguments != null) {
            // A missing or null argument leaves targetId as an empty string.
            targetId = arguments.getString("targetId") ?: ""
        }

        // The loading popup is kept after dismissal (isDestroyOnDismiss false), so one instance
        // serves every show and dismiss for the fragment's lifetime, and neither back nor outside
        // taps close it.
        loading = XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(false)
            .asLoading("加载中..")
        logger.info("onCreate")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.info("onCreateView")

        // targetId is read from the arguments again after the superclass builds the view.
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        val arguments = arguments
        targetId = "${arguments?.getString("targetId")}"
        return onCreateView
    }

    /**
     * Detaches this view from the presenter after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy(this)
    }

    /**
     * Shows the free-video label next to the video button only when the presenter reports a free
     * call.
     */
    override fun onFreeVideoTips(isFree: Boolean) {
        tvFreeVideo.visibility = if (isFree) View.VISIBLE else View.GONE
    }

    /**
     * Opens the gift quantity picker with the options from onGiftListNumber; the chosen number is
     * converted to Int and sent through the presenter for this partner.
     */
    override fun onGiftCall(bean: ChatGiftBean) {
        bean.let {
            XPopup.Builder(context)
                .asCustom(
                    ChatGiftPopup(
                        requireContext(),
                        it.giftImage,
                        it.giftName,
                        it.diamondCount,
                        giftListNumber,
                        Callback { giftNumber ->
                            presenter.sendGift(targetId, giftNumber.toInt(), bean)
                        })
                )
                .show()
        }
    }

    /**
     * Replaces the options in place so the list already passed to ChatGiftPopup sees the new
     * values.
     */
    override fun onGiftListNumber(list: MutableList<String>) {
        giftListNumber.clear()
        giftListNumber.addAll(list)
    }

    /**
     * On success plays the gift animation built from the sent gift, with giftNum as the count and
     * the other GiftBean fields fixed; a failure shows nothing here.
     */
    override fun onGiftSendResponse(success: Boolean, giftNum: Int, bean: ChatGiftBean) {
        if (success) {
            XPopup.Builder(context)
                .asCustom(
                    GiftPlayPopup(
                        requireContext(),
                        GiftBean(
                            giftId = bean.giftId,
                            assetType = 0,
                            giftName = bean.giftName,
                            icon = bean.giftImage,
                            aeIcon = bean.giftAe,
                            count = giftNum,
                            position = "",
                            active = false,
                            banner = "",
                            route = ""
                        ),
                        Callback { }
                    )
                )
                .show()
        }
    }

    /**
     * Runs after the history requested by onClientResponse. The placeholder authentication
     * messages are inserted once per targetId plus client id key; the stored true flag stops
     * repeats on later resumes. With no stored client nothing happens.
     */
    override fun onHistoryMessagesResponse() {
        val client = this.client ?: return

        if (!SPStaticUtils.getBoolean(targetId + client.id)) {
            imService.insertNullAuthenticationMessages(targetId)
            SPStaticUtils.put(targetId + client.id, true)
        }

    }

    /**
     * Only a non-empty, non-system partner id is kept; anything else leaves the previous
     * nextTargetId in place.
     */
    override fun onNextImAct(targetId: String) {
        if (targetId != Utils.getSystemUserId() && targetId.isNotEmpty()) {
            nextTargetId = targetId
        }

    }

    /**
     * Opens the stored partner's conversation; nothing happens until onNextImAct has stored an id.
     */
    override fun onNextImActView() {
        if(nextTargetId.isNotEmpty()){
            imService.startConversation(requireActivity(), nextTargetId)
        }
    }

    /**
     * Closes the extension's more-input panel when the payment popup appears.
     */
    override fun onPayPopupShown() {
        mRongExtensionViewModel.exitMoreInputMode(context)
    }

    /**
     * Supplies the custom message list adapter to the RongCloud conversation fragment.
     */
    override fun onResolveAdapter(): MessageListAdapter {
        var adapter = RCMessageListAdapter(this)
        return adapter
    }

    /**
     * These requests run on every resume, so returning from another screen refreshes profile,
     * album, free-video and cost state; the system user triggers none of them.
     */
    override fun onResume() {
        super.onResume()
        logger.info("onResume")

        if (targetId != Utils.getSystemUserId()) {
            presenter.getClient(targetId)

            // The album is requested only when loginService.sex is 1.
            if (loginService.sex == 1) {
                presenter.getAlbum(targetId)
            }
            presenter.freeVideo(targetId)
            presenter.checkConsumption(targetId, "text")
            checkService.getConsumption(targetId, "text")
        }

    }

    /**
     * An empty result keeps the current marquee entries. Otherwise the advert list and the marquee
     * titles are rebuilt in the same order, so marquee position 2 maps to advertListInfoList[2].
     */
    override fun onTipsResponse(data: MutableList<AdvertisementBean>) {
        if (data.isEmpty()) return
        advertListInfoList.clear()
        advertListInfoList.addAll(data)
        var contents = mutableListOf<String>()
        data.forEach {
            contents.add(it.title)
        }
        mv_tishi.startWithList(contents)
    }

    /**
     * Marks the call as video, then checks consumption; checkConsumption reads mediaType, so the
     * assignment must come first.
     */
    override fun onVideoCall() {
        mediaType = 1
        checkService.getConsumption(targetId, "videoCall")
        checkConsumption()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.info("onViewCreated")

        // Header and footer views are inflated without a parent; they are attached through
        // addHeaderView only for non-system partners.
        var tipsView = LayoutInflater.from(context).inflate(R.layout.view_conversation_tips, null)
        var dataCardView = LayoutInflater.from(context).inflate(R.layout.view_data_card, null)
        footerView = LayoutInflater.from(context).inflate(R.layout.view_footer, null)

        mv_tishi = tipsView.findViewById(R.id.mv_tishi)

        ll_footer=footerView!!.findViewById(R.id.ll_footer)

        tv_1 = dataCardView.findViewById(R.id.tv_1)
        fl_photo = dataCardView.findViewById(R.id.fl_photo)
        ll_real_people = dataCardView.findViewById(R.id.ll_real_people)
        ll_real_name = dataCardView.findViewById(R.id.ll_real_name)
        ll_data_card = dataCardView.findViewById(R.id.ll_data_card)
        ll_photo = dataCardView.findViewById(R.id.ll_photo)
        ll_city = dataCardView.findViewById(R.id.ll_city)
        rv_album = dataCardView.findViewById(R.id.rv_album)
        tv_cost_tishi = dataCardView.findViewById(R.id.tv_cost_tishi)
        tv_age = dataCardView.findViewById(R.id.tv_age)
        tv_city = dataCardView.findViewById(R.id.tv_city)
        tv_occupation = dataCardView.findViewById(R.id.tv_occupation)
        tv_height = dataCardView.findViewById(R.id.tv_height)
        rl_image = view.findViewById(R.id.rl_image)
        rl_gift = view.findViewById(R.id.rl_gift)
        rl_voice = view.findViewById(R.id.rl_voice)
        rl_video = view.findViewById(R.id.rl_video)
        iv_video = view.findViewById(R.id.iv_video)
        tvFreeVideo = view.findViewById(R.id.tv_free_video)
        iv_image_service = view.findViewById(R.id.iv_image_service)
        ll_bottom_v = view.findViewById(R.id.ll_bottom_v)
        iv_quick_replay = view.findViewById(R.id.iv_quick_replay)
        ext_common_phrases = view.findViewById(R.id.ext_common_phrases)

        // Common phrases button, when the layout has one; the safe calls skip views absent from
        // the layout.
        iv_quick_replay?.setOnClickListener {
            routerService.routeToPath(
                activity,
                "ui/list/common_phrases",
                mapOf("targetId" to targetId)
            )
        }

        ll_data_card.setOnClickListener {
            routerService.routeToPath(
                requireContext(),
                "ui/personal/detail",
                mapOf("targetId" to targetId)
            )
        }


        // The size check stops clicks on the built-in warning entries from indexing an empty
        // advert list; a null or blank link does nothing.
        mv_tishi.setOnItemClickListener { position, textView ->
            if (Utils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            if (advertListInfoList.size > 0) {
                val link = advertListInfoList[position].link
                if (link == null || link.isBlank()) return@setOnItemClickListener
                routerService.routeToPath(
                    requireContext(),
                    "/ui/webview",
                    mapOf("type" to 0, "title" to "", "url" to advertListInfoList[position].link)
                )
            }
        }

        tv_1.setOnClickListener {
            routerService.routeToPath(
                requireContext(),
                "ui/personal/detail",
                mapOf("targetId" to targetId)
            )
        }

        iv_image_service?.setOnClickListener {
            selectImage()
        }
        rl_image.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectImage()
        }
        // Opens the gift panel for this partner, with fast repeat taps ignored.
        rl_gift.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            XPopup.Builder(context)
                .asCustom(GiftPopup(requireContext(), 1, targetId))
                .show()
        }
        // Requests the voice call consumption check and marks the pending call as voice; repeat
        // taps within 1000 ms are ignored.
        rl_voice.setOnClickListener {
            if(Utils.isFastDoubleClick(1000)){
                return@setOnClickListener
            }
            checkService.getChatConsumption(targetId, "voiceCall")
            mediaType = 0
        }
        // A video call starts only when the touch ends within 50px of where it began
        rl_video.setOnTouchListener(

            object : View.OnTouchListener {
                // Touch start and end positions, kept on the listener object across events of one
                // gesture.
                var downX = 0.0f
                var downY = 0.0f
                var moveX = 0.0f
                var moveY = 0.0f
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    val y = event.y
                    ActivityCollector.getLastActivity()
                    // The pressed icon is shown on down and the normal icon restored on move or on
                    // a qualifying up.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                            downY = event.y
                            iv_video.setImageResource(R.mipmap.icon_send_video_callss)    
                        }
                        MotionEvent.ACTION_MOVE -> {
                            iv_video.setImageResource(R.mipmap.icon_send_video_call)
                        }
                        MotionEvent.ACTION_UP -> {
                            moveX = event.x
                            moveY = event.y
                            // Both axes must move 50 px or less. For example, down at (10, 10) and
                            // up at (40, 70) gives dy = 60, so nothing is requested; up at (40,
                            // 50) gives dx = 30 and dy = 40 and the video consumption check runs.
                            if (downY - moveY > 50f || moveY - downY > 50f) {

                            } else {
                                if (downX - moveX > 50f || moveX - downX > 50f) {

                                } else {
                                    iv_video.setImageResource(R.mipmap.icon_send_video_call)
                                    checkService.getChatConsumption(targetId, "videoCall")
                                    mediaType = 1
                                }
                            }

                        }
                    }
                    // Every touch is consumed, so no click listener on rl_video would receive
                    // events.
                    return true
                }
            }
        )

        rl_gift.visibility = View.VISIBLE
        // The system user gets only the image service button: gift, voice and video stay in the
        // layout but invisible, the bottom bar is removed, and no headers are added.
        if(targetId == Utils.getSystemUserId()){
            rl_gift.visibility = View.INVISIBLE
            rl_voice.visibility = View.INVISIBLE
            rl_video.visibility = View.INVISIBLE
            iv_image_service?.visibility = View.VISIBLE
            ll_bottom_v.visibility = View.GONE
        }else{
            addHeaderView(tipsView)
            addHeaderView(dataCardView)

            var viewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            var viewParams1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the marquee gets 16 dp side and 10 dp vertical margins; the footer and data
            // card share the margin-free params.
            viewParams.setMargins(
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(10f),
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(10f)
            )
            mv_tishi.layoutParams = viewParams
            ll_footer.layoutParams = viewParams1
            ll_data_card.layoutParams = viewParams1
            // Built-in warning entries shown until onTipsResponse supplies adverts.
            mv_tishi.startWithList(
                arrayListOf(
                    "禁止色情，谨防诈骗，如有违规可举报封号",
                    "禁止色情，谨防诈骗，如有违规可举报封号"
                )
            )
            rv_album.layoutManager = MyLinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            rv_album.adapter = albumAdapter
        }
        // Tips are requested for every partner, including the system user whose marquee header is
        // never attached.
        presenter.getTips(targetId)


    }

    /**
     * Same order as onVideoCall: mediaType must be set before checkConsumption reads it.
     */
    override fun onVoiceCall() {
        mediaType = 0
        checkService.getConsumption(targetId, "voiceCall")
        checkConsumption()
    }

    /**
     * Opens a gallery of images only, allowing up to 9 selections with compression at quality 80,
     * and sends the chosen files to this partner.
     */
    fun selectImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.with())
            .isWeChatStyle(true)
            .maxSelectNum(9)
            .selectionMode(PictureConfig.MULTIPLE)
            .isMultipleSkipCrop(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .isCompress(true)
            .renameCropFileName("${System.currentTimeMillis()}.jpg")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    logger.info(GsonUtils.toJson(result))
                    // A null or empty result, such as no selection, sends nothing.
                    if (result.isNullOrEmpty()) return
                    val files: MutableList<String> = mutableListOf<String>()
                    result.forEach {
                        // Each image uses its compressed path when present and falls back to the
                        // real path otherwise.
                        if (it.compressPath.isNullOrEmpty()) files.add(it.realPath)
                        else files.add(it.compressPath)
                    }
                    imService.startSendImage(files, targetId)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Harassment status callbacks are accepted without any effect on this screen.
     */
    override fun onHarass(b: Boolean?) {
    }

    /**
     * Messages use a long-duration toast with a rounded yellow background from the base module.
     */
    override fun toast(message: String) {
        ToastUtils.make().setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big).setDurationIsLong(true).show(message)
    }


}
