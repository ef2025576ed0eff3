/*
 * Retrofit builds an implementation of this interface; nothing here runs on its own. Each
 * Observable method is cold: every subscription sends a new request, on the subscribing thread
 * because RestClient uses RxJava2CallAdapterFactory.create(), and emits the decoded envelope then
 * completes, or fails with HttpException for a non-2xx status. The Call methods send nothing until
 * execute or enqueue; enqueue callbacks reach the main thread through RestClient's callback
 * executor, and a non-2xx status arrives as a response, not a failure. A null token drops the
 * token header, since Retrofit skips null header values.
 */
package com.pelrezo.base.rest

import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ActivityProgressResponse
import com.pelrezo.interfaces.beans.pelrezo.ActivityRankingResponse
import com.pelrezo.interfaces.beans.pelrezo.AlbumBean
import com.pelrezo.interfaces.beans.pelrezo.AppVersionBean
import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse
import com.pelrezo.interfaces.beans.pelrezo.BonusResponse
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.ChannelRewardBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeResponse
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsResponse
import com.pelrezo.interfaces.beans.pelrezo.DeptBean
import com.pelrezo.interfaces.beans.pelrezo.DisplaySwitch
import com.pelrezo.interfaces.beans.pelrezo.EvaluationStatusBean
import com.pelrezo.interfaces.beans.pelrezo.FodderBean
import com.pelrezo.interfaces.beans.pelrezo.InteractionBean
import com.pelrezo.interfaces.beans.pelrezo.InviteResponse
import com.pelrezo.interfaces.beans.pelrezo.MissionResponse
import com.pelrezo.interfaces.beans.pelrezo.NotFrozenBean
import com.pelrezo.interfaces.beans.pelrezo.PopupBean
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.StrangerHiBean
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse
import com.pelrezo.interfaces.beans.pelrezo.TemporaryTokenBean
import com.pelrezo.interfaces.beans.pelrezo.TotalNotFrozenBean
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.beans.pelrezo.ClientLoginBean
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.beans.oss.OssInfoData
import com.pelrezo.interfaces.beans.pelrezo.RelationBean
import com.pelrezo.interfaces.beans.pelrezo.OnlineRemindBean
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.BlacklistBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.beans.pelrezo.ContactBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.SystemMessage
import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.beans.pelrezo.AlipayCertifyBean
import com.pelrezo.interfaces.beans.pelrezo.BankCard
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.CouponBean
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean
import com.pelrezo.interfaces.beans.pelrezo.EarningBean
import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean
import com.pelrezo.interfaces.beans.pelrezo.ExchangeResponse
import com.pelrezo.interfaces.beans.pelrezo.ExpendBean
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.beans.pelrezo.GiftResponse
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.beans.pelrezo.ProfileBean
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.beans.pelrezo.VoiceAuditBean
import com.pelrezo.interfaces.beans.pelrezo.WechatInfoBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.beans.pelrezo.GiftRollResponse
import com.pelrezo.interfaces.beans.pelrezo.GuardBean
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's web backend (Retrofit, built by RestClient.webApi(baseUrl)). One convention for all
 * calls, so that a server can answer them mechanically:
 * - every call is `POST <baseUrl>api/<methodName>` (the two getCitySwitch forms share a path: no
 *   body reads the switch, a body sets it);
 * - the session token goes in the `token` header (absent on randomNickname and
 *   getPaymentDisplaySwitch); the income calls name that argument `params`;
 * - every other scalar argument is a query parameter named like the Kotlin parameter
 *   (`?pageId=1&pageSize=20`);
 * - a RequestBody argument is the JSON request body (`application/json`), built by the caller;
 * - the answer is the JSON envelope `{code, message, data}` (code 0 = success, see ResponseBean),
 *   except for getSeekingList, getCreateMarriageSeeking, getSeekingNotices and getStoryList,
 *   whose raw body the caller reads.
 */
interface WebApi {

    /**
     * Deletes with a JSON body; data is typed Any, so only the envelope's code and message carry a
     * known shape.
     */
    @POST("api/deleteShortVideo")
    fun deleteShortVideo(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Separate path from like below; this one decodes data as Boolean.
     */
    @POST("api/dynamicLike")
    fun dynamicLike(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Boolean>>

    /**
     * Body only, no query parameters; data decodes as Boolean.
     */
    @POST("api/evaluation")
    fun evaluation(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Boolean>>

    /**
     * Query names are targetUid and rcRoom, e.g. targetUid=7 and rcRoom=r1 give
     * api/evaluationStatus?targetUid=7&rcRoom=r1.
     */
    @POST("api/evaluationStatus")
    fun evaluationStatus(
        @Header("token") token: String?,
        @Query("targetUid") targetUid: String,
        @Query("rcRoom") rcRoom: String
    ): Observable<ResponseBean<EvaluationStatusBean>>

    /**
     * Data decodes into a MutableList, so the caller may add to or remove from the returned list.
     */
    @POST("api/getActivityLabel")
    fun getActivityLabel(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<MutableList<AvatarFrameBean>>>

    /**
     * The path is exactly api/getActivityRankin, as the method name is spelled.
     */
    @POST("api/getActivityRankin")
    fun getActivityRankin(@Header("token") token: String?): Observable<ResponseBean<ActivityRankingResponse>>

    /**
     * Pages by size only, with no pageId: targetId=5, pageSize=9, type=1 give
     * ?targetId=5&pageSize=9&type=1.
     */
    @POST("api/getAlbum")
    fun getAlbum(
        @Header("token") token: String?,
        @Query("targetId") targetId: String,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): Observable<ResponseBean<AlbumBean>>

    /**
     * The token header is the only input sent.
     */
    @POST("api/getChannelReward")
    fun getChannelReward(@Header("token") token: String?): Observable<ResponseBean<ChannelRewardBean>>

    @POST("api/getCitySwitch")
    fun getCitySwitch(@Header("token") token: String?): Observable<ResponseBean<Int>>

    @POST("api/getCitySwitch")
    fun getCitySwitch(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Int>>

    /**
     * showCompleteInfo is an Int, sent as a number, e.g.
     * ?pageId=1&pageSize=20&type=0&showCompleteInfo=1.
     */
    @POST("api/getCloseFriends")
    fun getCloseFriends(
        @Header("token") token: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("showCompleteInfo") showCompleteInfo: Int
    ): Observable<ResponseBean<CloseFriendsResponse>>

    /**
     * A Call runs once: a second execute or enqueue throws IllegalStateException, so a retry needs
     * clone().
     */
    @POST("api/getCreateMarriageSeeking")
    fun getCreateMarriageSeeking(@Header("token") token: String?, @Body body: RequestBody): Call<ResponseBody>

    /**
     * The target is named userId here, not targetId.
     */
    @POST("api/getFodders")
    fun getFodders(@Header("token") token: String?, @Query("userId") userId: String): Observable<ResponseBean<FodderBean>>

    /**
     * No token header, so it can be called before sign-in.
     */
    @POST("api/getPaymentDisplaySwitch")
    fun getPaymentDisplaySwitch(): Observable<ResponseBean<DisplaySwitch>>

    /**
     * Data is declared as a read-only Kotlin List of PopupBean.
     */
    @POST("api/getPopups")
    fun getPopups(@Header("token") token: String?): Observable<ResponseBean<List<PopupBean>>>

    @POST("api/getProgressActivities")
    fun getProgressActivities(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<ActivityProgressResponse>>

    /**
     * Paged with pageId and pageSize only; no target is sent.
     */
    @POST("api/getRewardRecord")
    fun getRewardRecord(
        @Header("token") token: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<RewardProgressResponse>>

    /**
     * Raw body: the caller must read or close it, and ResponseBody.string() does both; the
     * envelope is not decoded here.
     */
    @POST("api/getSeekingList")
    fun getSeekingList(
        @Header("token") token: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * Same result type as requestSettings but a different path, so the two can answer differently.
     */
    @POST("api/getSettings")
    fun getSettings(@Header("token") token: String?): Observable<ResponseBean<SettingsResponse>>

    /**
     * Token only; data decodes as CertifyStatusBean.
     */
    @POST("api/getVerifyStatus")
    fun getVerifyStatus(@Header("token") token: String?): Observable<ResponseBean<CertifyStatusBean>>

    /**
     * userId travels in the query and the JSON in the body of one request; data is declared
     * nullable (Any?).
     */
    @POST("api/putFodder")
    fun putFodder(@Header("token") token: String?, @Query("userId") userId: String, @Body body: RequestBody): Observable<ResponseBean<Any?>>

    /**
     * No token header; data is a single String.
     */
    @POST("api/randomNickname")
    fun randomNickname(): Observable<ResponseBean<String>>

    @POST("api/requestBonus")
    fun requestBonus(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BonusResponse>>

    /**
     * miniUid and type are Strings, sent as given, e.g. ?pageId=1&pageSize=20&miniUid=u1&type=2.
     */
    @POST("api/requestChargeList")
    fun requestChargeList(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("miniUid") miniUid: String,
        @Query("type") type: String
    ): Observable<ResponseBean<ChargeResponse>>

    /**
     * requestChatDept, requestFreezeDept and requestGiftDept take the same arguments and decode
     * the same BaseResponse<DeptBean>; only the path differs.
     */
    @POST("api/requestChatDept")
    fun requestChatDept(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BaseResponse<DeptBean>>>

    /**
     * targetId names the client whose ClientBean comes back; see requestClient for the User form
     * keyed by userId.
     */
    @POST("api/requestClientInfo")
    fun requestClientInfo(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<ClientBean>>

    @POST("api/requestFreezeDept")
    fun requestFreezeDept(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BaseResponse<DeptBean>>>

    @POST("api/requestGiftDept")
    fun requestGiftDept(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BaseResponse<DeptBean>>>

    /**
     * Named token, unlike the income calls beside it, though it fills the same header.
     */
    @POST("api/requestInviteList")
    fun requestInviteList(
        @Header("token") token: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<InviteResponse>>

    @POST("api/requestMission")
    fun requestMission(@Header("token") token: String?): Observable<ResponseBean<MissionResponse>>

    /**
     * day is a String placed after the paging parameters: ?pageId=1&pageSize=20&day=d.
     */
    @POST("api/requestNotFreezeDept")
    fun requestNotFreezeDept(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("day") day: String
    ): Observable<ResponseBean<BaseResponse<NotFrozenBean>>>

    @POST("api/requestSettings")
    fun requestSettings(@Header("token") token: String?): Observable<ResponseBean<SettingsResponse>>

    /**
     * Data decodes as BaseResponse<TotalNotFrozenBean>, a different item type from
     * requestNotFreezeDept.
     */
    @POST("api/requestTotalNotFreezeDept")
    fun requestTotalNotFreezeDept(
        @Header("token") params: String?,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BaseResponse<TotalNotFrozenBean>>>

    /**
     * Path api/requestWithdraw with userId only; distinct from withdraw, which sends a JSON body.
     */
    @POST("api/requestWithdraw")
    fun requestWithdraw(@Header("token") token: String?, @Query("userId") userId: String): Observable<ResponseBean<Withdraw>>

    /**
     * Shares StrangerHiBean as its data type with dynamicComment.
     */
    @POST("api/strangerHi")
    fun strangerHi(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<StrangerHiBean>>

    /**
     * type is an Int and the only query parameter.
     */
    @POST("api/taskList")
    fun taskList(@Header("token") token: String?, @Query("type") type: Int): Observable<ResponseBean<TaskResponse>>

    /**
     * Sends userId in the query and a JSON body in the same request.
     */
    @POST("api/updateClient")
    fun updateClient(@Header("token") token: String?, @Query("userId") userId: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/updateProfile")
    fun updateProfile(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Retrofit sends a RequestBody as given, so its media type and bytes are whatever the caller
     * built.
     */
    @POST("api/uploadPhotoAndVideo")
    fun uploadPhotoAndVideo(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/videoInteraction")
    fun videoInteraction(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<InteractionBean>>

    /**
     * No token header, so it is callable before a session exists; data decodes as ClientLoginBean,
     * as for the other login calls.
     */
    @POST("api/loginWithPwd")
    fun loginWithPwd(@Body body: RequestBody): Observable<ResponseBean<ClientLoginBean>>

    /**
     * Same result type as loginWithPwd; only the path and body differ.
     */
    @POST("api/loginWithWx")
    fun loginWithWx(@Body body: RequestBody): Observable<ResponseBean<ClientLoginBean>>

    /**
     * Unlike loginWithWx, carries the token header.
     */
    @POST("api/registerWx")
    fun registerWx(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Keyed by userId and decoded as User, unlike requestClientInfo (targetId, ClientBean).
     */
    @POST("api/requestClient")
    fun requestClient(@Header("token") token: String?, @Query("userId") userId: String): Observable<ResponseBean<User>>

    /**
     * Token only; data decodes as OssInfoData.
     */
    @POST("api/getOssInfo")
    fun getOssInfo(@Header("token") token: String?): Observable<ResponseBean<OssInfoData>>

    /**
     * targetId in the query; data untyped.
     */
    @POST("api/getVideoStatus")
    fun getVideoStatus(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Any>>

    /**
     * Token only; data untyped, so only code and message have a known shape.
     */
    @POST("api/getConversationState")
    fun getConversationState(@Header("token") token: String?): Observable<ResponseBean<Any>>

    /**
     * Only the token is sent; data is untyped.
     */
    @POST("api/logout")
    fun logout(@Header("token") token: String?): Observable<ResponseBean<Any>>

    /**
     * Path getRemarkName decodes Boolean; getRemarksName is another path that decodes String.
     */
    @POST("api/getRemarkName")
    fun getRemarkName(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    /**
     * targetId in the query; data decodes as RelationBean.
     */
    @POST("api/getRelation")
    fun getRelation(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<RelationBean>>

    @POST("api/getOnlineRemindStatus")
    fun getOnlineRemindStatus(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<OnlineRemindBean>>

    /**
     * Body-based and untyped; dynamicLike is a separate path with Boolean data.
     */
    @POST("api/like")
    fun like(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Paged list decoded as List<ClientBean>, the same item type as getOnlineList and
     * getNearbyList.
     */
    @POST("api/getStrangers")
    fun getStrangers(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<ClientBean>>>

    /**
     * No paging arguments; the token is the only input.
     */
    @POST("api/randomMatch")
    fun randomMatch(@Header("token") token: String?): Observable<ResponseBean<List<ClientBean>>>

    /**
     * type is an Int query parameter, e.g. ?type=2.
     */
    @POST("api/getBanner")
    fun getBanner(@Header("token") token: String?, @Query("type") type: Int): Observable<ResponseBean<List<AdvertisementBean>>>

    // H: settings, safety, web pages
    @POST("api/getSetting")
    fun getSetting(@Header("token") token: String?): Observable<ResponseBean<Setting>>

    /**
     * Sends changes as a body and decodes the same Setting type that getSetting returns.
     */
    @POST("api/updateSetting")
    fun updateSetting(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Setting>>

    @POST("api/getBlackList")
    fun getBlackList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<BlacklistBean>>>

    /**
     * Path removeBlackList with a JSON body; removeBlacklist below differs only in letter case and
     * sends targetId in the query instead.
     */
    @POST("api/removeBlackList")
    fun removeBlackList(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Boolean>>

    /**
     * Path api/report; reportUser at the end is a different path with the same shape.
     */
    @POST("api/report")
    fun report(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Boolean>>
    // E: messages

    @POST("api/getContacts")
    fun getContacts(@Header("token") token: String?): Observable<ResponseBean<List<ContactBean>>>

    /**
     * Paged; data is List<AddFriendResponse>.
     */
    @POST("api/getFriendRequests")
    fun getFriendRequests(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<AddFriendResponse>>>

    /**
     * targetId in the query, no body; data untyped.
     */
    @POST("api/addFriend")
    fun addFriend(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Any>>

    /**
     * agree is an Int, e.g. applyId=9 and agree=1 give ?applyId=9&agree=1.
     */
    @POST("api/handleFriendRequest")
    fun handleFriendRequest(@Header("token") token: String?, @Query("applyId") applyId: String, @Query("agree") agree: Int): Observable<ResponseBean<Boolean>>

    /**
     * The query parameter is named friendId, not targetId.
     */
    @POST("api/deleteFriend")
    fun deleteFriend(@Header("token") token: String?, @Query("friendId") friendId: String): Observable<ResponseBean<Any>>

    /**
     * Token only; data is a List<SystemMessage>, with no paging arguments.
     */
    @POST("api/getSystemMessages")
    fun getSystemMessages(@Header("token") token: String?): Observable<ResponseBean<List<SystemMessage>>>

    /**
     * Token only; data decodes as Int.
     */
    @POST("api/readSystemMessages")
    fun readSystemMessages(@Header("token") token: String?): Observable<ResponseBean<Int>>

    /**
     * Data decodes as Float.
     */
    @POST("api/getIntimacy")
    fun getIntimacy(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Float>>

    /**
     * Adds by targetId in the query; removeBlacklist takes the same parameter.
     */
    @POST("api/joinBlacklist")
    fun joinBlacklist(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    @POST("api/removeBlacklist")
    fun removeBlacklist(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    /**
     * Same FemaleCostBean result as checkConsumption, which also sends a type.
     */
    @POST("api/getChatCost")
    fun getChatCost(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<FemaleCostBean>>

    /**
     * freeVideo is overloaded: this form sends no query, the one further down adds roomId to the
     * same path.
     */
    @POST("api/freeVideo")
    fun freeVideo(@Header("token") token: String?): Observable<ResponseBean<Boolean>>

    /**
     * Token only; data is an Int.
     */
    @POST("api/getRocketStatus")
    fun getRocketStatus(@Header("token") token: String?): Observable<ResponseBean<Int>>

    /**
     * status is an Int query parameter and data comes back as Int, as in getRocketStatus.
     */
    @POST("api/setRocketStatus")
    fun setRocketStatus(@Header("token") token: String?, @Query("status") status: Int): Observable<ResponseBean<Int>>

    /**
     * Token only; data is a Boolean.
     */
    @POST("api/isForeverSpeeding")
    fun isForeverSpeeding(@Header("token") token: String?): Observable<ResponseBean<Boolean>>

    /**
     * Token only; data is an Int.
     */
    @POST("api/greetingCount")
    fun greetingCount(@Header("token") token: String?): Observable<ResponseBean<Int>>

    /**
     * Takes pageSize but no pageId.
     */
    @POST("api/recentOnline")
    fun recentOnline(@Header("token") token: String?, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<ClientBean>>>

    /**
     * data is declared nullable (ClientBean?).
     */
    @POST("api/exitRecommend")
    fun exitRecommend(@Header("token") token: String?): Observable<ResponseBean<ClientBean?>>
    // D: moments and calls
    @POST("api/getMomentList")
    fun getMomentList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<MomentBean>>>

    /**
     * Keyed by userId; getUserMoments further down is a separate path keyed by targetId with the
     * same List<MomentBean> result.
     */
    @POST("api/getUserMomentList")
    fun getUserMomentList(
        @Header("token") token: String?,
        @Query("userId") userId: String,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<List<MomentBean>>>

    /**
     * Body in, a String as data out.
     */
    @POST("api/postMoment")
    fun postMoment(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<String>>

    /**
     * momentId in the query; no body.
     */
    @POST("api/deleteMoment")
    fun deleteMoment(@Header("token") token: String?, @Query("momentId") momentId: String): Observable<ResponseBean<Boolean>>

    /**
     * Decodes StrangerHiBean, the type strangerHi returns.
     */
    @POST("api/dynamicComment")
    fun dynamicComment(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<StrangerHiBean>>

    /**
     * type is a String here.
     */
    @POST("api/checkConsumption")
    fun checkConsumption(@Header("token") token: String?, @Query("targetId") targetId: String, @Query("type") type: String): Observable<ResponseBean<FemaleCostBean>>

    /**
     * freeCall is a Boolean sent as text: toUserId=u2, roomId=r1, freeCall=true, mediaType=1 give
     * ?toUserId=u2&roomId=r1&freeCall=true&mediaType=1.
     */
    @POST("api/createRoom")
    fun createRoom(
        @Header("token") token: String?,
        @Query("toUserId") toUserId: String,
        @Query("roomId") roomId: String,
        @Query("freeCall") freeCall: Boolean,
        @Query("mediaType") mediaType: Int
    ): Observable<ResponseBean<Boolean>>

    /**
     * Same arguments as startVideo; data decodes as Long.
     */
    @POST("api/startAudio")
    fun startAudio(@Header("token") token: String?, @Query("toUserId") toUserId: String, @Query("roomId") roomId: String): Observable<ResponseBean<Long>>

    @POST("api/startVideo")
    fun startVideo(@Header("token") token: String?, @Query("toUserId") toUserId: String, @Query("roomId") roomId: String): Observable<ResponseBean<Long>>

    /**
     * Only roomId identifies the call; data is Long.
     */
    @POST("api/getCallDuration")
    fun getCallDuration(@Header("token") token: String?, @Query("roomId") roomId: String): Observable<ResponseBean<Long>>

    /**
     * Same shape as getCallDuration: roomId in, Long data out.
     */
    @POST("api/disconnectCall")
    fun disconnectCall(@Header("token") token: String?, @Query("roomId") roomId: String): Observable<ResponseBean<Long>>

    /**
     * Second form of freeVideo on the same path, adding roomId to the query.
     */
    @POST("api/freeVideo")
    fun freeVideo(@Header("token") token: String?, @Query("roomId") roomId: String): Observable<ResponseBean<Boolean>>

    /**
     * duration is an Int, the last of three query parameters.
     */
    @POST("api/videoPrivacy")
    fun videoPrivacy(
        @Header("token") token: String?,
        @Query("roomId") roomId: String,
        @Query("toUserId") toUserId: String,
        @Query("duration") duration: Int
    ): Observable<ResponseBean<Boolean>>

    /**
     * type comes before the paging parameters in the query, as in ?type=t&pageId=1&pageSize=20;
     * items are CallLogResponse.CallLog.
     */
    @POST("api/getCallLog")
    fun getCallLog(
        @Header("token") token: String?,
        @Query("type") type: String,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<List<CallLogResponse.CallLog>>>

    /**
     * sendVirtualHangUp and sendOfflineMessage take the same single targetId and decode Boolean.
     */
    @POST("api/sendVirtualHangUp")
    fun sendVirtualHangUp(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    @POST("api/sendOfflineMessage")
    fun sendOfflineMessage(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    /**
     * type in the query plus a JSON body in one request.
     */
    @POST("api/dataReport")
    fun dataReport(@Header("token") token: String?, @Query("type") type: String, @Body body: RequestBody): Observable<ResponseBean<Boolean>>
    // G: certification, tasks
    @POST("api/requestBindCode")
    fun requestBindCode(@Header("token") token: String?, @Query("phone") phone: String): Observable<ResponseBean<Any>>

    /**
     * Phone binding sends a JSON body; requestBindCode sends the phone in the query.
     */
    @POST("api/bindPhone")
    fun bindPhone(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/identifyPhone")
    fun identifyPhone(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * JSON body only; data untyped, like identifyPhone.
     */
    @POST("api/uploadIdCard")
    fun uploadIdCard(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/alipayCertify")
    fun alipayCertify(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<AlipayCertifyBean>>

    /**
     * certifyId is the only query parameter; data is Boolean.
     */
    @POST("api/checkAlipayCertify")
    fun checkAlipayCertify(@Header("token") token: String?, @Query("certifyId") certifyId: String): Observable<ResponseBean<Boolean>>

    /**
     * Token only; data is a String.
     */
    @POST("api/requestInviteUrl")
    fun requestInviteUrl(@Header("token") token: String?): Observable<ResponseBean<String>>
    // F: gifts, purchases, income and payout
    @POST("api/requestGift")
    fun requestGift(@Header("token") token: String?): Observable<ResponseBean<GiftResponse>>

    /**
     * Data is a List<GiftBean>, unlike requestGift's GiftResponse.
     */
    @POST("api/requestKnapsack")
    fun requestKnapsack(@Header("token") token: String?): Observable<ResponseBean<List<GiftBean>>>

    /** Body {giftId, targetId, count, content: "normal" (paid now) or "backpack"}. */
    @POST("api/sendGift")
    fun sendGift(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Token only; the goods come back as a List<DiamondGoodsBean>, unpaged.
     */
    @POST("api/requestDiamondGoods")
    fun requestDiamondGoods(@Header("token") token: String?): Observable<ResponseBean<List<DiamondGoodsBean>>>

    /** Body {productId, payType}; the order is made unpaid, the answer carries what the pay channel needs. */
    @POST("api/createOrder")
    fun createOrder(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<PayBean>>

    /**
     * orderId in the query; decodes ChargeBean, the type withdraw also returns.
     */
    @POST("api/getOrderStatus")
    fun getOrderStatus(@Header("token") token: String?, @Query("orderId") orderId: String): Observable<ResponseBean<ChargeBean>>

    /**
     * Paged into BaseResponse<ExpendBean>.
     */
    @POST("api/requestExpendList")
    fun requestExpendList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<BaseResponse<ExpendBean>>>

    /** Body {expendId, content, images: [object keys]}: the appeal of a frozen spend. */
    @POST("api/submitRedeem")
    fun submitRedeem(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/getCouponList")
    fun getCouponList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<BaseResponse<CouponBean>>>

    /**
     * Decodes Setting, the same type as getSetting and updateSetting.
     */
    @POST("api/getChargeSetting")
    fun getChargeSetting(@Header("token") token: String?): Observable<ResponseBean<Setting>>

    /** Body {type: msg / voice / video, price}. */
    @POST("api/updateChargeSetting")
    fun updateChargeSetting(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Setting>>

    /**
     * Decodes WithdrawCardBean, a different type from the BankCard of getBankCard.
     */
    @POST("api/getCardInformation")
    fun getCardInformation(@Header("token") token: String?): Observable<ResponseBean<WithdrawCardBean>>

    /**
     * Data decodes as Double.
     */
    @POST("api/requestTwoMonthDiamond")
    fun requestTwoMonthDiamond(@Header("token") token: String?): Observable<ResponseBean<Double>>

    /**
     * Token only; data decodes as EarningTypeBean.
     */
    @POST("api/getEarningType")
    fun getEarningType(@Header("token") token: String?): Observable<ResponseBean<EarningTypeBean>>

    /**
     * type and date are Strings sent ahead of paging: ?type=t&date=d&pageId=1&pageSize=20.
     */
    @POST("api/getEarningList")
    fun getEarningList(
        @Header("token") token: String?,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BaseResponse<EarningBean>>>

    /** Body {amount}: crystals exchanged into as many coins. */
    @POST("api/exchangeCrystal")
    fun exchangeCrystal(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Boolean>>

    /**
     * Paged into ExchangeResponse rather than BaseResponse.
     */
    @POST("api/getExchangeCrystalList")
    fun getExchangeCrystalList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<ExchangeResponse>>

    /** Body {channel: 1 bank card / 2 Alipay, amount (crystals), account, name} or {..., cardNo} for the card. */
    @POST("api/withdraw")
    fun withdraw(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<ChargeBean>>

    /**
     * data is declared nullable (BankCard?).
     */
    @POST("api/getBankCard")
    fun getBankCard(@Header("token") token: String?): Observable<ResponseBean<BankCard?>>

    /**
     * The cards as a List<BankCard>; no paging arguments.
     */
    @POST("api/getBankCardList")
    fun getBankCardList(@Header("token") token: String?): Observable<ResponseBean<List<BankCard>>>

    /** Body BankCard {number, name (bank), username, phone, ...}. */
    @POST("api/bindBankCard")
    fun bindBankCard(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<BankCard>>

    /** Body BankCard with the id of the card in use. */
    @POST("api/updateBankCard")
    fun updateBankCard(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<BankCard>>
    // B: profile

    @POST("api/checkInvitationCode")
    fun checkInvitationCode(@Header("token") token: String?, @Query("code") code: String): Observable<ResponseBean<Boolean>>

    /**
     * Same ProfileBean result as getUserProfile, on a different path.
     */
    @POST("api/requestProfile")
    fun requestProfile(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<ProfileBean>>

    @POST("api/getVoiceAutographStatus")
    fun getVoiceAutographStatus(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<VoiceAuditBean>>

    /**
     * addAlbum and deleteAlbum both take a JSON body and return untyped data.
     */
    @POST("api/addAlbum")
    fun addAlbum(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/deleteAlbum")
    fun deleteAlbum(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Paged for one targetId; items are ShortVideoBean.ShortVideo, unlike the CoverBean items of
     * getUserShortVideos.
     */
    @POST("api/getShortVideo")
    fun getShortVideo(
        @Header("token") token: String?,
        @Query("targetId") targetId: String,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<List<ShortVideoBean.ShortVideo>>>

    @POST("api/uploadShortVideo")
    fun uploadShortVideo(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Token only; data is a List<GreetingBean>.
     */
    @POST("api/getGreetings")
    fun getGreetings(@Header("token") token: String?): Observable<ResponseBean<List<GreetingBean>>>

    /**
     * addGreeting, setGreeting and deleteGreeting share one shape: JSON body in, untyped data out.
     */
    @POST("api/addGreeting")
    fun addGreeting(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/setGreeting")
    fun setGreeting(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/deleteGreeting")
    fun deleteGreeting(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("api/getWechatInfo")
    fun getWechatInfo(@Header("token") token: String?): Observable<ResponseBean<WechatInfoBean>>

    /**
     * Decodes WechatStatusBean, the type getWechatStatus also returns.
     */
    @POST("api/submitWechatSettings")
    fun submitWechatSettings(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<WechatStatusBean>>
    // A: start, sign-in, session, main screen
    @POST("api/requestCode")
    fun requestCode(@Query("phone") phone: String): Observable<ResponseBean<Any>>

    /**
     * No token header; phone, code, inviteCode and channelId all go in the query string of the
     * POST.
     */
    @POST("api/login")
    fun login(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("inviteCode") inviteCode: String,
        @Query("channelId") channelId: String
    ): Observable<ResponseBean<ClientLoginBean>>

    /**
     * No token header; oneKeyToken is a query parameter, not a header.
     */
    @POST("api/loginOneKey")
    fun loginOneKey(
        @Query("oneKeyToken") oneKeyToken: String,
        @Query("inviteCode") inviteCode: String,
        @Query("channelId") channelId: String
    ): Observable<ResponseBean<ClientLoginBean>>

    /**
     * No token header; channelId and channelType are Strings.
     */
    @POST("api/getTemporaryToken")
    fun getTemporaryToken(@Query("channelId") channelId: String, @Query("channelType") channelType: String): Observable<ResponseBean<TemporaryTokenBean>>

    /**
     * Header, two query parameters and a JSON body in one request.
     */
    @POST("api/updateDevice")
    fun updateDevice(
        @Header("token") token: String?,
        @Query("channelId") channelId: String,
        @Query("channelType") channelType: String,
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    /**
     * Token only; data untyped, like logout.
     */
    @POST("api/cancellation")
    fun cancellation(@Header("token") token: String?): Observable<ResponseBean<Any>>

    /**
     * No token header; version is the only input.
     */
    @POST("api/getAppVersion")
    fun getAppVersion(@Query("version") version: String): Observable<ResponseBean<AppVersionBean>>
    // C: home and discovery
    @POST("api/getOnlineList")
    fun getOnlineList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<ClientBean>>>

    /**
     * Same paging and item type as getOnlineList.
     */
    @POST("api/getNearbyList")
    fun getNearbyList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<ClientBean>>>

    /**
     * type is a String sent ahead of paging.
     */
    @POST("api/getLikeList")
    fun getLikeList(@Header("token") token: String?, @Query("type") type: String, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<LikeBean>>>

    /**
     * pageSize only, no pageId; items are GiftRollResponse.
     */
    @POST("api/getGiftsPopup")
    fun getGiftsPopup(@Header("token") token: String?, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<GiftRollResponse>>>

    /**
     * greetingId in the query; data is an Int.
     */
    @POST("api/sendBatch")
    fun sendBatch(@Header("token") token: String?, @Query("greetingId") greetingId: String): Observable<ResponseBean<Int>>

    /**
     * Raw-body Call like getSeekingList; unread is an Int query parameter.
     */
    @POST("api/getSeekingNotices")
    fun getSeekingNotices(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int, @Query("unread") unread: Int): Call<ResponseBody>

    /**
     * Raw-body Call; decoding the envelope is up to the caller.
     */
    @POST("api/getStoryList")
    fun getStoryList(@Header("token") token: String?, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Call<ResponseBody>

    /**
     * targetId in the query; data untyped.
     */
    @POST("api/lookClient")
    fun lookClient(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Any>>

    @POST("api/getUserProfile")
    fun getUserProfile(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<ProfileBean>>

    /**
     * targetId plus paging; see getUserMomentList for the userId form.
     */
    @POST("api/getUserMoments")
    fun getUserMoments(@Header("token") token: String?, @Query("targetId") targetId: String, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<MomentBean>>>

    /**
     * targetId only, no paging.
     */
    @POST("api/getUserShortVideos")
    fun getUserShortVideos(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<List<CoverBean>>>

    @POST("api/setRemarksName")
    fun setRemarksName(@Header("token") token: String?, @Query("targetId") targetId: String, @Query("remarksName") remarksName: String?): Observable<ResponseBean<Boolean>>

    /**
     * Decodes a String; compare getRemarkName, which decodes Boolean.
     */
    @POST("api/getRemarksName")
    fun getRemarksName(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<String>>

    /**
     * targetId and pageSize, no pageId.
     */
    @POST("api/getGuardList")
    fun getGuardList(@Header("token") token: String?, @Query("targetId") targetId: String, @Query("pageSize") pageSize: Int): Observable<ResponseBean<List<GuardBean>>>

    @POST("api/getWechatStatus")
    fun getWechatStatus(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<WechatStatusBean>>

    /**
     * data is a String.
     */
    @POST("api/viewWechat")
    fun viewWechat(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<String>>

    /**
     * targetId in the query; data is a Boolean.
     */
    @POST("api/remindWechat")
    fun remindWechat(@Header("token") token: String?, @Query("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    /**
     * Body only, Boolean data, same shape as report.
     */
    @POST("api/reportUser")
    fun reportUser(@Header("token") token: String?, @Body body: RequestBody): Observable<ResponseBean<Boolean>>
}
