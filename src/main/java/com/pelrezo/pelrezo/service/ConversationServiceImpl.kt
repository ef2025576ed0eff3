package com.pelrezo.pelrezo.service

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationService
import com.pelrezo.interfaces.service.ILoginService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.calllib.RongCallClient
import javax.inject.Inject

/**
 * Tells the server about the user's calls: the room when a call is placed, the start when it is
 * connected (the server bills its first minute) and the end. When the server refuses a call (coins
 * too low, blacklisted, the callee busy) the reason is shown and the call screen hangs up
 * ("hang_up_phone_notify"); a refusal for coins also offers the pay popup.
 */
class ConversationServiceImpl(val context: Context) : IConversationService {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var checkService: ICheckService

    /** The room of the call going on. */
    private var roomId: String? = null

    init {
        ComponentUtils.inject(this, context)
    }

    override fun createRoom(userId: String, toUserId: String, roomId: String, freeCall: Boolean) {
        this.roomId = roomId
        val media = RongCallClient.getInstance().callSession?.mediaType?.value ?: 1
        report(webApi.createRoom(loginService.token, toUserId, roomId, freeCall, media), true)
    }

    override fun startAudio(userId1: String, userId2: String, roomId: String) {
        this.roomId = roomId
        report(webApi.startAudio(loginService.token, userId2, roomId), true)
    }

    override fun startVideo(userId1: String, userId2: String, roomId: String) {
        this.roomId = roomId
        report(webApi.startVideo(loginService.token, userId2, roomId), true)
    }

    override fun disconnectAudio(userId1: String, roomId: String) {
        disconnect(roomId)
    }

    override fun disconnectVideo(userId1: String, roomId: String) {
        disconnect(roomId)
    }

    override fun activeDisconnectAudio(userId1: String, action: Boolean) {
        if (action) roomId?.let { disconnect(it) }
    }

    override fun activeDisconnectVideo(userId1: String, action: Boolean) {
        if (action) roomId?.let { disconnect(it) }
    }

    private fun disconnect(roomId: String) {
        if (this.roomId == roomId) this.roomId = null
        report(webApi.disconnectCall(loginService.token, roomId), false)
    }

    private fun <T> report(request: Observable<ResponseBean<T>>, hangUpOnRefusal: Boolean) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<T>> {
                override fun onNext(response: ResponseBean<T>) {
                    if (response.isSuccess || !hangUpOnRefusal) return
                    ToastUtils.make().show(response.message)
                    LiveEventBus.get<Boolean>("hang_up_phone_notify").post(true)
                    if (response.code == 402) LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
                }
            })
    }
}
