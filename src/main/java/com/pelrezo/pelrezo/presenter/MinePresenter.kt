/*
 * Backs the mine page: it reads the signed-in user, wallet and avatar straight from the login
 * service, and fetches missions, invite totals, withdraw data, certification status, task state,
 * avatar frames and settings through WebApi, passing the login token on each call. Results go back
 * to the view through IMineFragment callbacks. Image URLs in mission and invite data are first run
 * through the OSS signing service. onCreate also ties the view to four LiveEventBus keys, so the
 * page reacts to events posted elsewhere. The injected services must be set before any method
 * runs, and onCreate must run while the view is attached.
 */
package com.pelrezo.pelrezo.presenter

import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.LifecycleOwner
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.InviteResponse
import com.pelrezo.interfaces.beans.pelrezo.MissionResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IMinePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IMineFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

/**
 * Presenter for the mine page. Every request subscribes on Schedulers.io() and delivers on
 * the main thread, and the view is looked up again in each callback, so a result that arrives after
 * the view is gone is dropped.
 */
class MinePresenter : BasePresenter<IMineFragment>(), IMinePresenter {
    companion object {
        private val logger = Logger.getLogger(MinePresenter::class.java)
    }

    /**
     * The injected fields are lateinit, so a method called before injection fails with
     * UninitializedPropertyAccessException. The token and userId for each request are read from
     * loginService at call time, not cached here.
     */
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    override fun wxRegister() {
        wxService.register()
    }

    /**
     * Throws NullPointerException when the login service holds no client, so callers should use it
     * only once a client exists.
     */
    override fun getClient(): User {
        return loginService.client!!
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    /**
     * Falls back to 0 when the wallet or its diamond count is null, so a client with no wallet
     * yields 0f rather than an error.
     */
    override fun loadWallet(): Float {
        val client = loginService.client
        return client.wallet?.diamondCount ?: 0f
    }

    override fun loadSignedAvatar(): String {
        return loginService.avatar
    }

    /**
     * super.onCreate runs first so the base presenter is set up before initObservers reads the
     * view.
     */
    override fun onCreate(params: Any?) {
        super.onCreate(params)
        initObservers()
    }

    /**
     * Casts the view to LifecycleOwner with no null check, so this throws if the view is not
     * attached or is not a lifecycle owner. Each observer is bound to that owner, so LiveEventBus
     * stops delivering once the view's lifecycle ends.
     */
    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
        // The payload is only logged; any post on this key makes the view reload its info.
        LiveEventBus.get("key_info_updated", Boolean::class.java).observe(owner) {
            logger.info(it)
            (view.get() as IMineFragment?)?.onInfoUpdated()
        }
        // The posted string is shown to the user as a toast.
        LiveEventBus.get("key_register_wx", String::class.java).observe(owner) {
            logger.info(it)
            (view.get() as IMineFragment?)?.toast(it)
        }
        // tab index 3 is this page
        LiveEventBus.get("key_switch_tab", Int::class.java).observe(owner) {
            // Posts for any other index are ignored, so switches to other tabs do not reach this
            // page.
            if (it == 3) {
                (view.get() as IMineFragment?)?.onSwitchTab()
            }
        }
        // The flag is inverted before it reaches the view: a post of true calls
        // onShowMsgNotifyPermission(false), and a post of false calls it with true.
        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java).observe(owner) {
            (view.get() as IMineFragment?)?.onShowMsgNotifyPermission(!it)
        }
    }

    /**
     * Uses the same endpoint as MissionPresenter and hands the view total, incompleted and the
     * task list. onError adds nothing to BaseObserver's own handling, so a failed request leaves
     * the view as it was.
     */
    override fun getMission() {
        webApi.requestMission(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<MissionResponse>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<MissionResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val list = response.data.tasks
                        for (mission in list) {
                            // Rewrites each logo URL in place before the list reaches the view; a
                            // null URL is signed as an empty string rather than skipped.
                            mission.logo_url = ossService.signImageUrl(mission.logo_url ?: "")
                        }
                        (view.get() as IMineFragment?)?.onMissionResponse(
                            response.data.total,
                            response.data.incompleted,
                            list
                        )
                    } else {
                        (view.get() as IMineFragment?)?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * The arguments 1 and 20 are fixed, so every call asks for the same slice of the invite list.
     */
    override fun requestInviteList() {
        webApi.requestInviteList(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<InviteResponse>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<InviteResponse>) {
                    super.onNext(response)
                    // On success only the total, the invitation rate and the two income figures
                    // reach the view; a failure code shows response.message as a toast.
                    if (response.isSuccess) {
                        val data = response.data
                        val list = data.list
                        for (bean in list) {
                            bean.avatar = ossService.signImageUrl(bean.avatar ?: "")
                        }
                        (view.get() as IMineFragment?)?.onDetailResponse(
                            data.total,
                            data.invitationRate,
                            data.totalInvitedIncome,
                            data.invitedIncomeToday
                        )
                    } else {
                        (view.get() as IMineFragment?)?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * Together with getSettings, this is the only request whose errors also reach the view.
     * Success passes true with the data, a server failure passes false with response.message, and
     * a transport error passes false with e.showCustomMsg.
     */
    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Withdraw>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<Withdraw>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        (view.get() as IMineFragment?)?.onResponseWithdraw(
                            true,
                            response.data,
                            response.message
                        )
                    } else {
                        (view.get() as IMineFragment?)?.onResponseWithdraw(false, null, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    (view.get() as IMineFragment?)?.onResponseWithdraw(
                        false,
                        null,
                        e.showCustomMsg
                    )
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * Passes the certification status bean straight to the view; a server failure becomes a toast,
     * and a transport error gives no view callback.
     */
    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CertifyStatusBean>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<CertifyStatusBean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        (view.get() as IMineFragment?)?.onStatusChanged(response.data)
                    } else {
                        (view.get() as IMineFragment?)?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * The 0 argument is fixed, and the whole TaskResponse goes to onTaskState unchanged.
     */
    override fun getTaskList() {
        webApi.taskList(loginService.token, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<TaskResponse>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<TaskResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        (view.get() as IMineFragment?)?.onTaskState(response.data)
                    } else {
                        (view.get() as IMineFragment?)?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }

            })
    }

    /**
     * Wraps the current userId in a one-element list under the key ids and serializes it with
     * JsonUtils as the request body, so only this user's frames are asked for. The response list
     * is passed to the view as is.
     */
    override fun getAvatarFrame() {
        val list = ArrayList<String>()
        list.add(loginService.userId)
        val map = mapOf("ids" to list)
        val body =
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(map))
        webApi.getActivityLabel(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<AvatarFrameBean>>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<List<AvatarFrameBean>>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        (view.get() as IMineFragment?)?.onAvatarFrameResponse(response.data)
                    } else {
                        (view.get() as IMineFragment?)?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }

            })
    }

    /**
     * Every outcome reaches onSettingsResponse except one: a success whose data is null returns
     * early with no callback at all.
     */
    override fun getSettings() {
        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // The success message is an empty string, since only failures carry text
                        // for the view.
                        val data = response.data ?: return
                        (view.get() as IMineFragment?)?.onSettingsResponse(true, data, "")
                    } else {
                        (view.get() as IMineFragment?)?.onSettingsResponse(false, null, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    (view.get() as IMineFragment?)?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onComplete() {
                    super.onComplete()
                }

            })
    }
}
