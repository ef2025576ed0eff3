/*
 * Wires the main screen to app-wide events and services. onCreate, given a LifecycleOwner,
 * subscribes to LiveEventBus keys for the IM connection, the unread count, profile updates and tab
 * switches. Each handler forwards to the view or to rongyunConnect. requestSetting stores the
 * server's system user in SharedPreferences and passes its id to the IM service. The remaining
 * calls hand work to the login, IM and data report services.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IMainPresenter
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.IDataReportService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IMainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import java.io.File
import javax.inject.Inject

/**
 * The main screen: connects IM with the session's token ("key_rongyun_init"), keeps the message
 * tab's unread count ("key_private_unread"), switches tabs on request ("key_switch_bottom_tab",
 * "key_start_mission", "page_three"), reads the server's settings and uploads the last run's log.
 */
class MainPresenter : BasePresenter<IMainActivity>(), IMainPresenter {
    companion object {
        private val logger = Logger.getLogger(MainPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var contactService: IContactService

    @Inject
    lateinit var dataReportService: IDataReportService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        val lifecycleOwner = owner as LifecycleOwner
        // A token arriving on this key starts the IM connection; rongyunConnect ignores a blank
        // one.
        LiveEventBus.get("key_rongyun_init", String::class.java).observe(lifecycleOwner) { rongyunConnect(it) }
        // The count goes to the view unchanged, for the message tab's badge.
        LiveEventBus.get("key_private_unread", Int::class.java).observe(lifecycleOwner) { view.get()?.updateMessageUnread(it) }
        LiveEventBus.get("key_info_updated", Boolean::class.java).observe(lifecycleOwner) { view.get()?.onUserInfoUpdate() }
        LiveEventBus.get("key_switch_bottom_tab", Int::class.java).observe(lifecycleOwner) { view.get()?.onSwitchBottomTab(it) }
        LiveEventBus.get("key_start_mission", Boolean::class.java).observe(lifecycleOwner) { view.get()?.onStartMission() }
        LiveEventBus.get("page_three", Boolean::class.java).observe(lifecycleOwner) { view.get()?.onStartThree() }
    }

    override fun updateUnRead() {
        // This returns nothing; the badge changes only when a "key_private_unread" event arrives.
        imService.updatePrivateUnRead()
    }

    override fun requestSetting() {
        webApi.requestSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    // Only a successful answer that has a system user is stored; otherwise the
                    // values stored before stay.
                    val systemUser = response.data?.systemUser
                    if (response.isSuccess && systemUser != null) {
                        // The id, name and avatar are saved under the "system_user_*" keys, and
                        // the id is also given to the IM service.
                        SPStaticUtils.put("system_user_id", systemUser.id)
                        SPStaticUtils.put("system_user_name", systemUser.name)
                        SPStaticUtils.put("system_user_avatar", systemUser.avatar)
                        imService.setSystemId(systemUser.id)
                    } else {
                        logger.warn("requestSetting: " + response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged; the view is never told.
                    logger.warn("requestSetting: " + e.showCustomMsg)
                }
            })
    }

    override fun logout() {
        loginService.logout()
    }

    /** The log of the previous run (AppContext keeps its path as "log_path_2"). */
    override fun uploadLog() {
        val path = SPStaticUtils.getString("log_path_2")
        // Uploads only when the stored path is non-empty, differs from the path stored as
        // "log_path_1", and names an existing file.
        if (!path.isNullOrEmpty() && path != SPStaticUtils.getString("log_path_1") && File(path).isFile) {
            dataReportService.uploadLog(path)
        }
    }

    override fun rongyunConnect(token: String) {
        // Blank tokens are dropped; otherwise IM starts with the token and the login service's
        // client.
        if (token.isNotBlank()) {
            imService.initIMService(token, loginService.getClient())
        }
    }
}
