/*
 * Fetches facts about a chat partner from the server and sends each answer to where it is used.
 * The remark name and the relation go to whichever activity is on top, but only if it is a
 * conversation screen. The online-reminder status goes out on the event bus. Each call runs its
 * request on the io scheduler and handles the answer on the main thread, so screen methods are
 * always called on the UI thread. Nothing is cached, and every call sends the current login token.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.OnlineRemindBean
import com.pelrezo.interfaces.beans.pelrezo.RelationBean
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IMessageService
import com.pelrezo.interfaces.view.IConversationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * What the chat screen asks about the other user: the remark name and the relation go to the
 * conversation screen on top, the online-reminder status is posted on
 * "key_find_online_remind_status".
 */
@EBean(scope = EBean.Scope.Singleton)
open class MessageServiceImpl(val context: Context) : IMessageService {

    companion object {
        private val logger = Logger.getLogger(MessageServiceImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService

    init {
        // Fills webApi and loginService. These lateinit fields would throw if a request method ran
        // before this.
        ComponentUtils.inject(this, context)
    }

    private fun conversationScreen(): IConversationActivity? {
        // The as? cast gives null when no activity is recorded or the top one is not a
        // conversation screen. In that case the answer is dropped without notice.
        return ActivityCollector.getLastActivity() as? IConversationActivity
    }

    override fun getRemarkName(userId: String) {
        webApi.getRemarkName(loginService.getToken(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    if (response.isSuccess) {
                        // response.data is passed on as it is, even when it is null.
                        conversationScreen()?.onRemarksName(response.data)
                    } else {
                        // On a failed answer the screen is not told anything; the message is only
                        // logged.
                        logger.warn("getRemarkName: " + response.message)
                    }
                }
            })
    }

    override fun getRelation(userId: String) {
        webApi.getRelation(loginService.getToken(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<RelationBean>> {
                override fun onNext(response: ResponseBean<RelationBean>) {
                    val relation = response.data
                    // A relation that is present is passed on together with the success flag, even
                    // when that flag is false. A toast appears only when there is no data and the
                    // call failed. A successful answer without data does nothing.
                    if (relation != null) {
                        conversationScreen()?.onRelationResponse(response.isSuccess, relation)
                    } else if (!response.isSuccess) {
                        conversationScreen()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // Transport or parse errors are shown to the user here. The other two calls
                    // leave errors to BaseObserver's own handling.
                    conversationScreen()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun getOnlineStatus(userId: String) {
        webApi.getOnlineRemindStatus(loginService.getToken(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<OnlineRemindBean>> {
                override fun onNext(response: ResponseBean<OnlineRemindBean>) {
                    val status = response.data
                    // Subscribers to this key get the bean itself, and only when it is both
                    // successful and non-null.
                    if (response.isSuccess && status != null) {
                        LiveEventBus.get("key_find_online_remind_status", OnlineRemindBean::class.java).post(status)
                    }
                }
            })
    }
}
