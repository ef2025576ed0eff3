/*
 * Backs a person's page with many one-shot web calls. Each sends the login token and routes a
 * failure to a toast, a false flag or nowhere, and a success to one view callback. Media keys from
 * the server become signed URLs through ossService, either with signClients or field by field in
 * sign. Two values last across calls: momentPage for paged moments, and wechatTarget for the
 * person whose WeChat number may be opened.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.beans.pelrezo.GuardResponse
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IPersonalDetailPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IPersonDetailActivity
import javax.inject.Inject

/**
 * Another person's page (or one's own): their card, profile rows, album, moments, short videos
 * and guards; like, greet, chat, calls, friend request, remark name, WeChat, report and black
 * list. Media keys from the server are signed before the page shows them.
 */
class PersonalDetailPresenter : BasePresenter<IPersonDetailActivity>(), IPersonalDetailPresenter {

    companion object {
        /**
         * The number of moments a page; an answer shorter than this counts as the last page.
         */
        private const val MOMENT_PAGE = 10
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var suggestService: ISuggestService

    /**
     * The page refreshMoment asks for next, reset to 1 after a short or empty page.
     */
    private var momentPage = 1

    /**
     * The token is read on every use, so a new login token is picked up.
     */
    private val token get() = loginService.getToken()

    private fun toast(msg: String) {
        view.get()?.toast(msg)
    }

    override fun lookClient(userId: String) {
        // Both the failure and the result are ignored.
        webApi.lookClient(token, userId).fetch({}) {}
    }

    override fun reportHomePage(id: String) {
        // Makes the same request as lookClient.
        lookClient(id)
    }

    override fun getClient(id: String) {
        // The client is signed as a one-item list, and a null client shows nothing.
        webApi.requestClientInfo(token, id).fetch(::toast) { client ->
            client?.let { view.get()?.onClientResponse(ossService.signClients(listOf(it))[0]) }
        }
    }

    override fun getProfile(id: String) {
        webApi.getUserProfile(token, id).fetch(::toast) { view.get()?.onProfileResponse(it) }
    }

    override fun getAlbum(id: String) {
        // Each cover keeps both the raw url and its signed form. A null album or a null list gives
        // the view an empty list.
        webApi.getAlbum(token, id, 20, 2).fetch(::toast) { album ->
            val covers = album?.list?.map { CoverBean(it.id, it.url, ossService.sign(it.url), null, it.status, false, false) }
            view.get()?.onCoverUpdate(covers ?: emptyList())
        }
    }

    override fun getFriendCircle(id: String) {
        webApi.getUserMoments(token, id, 1, MOMENT_PAGE).fetch(::toast) { moments ->
            val images = ArrayList<String>()
            // Flattens the pictures of the first MOMENT_PAGE moments into one list. Each images
            // value is split on commas, empty pieces such as the middle of "a,,b" are skipped, and
            // each picture is signed.
            moments?.forEach { m -> m.images?.split(",")?.filter { it.isNotEmpty() }?.forEach { images.add(ossService.signImageUrl(it)) } }
            view.get()?.onFriendCircle(images)
        }
    }

    /**
     * The first page of the person's moments; each further call while the list lasts gives the
     * next page (isNextPage), and a refresh after the last page starts over.
     */
    override fun refreshMoment(id: String) {
        // A failure reports whether a later page failed and leaves momentPage alone, so the next
        // call asks for the same page again.
        webApi.getUserMoments(token, id, momentPage, MOMENT_PAGE).fetch({ msg ->
            view.get()?.onRefreshComplete(null, momentPage > 1, msg)
        }) { moments ->
            val next = momentPage > 1
            // With MOMENT_PAGE 10: page 1 returns 10 moments, so momentPage becomes 2 and the next
            // call reports a next page. If page 2 returns 4, momentPage goes back to 1 and the
            // following call starts over.
            momentPage = if (moments.isNullOrEmpty() || moments.size < MOMENT_PAGE) 1 else momentPage + 1
            view.get()?.onRefreshComplete(moments?.map { sign(it) }, next, "")
        }
    }

    /**
     * Changes the bean in place and returns it. The avatar, each non-empty picture in the comma
     * list and the video are signed.
     */
    private fun sign(m: MomentBean): MomentBean {
        m.avatar = ossService.sign(m.avatar)
        m.images = m.images?.split(",")?.filter { it.isNotEmpty() }?.joinToString(",") { ossService.signImageUrl(it) }
        m.video = ossService.sign(m.video)
        return m
    }

    override fun getShortVideo(id: String) {
        // A null list gives the view an empty list.
        webApi.getUserShortVideos(token, id).fetch(::toast) { videos ->
            view.get()?.onShortVideoResponse(videos?.toMutableList() ?: mutableListOf())
        }
    }

    override fun like(clientBean: ClientBean) {
        webApi.like(token, jsonBody("targetUid" to clientBean.id)).fetch({ msg ->
            toast(msg)
            view.get()?.onLikeResponse(false)
        }) {
            // The local bean is marked as liked only after the server accepts the like.
            clientBean.is_my_like = true
            view.get()?.onLikeResponse(true)
        }
    }

    override fun strangerHi(id: String) {
        // The view gets the answer's result and its msg, or an empty string when there is no msg.
        webApi.strangerHi(token, jsonBody("targetUid" to id)).fetch(::toast) { hi ->
            hi?.let { view.get()?.onStrangerHi(it.result, it.msg ?: "") }
        }
    }

    /**
     * phone is the person's id; the answer is the user's coins against the person's prices.
     */
    override fun checkConsumption(phone: String, phoneNumConsumption: String) {
        webApi.getChatCost(token, phone).fetch({ msg ->
            view.get()?.onFemaleCostError(false, msg)
        }) { cost ->
            cost?.let { view.get()?.onFemaleCost(it) }
        }
    }

    override fun smsContact(mContext: Context, clientBean: ClientBean) {
        // The IM side gets the person's info before anything opens; the audio and video calls
        // below do the same.
        imService.updateUserInfo(clientBean)
        imService.startConversation(mContext, clientBean.id)
    }

    override fun audioContact(context: Context, clientBean: ClientBean) {
        imService.updateUserInfo(clientBean)
        imService.startSingleAudioCall(context, clientBean.id, false)
    }

    override fun videoContact(mContext: Context, clientBean: ClientBean) {
        imService.updateUserInfo(clientBean)
        imService.startSingleVideoCall(mContext, clientBean.id, false)
    }

    override fun videoCardStatus(id: String) {
        loginService.getVideoStatus(id)
    }

    /**
     * content is what the user wrote with the request; the person is told of it by the server.
     */
    override fun addFriend(clientBean: ClientBean, content: String) {
        webApi.addFriend(token, clientBean.id).fetch({ msg ->
            toast(msg)
            view.get()?.onAddFriendResponse(false)
        }) {
            // The text goes out as a chat message only after the request succeeds, and only when
            // it is not blank.
            if (content.isNotBlank()) imService.sendMessage(clientBean.id, content)
            view.get()?.onAddFriendResponse(true)
        }
    }

    override fun checkFriend(id: String) {
        // Failures are silent, and a missing relation counts as not a friend.
        webApi.getRelation(token, id).fetch({}) { relation ->
            view.get()?.onIsFriendResponse(relation?.isFriend == true)
        }
    }

    override fun getRelation(id: String) {
        webApi.getRelation(token, id).fetch({}) { relation ->
            view.get()?.onRelationResponse(relation?.intimacy ?: 0f)
        }
    }

    override fun addBlackList(id: String) {
        // Makes the same request as joinBlacklist.
        joinBlacklist(id)
    }

    override fun joinBlacklist(id: String) {
        webApi.joinBlacklist(token, id).fetch({ msg ->
            toast(msg)
            view.get()?.onJoinBlacklist(false)
        }) { view.get()?.onJoinBlacklist(true) }
    }

    override fun removeBlacklist(id: String) {
        webApi.removeBlacklist(token, id).fetch({ msg ->
            toast(msg)
            view.get()?.onRemoveBlacklist(false)
        }) { view.get()?.onRemoveBlacklist(true) }
    }

    /**
     * The pictures are uploaded first (to "<userId>/report/<time><ext>"), then the report is sent
     * with their keys.
     */
    override fun submitReport(clientId: String, content: String, uploadImages: List<LocalMedia>, type: String, contact: String) {
        // All the upload callbacks share keys, and send reads it when it runs, so the body carries
        // whatever keys are in it at that moment.
        val keys = ArrayList<String>()
        val send = {
            webApi.reportUser(token, jsonBody("targetId" to clientId, "content" to content, "type" to type, "contact" to contact,
                "images" to keys.joinToString(","))).fetch(::toast) { view.get()?.onReportResponse() }
        }
        if (uploadImages.isEmpty()) {
            send()
            return
        }
        // Every upload starts at once. Keys enter the list in the order the uploads finish, not in
        // picture order.
        for ((i, media) in uploadImages.withIndex()) {
            val path = media.compressPath ?: media.path
            // The index keeps pictures started in the same millisecond apart, and the extension is
            // taken from the file path.
            val key = "${loginService.getUserId()}/report/${System.currentTimeMillis()}_$i${FileUtils.getExtension(path)}"
            ossService.asyncPutImage(loginService.getUserId(), token, key, path, object : ICallback<Boolean> {
                override fun onSuccess(r: Boolean) {
                    keys.add(key)
                    // The report is sent only when every picture has succeeded. A single failure
                    // shows a toast, and the report never goes out.
                    if (keys.size == uploadImages.size) send()
                }

                override fun onError(error: Exception) {
                    toast(error.message ?: error.toString())
                }
            })
        }
    }

    override fun getWechatStatus(clientId: String?) {
        clientId ?: return
        // The id is stored before the request, so viewWechat can use it even when the status
        // request fails.
        wechatTarget = clientId
        // A failure gives the view null.
        webApi.getWechatStatus(token, clientId).fetch({ view.get()?.onWechatStatus(null) }) { view.get()?.onWechatStatus(it) }
    }

    /**
     * Only getWechatStatus sets this, and only with a non-null id; until then viewWechat does
     * nothing.
     */
    private var wechatTarget: String? = null

    /**
     * Opens the WeChat number of the person last asked about (getWechatStatus), which then comes
     * again with the number.
     */
    override fun viewWechat() {
        val target = wechatTarget ?: return
        webApi.viewWechat(token, target).fetch({ msg ->
            toast(msg)
            view.get()?.onViewWechat(false)
        }) {
            view.get()?.onViewWechat(true)
            getWechatStatus(target)
        }
    }

    override fun remindWechat(clientId: String) {
        // Success shows a fixed toast text.
        webApi.remindWechat(token, clientId).fetch(::toast) { toast("已提醒对方设置微信") }
    }

    override fun setRemarksName(id: String, remarksName: String?) {
        // A null remark name is passed on as it is.
        webApi.setRemarksName(token, id, remarksName).fetch({ msg ->
            toast(msg)
            view.get()?.onRemarksName(false)
        }) { view.get()?.onRemarksName(true) }
    }

    override fun getRemarksName(id: String?) {
        id ?: return
        webApi.getRemarksName(token, id).fetch({}) { view.get()?.onRemarksNameResponse(it) }
    }

    /**
     * Whether the user has given the person a remark name.
     */
    override fun getClose(id: String) {
        // A null or empty remark name counts as none.
        webApi.getRemarksName(token, id).fetch({}) { view.get()?.onClose(!it.isNullOrEmpty()) }
    }

    override fun getGuard(id: String) {
        webApi.getGuardList(token, id, 3).fetch({}) { guards ->
            guards?.forEach { it.avatar = ossService.sign(it.avatar) }
            // Each guard's avatar is signed in place, and a null list reaches the view as a
            // GuardResponse whose list is null.
            view.get()?.onGuardResponse(GuardResponse().apply { list = guards })
        }
    }

    override fun getCertifyStatus() {
        // A null status in a successful answer is ignored.
        webApi.getVerifyStatus(token).fetch({}) { status -> status?.let { view.get()?.onStatusChanged(it) } }
    }

    /**
     * Makes the recorded greeting's voice the user's own voice introduction.
     */
    override fun updateAudio(item: GreetingBean) {
        // Nothing happens when the greeting has no voice. Otherwise its duration is sent along
        // under voice_duration.
        val voice = item.voice ?: return
        webApi.updateClient(token, loginService.getUserId(), jsonBody("voice" to voice, "voice_duration" to item.duration)).fetch(::toast) {
            toast("设置成功")
        }
    }
}
