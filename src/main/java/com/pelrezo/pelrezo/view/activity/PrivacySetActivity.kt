/*
 * Shows a privacy settings screen with two switches. The first is kept only in local preferences;
 * the second is read from and sent to the server. On start, getPaymentDisplay fetches the server
 * value and sets both the second switch and the "privacy_service_is_city" preference from the
 * reply. A touch on that switch flips the stored flag at once and sends the new value through
 * getPaymentDisplay2, whose reply then decides the switch. Each subscription is collected in
 * disposables, which onDestroy disposes so that late replies do not touch views of a finished
 * screen.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.service.ILoginService
import com.suke.widget.SwitchButton
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@EActivity(resName = "activity_privacy_set")
class PrivacySetActivity : BaseAppCompactActivity() {

    @ViewById(resName = "sw_privacy_value")
    lateinit var sw_privacy_value: SwitchButton

    @ViewById(resName = "sw_privacy_notice")
    lateinit var sw_privacy_notice: SwitchButton

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    /**
     * Holds the subscriptions of both requests so that they can be cancelled together in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Runs once the switches are bound, so they can be read and written here but not earlier in
     * onCreate.
     */
    @AfterViews
    fun initView(){
        createCenterTitle("隐私设置")

        // With no saved value the switch starts on, and each change is stored at once with no
        // server call.
        sw_privacy_value.isChecked = SPStaticUtils.getBoolean("privacy_service_is_on", true)
        sw_privacy_value.setOnCheckedChangeListener { _, isChecked ->
            SPStaticUtils.put("privacy_service_is_on", isChecked)
        }

        getPaymentDisplay()

        // Toggle the stored city-service flag on touch and send the new state to the server
        sw_privacy_notice.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // If the stored flag is true, false is stored and type 0 is sent; if it is false,
                // true is stored and type 1 is sent. The switch itself waits for the reply.
                val cityService = SPStaticUtils.getBoolean("privacy_service_is_city", true)
                if (cityService){
                    SPStaticUtils.put("privacy_service_is_city", false)
                    getPaymentDisplay2(0)
                }else{
                    SPStaticUtils.put("privacy_service_is_city", true)
                    getPaymentDisplay2(1)
                }
            }
            // Returning true consumes every touch, so the switch never toggles itself. It changes
            // only when a successful response arrives, and only ACTION_DOWN sends a request. If
            // the request fails, the flag is set back and the switch keeps its old one.
            true
        }

    }

    /**
     * Reads the current server value with the token alone; a failed call is only logged and leaves
     * the switch and the flag unchanged.
     */
    private fun getPaymentDisplay() {
        webApi.getCitySwitch(loginService.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<Int>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.d("", e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onNext(t: ResponseBean<Int>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            val `is` = t.data
                            // Only a data value of exactly 0 turns the switch off; 1, any other
                            // number or null turns it on and stores true.
                            if (`is` != null && `is` == 0) {
                                sw_privacy_notice.isChecked = false
                                SPStaticUtils.put("privacy_service_is_city", false)
                            } else {
                                sw_privacy_notice.isChecked = true
                                SPStaticUtils.put("privacy_service_is_city", true)
                            }
                        }
                    }
                })
    }

    /**
     * Sends {"type": city} as JSON, where 0 asks for the service off and 1 for on. It uses the
     * same getCitySwitch name as the read, with a body added.
     */
    private fun getPaymentDisplay2(city:Int) {
        val map: Map<String, Any> = mapOf("type" to city)
        webApi.getCitySwitch(loginService.token,
                RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                        JsonUtils.paramsMap2Json(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<Int>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.d("", e.showCustomMsg)
                        // city == 0 means the touch had stored false, so true is written back.
                        // City 1 writes false, which undoes that touch's write in the same way.
                        SPStaticUtils.put("privacy_service_is_city", city == 0)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onNext(t: ResponseBean<Int>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            val `is` = t.data
                            // The reply, not the value that was sent, sets the switch. If the
                            // server answers 1 to a request for 0, the switch shows on.
                            if (`is` != null && `is` == 0) {
                                sw_privacy_notice.isChecked = false
                                SPStaticUtils.put("privacy_service_is_city", false)
                            } else {
                                sw_privacy_notice.isChecked = true
                                SPStaticUtils.put("privacy_service_is_city", true)
                            }
                        } else {
                            // A reply that is not a success restores the flag in the same way as
                            // onError, and the switch is left as it was.
                            SPStaticUtils.put("privacy_service_is_city", city == 0)
                        }
                    }
                })
    }

    override fun onDestroy() {
        // Disposing before super stops pending replies from reaching the switches after the screen
        // is torn down.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private val logger = Logger.getLogger(PrivacySetActivity::class.java)
    }
}
