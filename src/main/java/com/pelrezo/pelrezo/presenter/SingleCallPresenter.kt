/*
 * Drives the per-minute check of a one-to-one call. startAudio or startVideo stores roomId and
 * schedules tick one MINUTE later on the main looper. tick calls getCallDuration for the stored
 * room; each successful answer schedules the next tick, and a network error retries a minute
 * later. Disconnecting, or destroying the screen, removes any pending tick and clears roomId.
 * Answers that arrive for a room that is no longer current are dropped. The other calls check the
 * cost, fetch the peer's short video and the free-video-card flag, and report hidden video time.
 */
package com.pelrezo.pelrezo.presenter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.HangoutCountDownBean
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.presenter.ISingleCallPresenter
import com.pelrezo.interfaces.service.IConversationService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ISingleCallActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The call screen's presenter. Once the call is connected the room is reported through
 * conversationService, and every minute the talk is checked with the server, which bills the
 * minute that starts; a minute the caller cannot pay ends the call (the server's message is shown
 * and the pay popup offered).
 */
class SingleCallPresenter : BasePresenter<ISingleCallActivity>(), ISingleCallPresenter {
    companion object {
        /**
         * One minute in milliseconds, the gap between duration checks.
         */
        const val MINUTE = 60_000L
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var conversationService: IConversationService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    /**
     * Posts tick on the main thread. The same handler removes it, so only this presenter's pending
     * tick is cancelled.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The room of the call in progress, or null when no call runs. Both tick and getCallDuration's
     * answer check it before acting.
     */
    private var roomId: String? = null

    /**
     * Reads roomId when it runs, not when it is posted, so a tick that fires after roomId was
     * cleared does nothing.
     */
    private val tick = Runnable { roomId?.let { getCallDuration(it) } }

    override fun checkConsumption(userId1: String, userId2: String) {
        webApi.checkConsumption(loginService.token, userId1, userId2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<FemaleCostBean>> {
                override fun onNext(response: ResponseBean<FemaleCostBean>) {
                    if (response.isSuccess) view.get()?.onFemaleCost(response.data)
                    else view.get()?.toast(response.message)
                }
            })
    }

    override fun startAudio(userId1: String, userId2: String, roomId: String) {
        this.roomId = roomId
        conversationService.startAudio(userId1, userId2, roomId)
        // Only the first check is scheduled here; later ones are chained from getCallDuration's
        // successful answers.
        handler.postDelayed(tick, MINUTE)
    }

    override fun startVideo(userId1: String, userId2: String, roomId: String) {
        this.roomId = roomId
        conversationService.startVideo(userId1, userId2, roomId)
        handler.postDelayed(tick, MINUTE)
    }

    override fun activeDisconnectAudio(userId1: String, action: Boolean) {
        // The tick is removed and roomId cleared before the service is told. A check already in
        // flight then finds the room changed, and neither reschedules nor hangs up.
        handler.removeCallbacks(tick)
        roomId = null
        conversationService.activeDisconnectAudio(userId1, action)
    }

    override fun activeDisconnectVideo(userId1: String, action: Boolean) {
        handler.removeCallbacks(tick)
        roomId = null
        conversationService.activeDisconnectVideo(userId1, action)
    }

    override fun getCallDuration(roomId: String) {
        webApi.getCallDuration(loginService.token, roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Long>> {
                override fun onNext(response: ResponseBean<Long>) {
                    // An answer for a room that has since ended or been replaced is ignored, so it
                    // cannot restart the loop or end a newer call.
                    if (this@SingleCallPresenter.roomId != roomId) return
                    if (response.isSuccess) {
                        // A missing duration is shown as 0.
                        view.get()?.onCallDurationResponse(true, (response.data as Long?) ?: 0L)
                        handler.postDelayed(tick, MINUTE)
                    } else {
                        // A refusal ends the call: the server's message is toasted, the screen
                        // hangs up, and true is posted on key_show_pay_popup. No further tick is
                        // scheduled.
                        view.get()?.toast(response.message)
                        view.get()?.onHangUp()
                        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed check is retried a minute later, but only while the same room is
                    // still current.
                    if (this@SingleCallPresenter.roomId == roomId) handler.postDelayed(tick, MINUTE)
                }
            })
    }

    /**
     * The user's short video, from their card.
     */
    override fun getShortVideo(userId: String?) {
        if (userId.isNullOrEmpty()) return
        webApi.requestClientInfo(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {
                override fun onNext(response: ResponseBean<ClientBean>) {
                    val key = response.data?.shortVideo
                    if (response.isSuccess && !key.isNullOrEmpty()) {
                        view.get()?.onShortVideoResponse(ShortVideoBean.ShortVideo().apply {
                            url = ossService.signImageUrl(key)
                            status = 1
                        })
                    }
                }
            })
    }

    /**
     * Whether the room's first minute was paid with a free video card.
     */
    override fun freeVideo(roomId: String) {
        webApi.freeVideo(loginService.token, roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // Anything other than a successful answer with data true counts as no free
                    // card, including null data.
                    view.get()?.onFreeVideoTips(response.isSuccess && response.data == true)
                }
            })
    }

    /**
     * Reports the seconds the user's video was hidden in the room.
     */
    override fun videoPrivacy(roomId: String, toUserId: String, duration: Int) {
        webApi.videoPrivacy(loginService.token, roomId, toUserId, duration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {})
    }

    /**
     * The server's notice that the coins end with the paid minutes ("hangout_count_down_notify")
     * reaches the screen while it is shown.
     */
    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        LiveEventBus.get("hangout_count_down_notify", HangoutCountDownBean::class.java)
            .observe(owner as LifecycleOwner) { view.get()?.onCountDown(it) }
    }

    override fun onDestroy(owner: Any?) {
        // Clearing here stops the loop if the screen closes without a disconnect call.
        handler.removeCallbacks(tick)
        roomId = null
        super.onDestroy(owner)
    }
}
