/*
 * Hosts a one-to-one chat with targetId. The chat fragment sits below. Around it are the partner's
 * name, avatar and online state, an intimacy value, rolling tips, a blacklist warning and a more
 * menu. initView adds the fragment once, then asks the presenter for the client, relation,
 * intimacy and tips. The presenter answers through the IConversationActivity callbacks, which keep
 * client, relation and intimacy for later taps. Many callbacks are left empty. Friend and
 * blacklist actions go through the presenter, and report goes through the router. Each successful
 * blacklist change reloads the relation.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.widget.DragView
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.RelationBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.interfaces.beans.db.ChatCount
import com.pelrezo.interfaces.presenter.IConversationPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.router.RouterPath
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.IInsideMsgService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IConversationActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.fragment.FixCustomConversationFragment
import com.pelrezo.pelrezo.view.popup.ChatIntimacyPopup
import com.pelrezo.pelrezo.view.popup.TurntablePopup
import com.milavia.rban.services.ConfigServiceImpl_
import com.sunfusheng.marqueeview.MarqueeView
import com.yc.video.player.VideoPlayer
import org.androidannotations.annotations.EActivity
import javax.inject.Inject

/**
 * The private chat with one user (RongIM routes its conversations here, extra "targetId"): the
 * chat itself (FixCustomConversationFragment), the partner on top with the intimacy, and the
 * "more" menu: friend request, black list, report.
 */
@EActivity(resName = "activity_conversation")
open class ConversationActivity : PortalActivity(), IConversationActivity {

    /**
     * Bound in onCreate and released in onDestroy. It serves all data requests and actions on this
     * screen.
     */
    @Inject
    lateinit var conversationPresenter: IConversationPresenter
    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var insideMsgService: IInsideMsgService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var checkService: ICheckService
    @Inject
    lateinit var webApi: WebApi

    lateinit var iv_bg: ImageView
    lateinit var tv_warning: TextView
    lateinit var mv_tishi: MarqueeView
    lateinit var ll_intimacy: LinearLayout
    lateinit var tv_intimacy: TextView
    lateinit var other_avatar: ImageView
    lateinit var own_avatar: ImageView
    lateinit var own_avatar1: ImageView
    lateinit var ll_chat_intimacy: RelativeLayout
    lateinit var tvLove: TextView
    lateinit var llLoveTips: LinearLayout
    lateinit var ivLoveTipsClose: ImageView
    lateinit var tvLoveTips: TextView
    lateinit var rl_video: RelativeLayout
    lateinit var videoPlayer: VideoPlayer<*>
    lateinit var iv_turntable: ImageView
    lateinit var rl_video_call: RelativeLayout
    lateinit var tv_video_call: TextView
    lateinit var iv_call_icon: ImageView
    lateinit var iv_avatar_frame: ImageView
    lateinit var iv_online: ImageView
    lateinit var tv_online: TextView
    lateinit var iv_more: ImageView
    lateinit var drag_view: DragView
    lateinit var drag_view_im_next: DragView

    /**
     * Set from the intent extra in onCreate, and empty if the extra is missing.
     */
    private var targetId = ""
    /**
     * Latest profile of the partner. Until it arrives, the report and valentine routes send an
     * empty nickname or avatar.
     */
    private var client: ClientBean? = null
    /**
     * Latest relation. onMore does nothing until it arrives.
     */
    private var relation: RelationBean? = null
    /**
     * Last intimacy value received. It stays 0 until onIntimacyResponse.
     */
    private var intimacy = 0f
    /**
     * Also acts as a flag: initView creates the title and the chat fragment only while this is
     * null, so later calls just reload the data.
     */
    private var title: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the id is ready for anything the base setup starts.
        targetId = intent.getStringExtra("targetId") ?: ""
        super.onCreate(savedInstanceState)
        conversationPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        conversationPresenter.onDestroy(this)
    }

    fun initView() {
        if (title == null) {
            title = createCenterTitle("")
            val fragment = FixCustomConversationFragment()
            // The fragment gets the same targetId through its arguments.
            fragment.arguments = Bundle().apply { putString("targetId", targetId) }
            supportFragmentManager.beginTransaction().replace(R.id.conversation, fragment).commit()
        }
        // These four requests are fired together, so their answers can arrive in any order.
        conversationPresenter.getClient(targetId)
        conversationPresenter.getRelation(targetId)
        conversationPresenter.getIntimacy(targetId)
        conversationPresenter.getTips()
    }

    fun onMore() {
        // A local copy keeps the same relation for the whole menu build.
        val relation = relation ?: return
        val items = mutableListOf<String>()
        // Add friend appears only when the two are not yet friends. The blacklist entry reads join
        // or remove according to isBlack, and report always comes last. For example, a friend who
        // is not blacklisted gives two entries: join black list, then report.
        if (!relation.isFriend) items.add(getString(R.string.e_more_add_friend))
        items.add(getString(if (relation.isBlack) R.string.e_more_remove_black else R.string.e_more_join_black))
        items.add(getString(R.string.e_more_report))
        XPopup.Builder(this).asCenterList("", items.toTypedArray()) { _, text ->
            when (text) {
                getString(R.string.e_more_add_friend) -> conversationPresenter.addFriend(targetId)
                getString(R.string.e_more_join_black) -> conversationPresenter.joinBlacklist(targetId)
                getString(R.string.e_more_remove_black) -> conversationPresenter.removeBlacklist(targetId)
                else -> routerService.routeToPath(this, RouterPath.PELREZO.REPORT,
                    mapOf("targetId" to targetId, "nickname" to (client?.nickname ?: "")))
            }
        }.show()
    }

    fun onLoveTipsClose() {
        llLoveTips.visibility = View.GONE
    }

    fun onLove() {
        onChatIntimacy()
    }

    fun onLoveTips() {
        onChatIntimacy()
    }

    fun onChatIntimacy() {
        // Shows the stored intimacy, which is 0 until onIntimacyResponse.
        XPopup.Builder(this).asCustom(ChatIntimacyPopup(this, null, 0, intimacy)).show()
    }

    fun onOtherAvatar() {
        routerService.routeToPath(this, RouterPath.PELREZO.PERSONAL_DETAIL, mapOf("targetId" to targetId))
    }

    fun onTurntable() {
        // The page address is built from the configured server base, the turntable path and the
        // login token as a query value.
        XPopup.Builder(this).asCustom(TurntablePopup(this, ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/turntable?token=" + loginService.token)).show()
    }

    fun onValentinesDay() {
        routerService.routeToPath(this, RouterPath.PELREZO.VALENTINES_DAY_ACTIVITIES, mapOf("targetUserId" to targetId, "otherPartyAvatar" to (client?.avatar ?: "")))
    }

    fun onVideoClose() {
        // The player is released as well as hidden.
        videoPlayer.release()
        rl_video.visibility = View.GONE
    }

    fun onVideoCallClose() {
        rl_video_call.visibility = View.GONE
    }

    fun onVideoCallClick() {
        // This and onVideoClick make the same request: a cost check for a video call to this
        // target.
        checkService.getChatConsumption(targetId, "videoCall")
    }

    fun onVideoClick() {
        checkService.getChatConsumption(targetId, "videoCall")
    }

    fun onImNext() {
        // Forwards to the first chat fragment found. Nothing happens if no such fragment is
        // attached.
        supportFragmentManager.fragments.filterIsInstance<FixCustomConversationFragment>().firstOrNull()?.onNextImActView()
    }

    override fun onClientResponse(bean: ClientBean) {
        client = bean
        title?.text = bean.nickname
        // Only online_status 1 shows the online label, and the icon copies the label's visibility.
        tv_online.visibility = if (bean.online_status == 1) View.VISIBLE else View.GONE
        iv_online.visibility = tv_online.visibility
        // An empty or null avatar leaves the current image in place.
        if (!bean.avatar.isNullOrEmpty()) Glide.with(this).load(bean.avatar).into(other_avatar)
    }

    override fun onSettingsResponse(result: Boolean, bean: SettingsResponse?, message: String) {
    }

    override fun onTipsResponse(bean: List<AdvertisementBean>) {
        // An empty list leaves the marquee untouched. Otherwise the title of each tip scrolls
        // through.
        if (bean.isNotEmpty()) mv_tishi.startWithList(bean.map { it.title })
    }

    override fun onAvatarFrameResponse(bean: List<AvatarFrameBean>) {
    }

    override fun onRelationResponse(success: Boolean, bean: RelationBean) {
        relation = bean
        // isBlacked drives the warning that the partner has blocked this user. isBlack, used in
        // onMore, is this user's own block.
        tv_warning.visibility = if (bean.isBlacked) View.VISIBLE else View.GONE
        tv_warning.text = if (bean.isBlacked) "对方已将你拉黑，消息无法送达" else ""
    }

    override fun onReportResponse() {
    }

    override fun onWechatStatus(data: WechatStatusBean) {
    }

    override fun onCheckCost(bean: FemaleCostBean?) {
    }

    override fun onRefreshIntimacy() {
        // Fetches the value again instead of receiving it, so the label follows the server.
        conversationPresenter.getIntimacy(targetId)
    }

    override fun onIntimacyResponse(data: Float) {
        intimacy = data
        // The float fills the e_intimacy format string.
        tv_intimacy.text = getString(R.string.e_intimacy, data)
    }

    override fun onShortVideoResponse(bean: ShortVideoBean.ShortVideo) {
    }

    override fun onGiftPlay(url: String) {
    }

    override fun onLikeResponse(show: Boolean) {
    }

    override fun onNextImAct(content: String) {
    }

    override fun onChatCount(data: ChatCount) {
    }

    override fun onIsFriendResponse(data: Boolean) {
    }

    override fun onRemarksName(data: Boolean?) {
    }

    override fun onValentineEnableResponse(data: Boolean) {
    }

    override fun onJoinBlacklist(data: Boolean) {
        // On success the relation is reloaded, so the warning and menu show the change. A failure
        // is silent, here and in onRemoveBlacklist.
        if (data) {
            toast("已拉黑")
            conversationPresenter.getRelation(targetId)
        }
    }

    override fun onRemoveBlacklist(data: Boolean) {
        if (data) {
            toast("已取消拉黑")
            conversationPresenter.getRelation(targetId)
        }
    }

    override fun onAddFriendResponse(success: Boolean) {
        if (success) toast("好友申请已发送")
    }

    override fun onClose(bean: Boolean?) {
        // Only an explicit true closes the chat. Both false and null keep it open.
        if (bean == true) finish()
    }

    /**
     * The portal hooks from the base activity are unused here.
     */
    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun showTitle(title: String) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun showUnreadMsgCount(fragmentRef: BaseMainFragment, count: Int) {
    }
}
