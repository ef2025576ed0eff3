/*
 * Fills a person's page from many independent presenter requests, each answered by its own
 * callback that fills one section, so answers may arrive in any order. targetId comes from the
 * intent or falls back to the logged-in user, and isOwn switches between editing controls and
 * contact controls. initView wires the adapters, the two-tab pager and the refresh, records a
 * visit for someone else's page, then calls load(); a pull-to-refresh calls load() again. The
 * ClientBean stored by onClientResponse gates like, contact, menu and avatar actions, which do
 * nothing until it arrives. For a sex-1 user, a video call passes through checkConsumption and
 * continues in onFemaleCost.
 */
package com.pelrezo.pelrezo.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lqr.audio.AudioPlayManager
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.AddFriendCallback
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.GuardResponse
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.beans.pelrezo.ProfileBean
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.interfaces.presenter.IPersonalDetailPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IPersonDetailActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.AlbumAdapter
import com.pelrezo.pelrezo.adapter.CoverBannerAdapter
import com.pelrezo.pelrezo.adapter.FriendCircleAdapter
import com.pelrezo.pelrezo.view.fragment.BaseInfoFragment
import com.pelrezo.pelrezo.view.fragment.PersonVideoFragment
import com.pelrezo.pelrezo.view.popup.AddFriendPopup
import com.pelrezo.pelrezo.view.popup.InputPopup
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity
import com.previewlibrary.GPreviewBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * A person's page (extra "targetId"; one's own page without contact buttons): card, photos, voice,
 * profile rows and short videos (tabs), moments, guards and WeChat; like, greet or chat, video
 * call (a man's balance is checked first), remark name, and from the menu friend request, report
 * and black list. Opening someone else's page counts as a visit.
 */
@EActivity
open class PersonalDetailActivity : BaseAppCompactActivity(), IPersonDetailActivity {

    @Inject
    lateinit var personalDetailPresenter: IPersonalDetailPresenter

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    lateinit var rv_album: RecyclerView
    lateinit var rv_moment: RecyclerView
    lateinit var rv_basic_info: RecyclerView
    lateinit var banner_cover: Banner<CoverBean, CoverBannerAdapter>
    lateinit var iv_avatar: ImageView
    lateinit var tv_nickname: TextView
    lateinit var tv_mjcode: TextView
    lateinit var tv_description: TextView
    lateinit var ll_online: LinearLayout
    lateinit var tv_online: TextView
    lateinit var iv_online: ImageView
    lateinit var iv_like: ImageView
    lateinit var iv_sms_chat: ImageView
    lateinit var rl_moment: RelativeLayout
    lateinit var srl_moment: SmartRefreshLayout
    lateinit var iv_personal_bg: ImageView
    lateinit var iv_nearby: ImageView
    lateinit var tv_edit_info: TextView
    lateinit var ll_contact: RelativeLayout
    lateinit var iv_operation: ImageView
    lateinit var iv_add_album: ImageView
    lateinit var ll_audio: RelativeLayout
    lateinit var iv_audio: ImageView
    lateinit var tv_audio: TextView
    lateinit var tv_volume_tishi: TextView
    lateinit var tv_top_nickname: TextView
    lateinit var ll_real_name: LinearLayout
    lateinit var ll_real_people: LinearLayout
    lateinit var ll_sms_contact: LinearLayout
    lateinit var iv_sms_love: ImageView
    lateinit var tv_sms_love: TextView
    lateinit var top_bar: View
    lateinit var nsv: NestedScrollView
    lateinit var rl_album: RelativeLayout
    lateinit var tv_free_video: TextView
    lateinit var rl_short_video: RelativeLayout
    lateinit var rv_short_video: RecyclerView
    lateinit var llWeChat: LinearLayout
    lateinit var tvWechat: TextView
    lateinit var tv_like: TextView
    lateinit var tv_remarks_name: TextView
    lateinit var iv_remarks_name: ImageView
    lateinit var stl: SlidingTabLayout
    lateinit var vp_person: ViewPager
    lateinit var tv_real_name: TextView
    lateinit var tv_real_man: TextView
    lateinit var recycle_banner: RecyclerView

    /**
     * Looked up in initView with findViewById, unlike the other view fields.
     */
    private lateinit var tv_guard: TextView

    /**
     * Read once; without the extra it becomes the logged-in user's id. loginService must be
     * injected before the first access.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: loginService.getUserId() }

    /**
     * Compared on every read against the current login id.
     */
    private val isOwn: Boolean get() = targetId == loginService.getUserId()

    /**
     * Null until onClientResponse; every handler that needs it returns early while it is null.
     */
    private var client: ClientBean? = null

    /**
     * Kept so onWechat can choose between viewing and reminding.
     */
    private var wechat: WechatStatusBean? = null

    /**
     * Starts false and changes only in the blacklist callbacks below. It picks the third menu
     * label and which blacklist call is made.
     */
    private var isBlack = false

    /**
     * The album adapter's list; the banner receives its own copy in onCoverUpdate.
     */
    private val covers = ArrayList<CoverBean>()

    private val momentImages = ArrayList<String>()

    /**
     * Created with the activity; the pager adapter always returns these two instances.
     */
    private val baseInfoFragment = BaseInfoFragment()

    private val videoFragment = PersonVideoFragment()

    /**
     * Starts empty and is filled through updateData.
     */
    private val coverAdapter: CoverBannerAdapter by lazy { CoverBannerAdapter(this, ArrayList()) }

    private val albumAdapter: AlbumAdapter by lazy {
        AlbumAdapter(this, 1, covers).apply {
            itemClickListener = object : AlbumAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, cover: CoverBean) {
                    // A null signUrl becomes "", so preview positions still line up with covers.
                    preview(covers.map { it.signUrl ?: "" }, position)
                }
            }
        }
    }

    private val momentAdapter: FriendCircleAdapter by lazy {
        FriendCircleAdapter(this, momentImages).apply {
            itemClickListener = object : FriendCircleAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, cover: String) {
                    preview(momentImages, position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any voice playback started by onAudioIv.
        AudioPlayManager.getInstance().stopPlay()
        personalDetailPresenter.onDestroy(this)
    }

    fun initView() {
        tv_guard = findViewById(R.id.tv_guard)
        tv_guard.setOnClickListener { routerService.routeToPath(this, "ui/guard/List", mapOf("targetId" to targetId)) }
        banner_cover.setAdapter(coverAdapter)
        rv_album.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_album.adapter = albumAdapter
        rv_moment.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_moment.adapter = momentAdapter
        // Set before the pager is attached, so the fragment has the id when it is created.
        videoFragment.id = targetId
        vp_person.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // Position 0 is the profile and 1 is the videos, matching the order of the tab titles.
            override fun getItem(position: Int): Fragment = if (position == 0) baseInfoFragment else videoFragment

            override fun getCount(): Int = 2
        }
        stl.setViewPager(vp_person, arrayOf("资料", "视频"))
        // Only pull-to-refresh is used; the refresh reruns every request in load().
        srl_moment.setEnableLoadMore(false)
        srl_moment.setOnRefreshListener { load() }
        // The editing controls show only on one's own page; the contact, like and menu controls
        // show only on another's.
        tv_edit_info.visibility = if (isOwn) View.VISIBLE else View.GONE
        iv_add_album.visibility = if (isOwn) View.VISIBLE else View.GONE
        ll_sms_contact.visibility = if (isOwn) View.GONE else View.VISIBLE
        ll_contact.visibility = if (isOwn) View.GONE else View.VISIBLE
        iv_like.visibility = if (isOwn) View.GONE else View.VISIBLE
        iv_operation.visibility = if (isOwn) View.GONE else View.VISIBLE
        // The visit is recorded once in initView, not again on refresh.
        if (!isOwn) personalDetailPresenter.lookClient(targetId)
        load()
    }

    /**
     * Each call is independent; onClientResponse is the one that ends the refresh indicator.
     */
    private fun load() {
        personalDetailPresenter.getClient(targetId)
        personalDetailPresenter.getAlbum(targetId)
        personalDetailPresenter.getFriendCircle(targetId)
        // The tab fragments take their rows once the pager has laid them out.
        vp_person.post {
            personalDetailPresenter.getProfile(targetId)
            personalDetailPresenter.getShortVideo(targetId)
        }
        personalDetailPresenter.getGuard(targetId)
        personalDetailPresenter.getWechatStatus(targetId)
        // The remark name and the friend check apply only to another person's page.
        if (!isOwn) {
            personalDetailPresenter.getRemarksName(targetId)
            personalDetailPresenter.checkFriend(targetId)
        }
    }

    /**
     * Passes targetId to PhotoPreviewsActivity in the bundle and shows a numeric page indicator
     * with dragging off.
     */
    private fun preview(urls: List<String>, position: Int) {
        val bundle = Bundle()
        bundle.putString("targetId", targetId)
        GPreviewBuilder.from(this).to(PhotoPreviewsActivity::class.java, bundle)
            .setData(ArrayList(urls.map { MomentViewInfo(it) })).setCurrentIndex(position)
            .setSingleFling(true).setDrag(false).setType(GPreviewBuilder.IndicatorType.Number).start()
    }

    override fun onClientResponse(bean: ClientBean) {
        // The refresh ends when the card data arrives, even if other sections are still loading.
        srl_moment.finishRefresh()
        client = bean
        tv_nickname.text = bean.nickname
        tv_top_nickname.text = bean.nickname
        tv_mjcode.text = "ID：${bean.id}"
        tv_description.text = bean.description ?: ""
        GlideEngine.with().loadImage(this, bean.avatar ?: "", iv_avatar)
        // online_status 1 shows the online state; any other value shows the offline one.
        tv_online.text = if (bean.online_status == 1) "在线" else "离线"
        iv_online.visibility = if (bean.online_status == 1) View.VISIBLE else View.GONE
        iv_nearby.visibility = if (bean.isNearby) View.VISIBLE else View.GONE
        ll_real_name.visibility = if (bean.real_name) View.VISIBLE else View.GONE
        ll_real_people.visibility = if (bean.real_people) View.VISIBLE else View.GONE
        tv_like.text = bean.beLiked_amount.toString()
        iv_like.setImageResource(if (bean.is_my_like) R.mipmap.ic_home_like else R.mipmap.icon_un_like)
        // The same hasChat flag decides greet versus chat in onContact.
        tv_sms_love.text = if (bean.hasChat) "私聊" else "搭讪"
        ll_audio.visibility = if (bean.voice.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_audio.text = "${bean.voice_duration}″"
    }

    override fun onProfileResponse(bean: ProfileBean?) {
        // An answer that arrives before the fragment is added is not delivered, which is why
        // load() posts this request to the pager.
        if (baseInfoFragment.isAdded) baseInfoFragment.onProfileResponse(bean)
    }

    override fun onCoverUpdate(bean: List<CoverBean>) {
        covers.clear()
        covers.addAll(bean)
        albumAdapter.notifyDataSetChanged()
        // The album stays visible when empty on one's own page, so the add button remains
        // reachable.
        rl_album.visibility = if (bean.isEmpty() && !isOwn) View.GONE else View.VISIBLE
        coverAdapter.updateData(ArrayList(bean))
    }

    override fun onFriendCircle(bean: ArrayList<String>) {
        momentImages.clear()
        momentImages.addAll(bean)
        momentAdapter.notifyDataSetChanged()
        rl_moment.visibility = if (bean.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onShortVideoResponse(list: MutableList<CoverBean>) {
        if (videoFragment.isAdded) videoFragment.onShortVideoResponse(list)
    }

    /**
     * Only ends the refresh; the list passed in is not shown here.
     */
    override fun onRefreshComplete(bean: List<MomentBean>?, isNextPage: Boolean, tag: String) {
        srl_moment.finishRefresh()
    }

    override fun onGuardResponse(bean: GuardResponse) {
        // A null or empty list shows the placeholder text.
        val first = bean.list?.firstOrNull()
        tv_guard.text = if (first == null) "守护榜：暂无守护" else "守护榜：${first.nickname} 守护TA ${first.total}金币"
    }

    override fun onWechatStatus(bean: WechatStatusBean?) {
        wechat = bean
        llWeChat.visibility = if (bean == null) View.GONE else View.VISIBLE
        // Status 1 shows the code, and status 2 shows the intimacy threshold truncated by toInt
        // (50.7 shows 50). Any other status gets text that depends on isOwn.
        tvWechat.text = when {
            bean == null -> ""
            bean.status == 1 -> "微信：${bean.code}"
            bean.status == 2 -> "亲密度达到${bean.intimacy.toInt()}可查看微信"
            else -> if (isOwn) "未设置微信号" else "提醒TA设置微信"
        }
    }

    fun onWechat() {
        if (Utils.isFastDoubleClick() || isOwn) return
        // Status 2 views the contact, 0 sends a reminder, and any other status or a null status
        // does nothing.
        when (wechat?.status) {
            2 -> personalDetailPresenter.viewWechat()
            0 -> personalDetailPresenter.remindWechat(targetId)
        }
    }

    override fun onViewWechat(isSuccess: Boolean) {
    }

    fun onLike() {
        val c = client ?: return
        // An already-liked person sends no request.
        if (Utils.isFastDoubleClick() || c.is_my_like) return
        personalDetailPresenter.like(c)
    }

    override fun onLikeResponse(isSuccess: Boolean) {
        if (!isSuccess) return
        iv_like.setImageResource(R.mipmap.ic_home_like)
        // Increments the count stored in client and shows it, so 12 becomes 13 without reloading.
        client?.let { tv_like.text = (++it.beLiked_amount).toString() }
    }

    /**
     * ll_sms_contact greets someone not chatted with yet, else opens the chat; iv_video_contact
     * calls.
     */
    fun onContact(view: View) {
        val c = client ?: return
        // Contact also requires checkRealCertify() to return true.
        if (Utils.isFastDoubleClick() || !checkService.checkRealCertify()) return
        if (view.id == R.id.ll_sms_contact) {
            if (c.hasChat) personalDetailPresenter.smsContact(this, c) else personalDetailPresenter.strangerHi(c.id)
        } else if (loginService.getSex() == 1) {
            personalDetailPresenter.checkConsumption(c.id, "videoCall")
        } else {
            personalDetailPresenter.videoContact(this, c)
        }
    }

    /**
     * Code 0 shows the returned text if any and flips hasChat, so the next tap opens the chat.
     * Code 1 requests the pay popup, 2 shows the text as a long toast, 3 routes to greeting setup,
     * and 4 opens the chat. Other codes are ignored.
     */
    override fun onStrangerHi(i: Int, m_userid: String) {
        when (i) {
            0 -> {
                if (m_userid.isNotEmpty()) toast(m_userid)
                client?.hasChat = true
                tv_sms_love.text = "私聊"
            }
            1 -> LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            2 -> toastLong(m_userid)
            3 -> {
                toast("请设置招呼语")
                routerService.routeToPath(this, "ui/greeting/record")
            }
            4 -> client?.let { personalDetailPresenter.smsContact(this, it) }
        }
    }

    override fun onFemaleCost(bean: FemaleCostBean) {
        val c = client ?: return
        // Uses the same balance threshold as OnlineActivity.
        if (bean.remainDiamonds < bean.minVideoCost) {
            LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
        } else {
            personalDetailPresenter.videoContact(this, c)
        }
    }

    override fun onFemaleCostError(isSuccess: Boolean, tag: String) {
        toast(tag)
    }

    fun onRemarksName(view: View) {
        if (isOwn) return
        XPopup.Builder(this).asCustom(InputPopup(this, "设置备注名", "请输入备注名", Callback<String> {
            personalDetailPresenter.setRemarksName(targetId, it)
        })).show()
    }

    override fun onRemarksName(isSuccess: Boolean) {
        // On success the name is fetched again rather than shown from the entered text.
        if (isSuccess) personalDetailPresenter.getRemarksName(targetId)
    }

    override fun onRemarksNameResponse(remarksName: String?) {
        tv_remarks_name.text = if (remarksName.isNullOrEmpty()) "设置备注" else "备注：$remarksName"
    }

    override fun onClose(isCloseRemarkName: Boolean?) {
    }

    override fun onIsFriendResponse(isFriend: Boolean) {
        iv_sms_chat.visibility = if (isFriend) View.VISIBLE else View.GONE
    }

    fun onOperation() {
        val c = client ?: return
        // The third label flips with isBlack, and the else branch below follows the same flag.
        val items = arrayOf("加好友", "举报", if (isBlack) "移出黑名单" else "拉黑")
        XPopup.Builder(this).asBottomList("", items) { position, _ ->
            when (position) {
                0 -> XPopup.Builder(this).asCustom(AddFriendPopup(this, "添加好友", c.avatar ?: "", c.nickname ?: "", "发送好友申请",
                    AddFriendCallback<String> { flag, content -> if (flag) personalDetailPresenter.addFriend(c, content ?: "") })).show()
                1 -> report()
                else -> if (isBlack) personalDetailPresenter.removeBlacklist(targetId) else personalDetailPresenter.joinBlacklist(targetId)
            }
        }.show()
    }

    private fun report() {
        val reasons = arrayOf("色情低俗", "骚扰辱骂", "虚假资料", "诈骗")
        XPopup.Builder(this).asBottomList("举报原因", reasons) { _, text ->
            personalDetailPresenter.submitReport(targetId, text, emptyList(), text, "")
        }.show()
    }

    override fun onReportResponse() {
        toast("举报成功，我们会尽快处理")
    }

    override fun onAddFriendResponse(isSuccess: Boolean) {
        if (isSuccess) toast("好友申请已发送")
    }

    override fun onJoinBlacklist(isSuccess: Boolean) {
        if (!isSuccess) return
        // The flag changes only after a successful call, so the menu keeps its old label on
        // failure.
        isBlack = true
        toast("已拉黑")
    }

    override fun onRemoveBlacklist(isSuccess: Boolean) {
        if (!isSuccess) return
        isBlack = false
        toast("已移出黑名单")
    }

    fun onAddAlbum() {
        routerService.routeToPath(this, "ui/album")
    }

    fun onAlbumMore() {
        // One's own page opens album management, while another's opens the preview at the first
        // cover.
        if (isOwn) routerService.routeToPath(this, "ui/album") else preview(covers.map { it.signUrl ?: "" }, 0)
    }

    fun onMomentMore() {
        routerService.routeToPath(this, "ui/mine/moment", mapOf("targetId" to targetId))
    }

    fun onAvatar() {
        // A missing avatar does nothing.
        client?.avatar?.let { preview(listOf(it), 0) }
    }

    fun onEditInfo() {
        routerService.routeToPath(this, "ui/info/edit")
    }

    fun onBack() {
        finish()
    }

    fun onAudioTv() {
        onAudioIv()
    }

    fun onAudioIv() {
        val voice = client?.voice
        // A null or empty voice returns before any playback.
        if (voice.isNullOrEmpty()) return
        AudioPlayManager.getInstance().startPlay(this, Uri.parse(voice), null)
    }

    override fun onStatusChanged(settings: CertifyStatusBean) {
    }

    override fun onRelationResponse(isChangedSuccess: Float) {
    }

    override fun onFreeVideoTips(isJoinBlacklist: Boolean) {
        // The free-video tip's visibility follows the isJoinBlacklist flag.
        tv_free_video.visibility = if (isJoinBlacklist) View.VISIBLE else View.GONE
    }
}
