/*
 * Manages the user's greeting list: fetching, adding, deleting and making one the default, each
 * through the web API. A greeting recorded elsewhere arrives as a key_greeting_update event.
 * addGreeting uploads its voice file to storage before asking the server to add it. All write
 * calls share change, which hides the loading indicator and toasts either a fixed success text or
 * the server's message. On success, change also tells the view to reload. onCreate must receive a
 * LifecycleOwner, because the event subscription is bound to that owner and ends with it.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IGreetingPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IGreetingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The user's greetings (a text and/or a voice clip). A greeting recorded in AudioPopup arrives on
 * "key_greeting_update"; its clip is uploaded under "<userId>/greeting/<millis><ext>" before the
 * greeting is added.
 */
class GreetingPresenter : BasePresenter<IGreetingActivity>(), IGreetingPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        // The cast throws for any owner that is not a LifecycleOwner. Because the subscription is
        // bound to the owner's lifecycle, no explicit removal is needed.
        LiveEventBus.get("key_greeting_update", GreetingBean::class.java).observe(owner as LifecycleOwner) {
            addGreeting(it)
        }
    }

    private fun body(map: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
    }

    override fun getGreetings() {
        webApi.getGreetings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<GreetingBean>>> {
                override fun onNext(response: ResponseBean<List<GreetingBean>>) {
                    if (response.isSuccess) {
                        val list = response.data ?: emptyList()
                        // Only non-empty voice keys are turned into signed addresses. Text-only
                        // greetings keep their empty or null voice.
                        list.forEach { if (!it.voice.isNullOrEmpty()) it.voice = ossService.signImageUrl(it.voice) }
                        view.get()?.onGreetingResponse(list)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    /**
     * Makes the greeting of this id the default one.
     */
    override fun setGreeting(id: String) {
        change(webApi.setGreeting(loginService.token, body(mapOf("id" to id))), "设置成功")
    }

    override fun addGreeting(greetingBean: GreetingBean) {
        val voice = greetingBean.voice
        // A text-only greeting skips storage and is added with no voice and a duration of 0.
        if (voice.isNullOrEmpty()) {
            add(greetingBean.txt, null, 0)
            return
        }
        // Whatever FileUtils.getExtension returns for the local path is appended right after the
        // millisecond time.
        val key = loginService.userId + "/greeting/" + System.currentTimeMillis() + FileUtils.getExtension(voice)
        view.get()?.showLoading("正在上传..")
        ossService.asyncPutImage(loginService.userId, loginService.token, key, voice, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                // A false result is routed into onError, so both failure paths hide the loading
                // indicator and show a toast.
                if (t) {
                    add(greetingBean.txt, key, greetingBean.duration)
                } else {
                    onError(Exception("语音上传失败"))
                }
            }

            override fun onError(e: Exception) {
                view.get()?.hideLoading()
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    private fun add(txt: String?, voice: String?, duration: Int) {
        // The voice sent here is the storage key from the upload, not the local file path.
        change(webApi.addGreeting(loginService.token, body(mapOf("txt" to txt, "voice" to voice, "duration" to duration))), "添加成功")
    }

    override fun deleteGreeting(id: String) {
        change(webApi.deleteGreeting(loginService.token, body(mapOf("id" to id))), "删除成功")
    }

    /**
     * done is the toast text for success. The loading indicator is hidden in every outcome,
     * including calls that never showed it.
     */
    private fun change(call: Observable<ResponseBean<Any>>, done: String) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    view.get()?.hideLoading()
                    if (response.isSuccess) {
                        view.get()?.toast(done)
                        view.get()?.onUpdateGreeting()
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.hideLoading()
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}
