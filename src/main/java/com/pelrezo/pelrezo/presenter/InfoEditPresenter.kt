/*
 * Backs the own-profile editing screen with two pairs of load and save calls, one for the profile
 * card and one for the details. It also has read-only loads of albums, short videos, voice
 * signature status and novice tasks. Each call runs on the io scheduler and reports on the main
 * thread to the weakly held view. A successful save reloads what it touched and asks the login
 * service to refresh the session's user. The avatar goes to object storage first, and only its key
 * is written to the card.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AlbumBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.beans.pelrezo.ProfileBean
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse
import com.pelrezo.interfaces.beans.pelrezo.VoiceAuditBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IInfoEditPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IInfoEditActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 * The own profile page: the card (requestClient, updateClient: nickname, avatar, birthday, sex)
 * and the details (requestProfile, updateProfile: height, weight, income, ...). A saved change
 * reloads what it changed and the session's user ("key_info_updated").
 */
class InfoEditPresenter : BasePresenter<IInfoEditActivity>(), IInfoEditPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    /**
     * Serialises the map into a JSON request body; both update calls and the avatar save use it.
     */
    private fun body(map: Map<String, *>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
    }

    override fun requestProfile() {
        webApi.requestProfile(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ProfileBean>> {
                override fun onNext(response: ResponseBean<ProfileBean>) {
                    // The data is passed as received even when isSuccess is false, so the view
                    // must check the flag before using it.
                    view.get()?.onProfileResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onProfileResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun updateProfile(map: Map<String, *>) {
        webApi.updateProfile(loginService.token, body(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        view.get()?.toast("保存成功")
                        // A details save reloads only the details; the card is not fetched again
                        // here, though the session user is refreshed.
                        requestProfile()
                        loginService.refreshClient()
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
     * The novice tasks (taskList type 1).
     */
    override fun getTaskNovice() {
        requestNoviceTasks { view.get()?.onNoviceTask(it) }
    }

    /**
     * Whether a novice task (is_new_user 1) is still open.
     */
    override fun isTaskNovice() {
        // True only when the task list exists and holds a task with is_new_user 1 that is not
        // completed. A null list gives false.
        requestNoviceTasks { task ->
            view.get()?.onIsTaskNovice(task.tasks?.any { it.is_new_user == 1 && !it.isCompleted } == true)
        }
    }

    /**
     * Shared by both novice-task methods. A failed response or null data is dropped silently, and
     * errors get only BaseObserver's default handling, so the view may never hear back.
     */
    private fun requestNoviceTasks(onLoaded: (TaskResponse) -> Unit) {
        webApi.taskList(loginService.token, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<TaskResponse>> {
                override fun onNext(response: ResponseBean<TaskResponse>) {
                    val data = response.data
                    if (response.isSuccess && data != null) onLoaded(data)
                }
            })
    }

    override fun requestClient() {
        webApi.requestClientInfo(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {
                override fun onNext(response: ResponseBean<ClientBean>) {
                    // The avatar is replaced in place by a signed URL before the bean reaches the
                    // view. A null avatar is signed from an empty string.
                    response.data?.let { it.avatar = ossService.signImageUrl(it.avatar ?: "") }
                    view.get()?.onClientResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onClientResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun updateClient(map: Map<String, *>) {
        webApi.updateClient(loginService.token, loginService.userId, body(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        view.get()?.toast("保存成功")
                        // A card save reloads both the card and the details, then refreshes the
                        // session user. The three run independently and can finish in any order.
                        requestClient()
                        requestProfile()
                        loginService.refreshClient()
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

    override fun getAlbum(id: String) {
        webApi.getAlbum(loginService.token, id, 10, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<AlbumBean>> {
                override fun onNext(response: ResponseBean<AlbumBean>) {
                    // A null album or list ends the call without telling the view.
                    val list = response.data?.list ?: return
                    view.get()?.onCoverUpdate(list.map {
                        // Each album item keeps its stored url and also gets a signed copy. The
                        // fourth argument is null and the last two are false, whereas short videos
                        // below pass a signed video URL and true.
                        CoverBean(it.id, it.url, ossService.signImageUrl(it.url ?: ""), null, it.status, false, false)
                    })
                }
            })
    }

    override fun getShortVideo(id: String) {
        webApi.getShortVideo(loginService.token, id, 1, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<ShortVideoBean.ShortVideo>>> {
                override fun onNext(response: ResponseBean<List<ShortVideoBean.ShortVideo>>) {
                    // Here the response data is the list itself, so a null body ends the call
                    // silently.
                    val list = response.data ?: return
                    view.get()?.onShortVideoResponse(list.map {
                        CoverBean(it.id, it.cover, ossService.signImageUrl(it.cover ?: ""),
                            ossService.signImageUrl(it.url ?: ""), it.status, false, true)
                    })
                }
            })
    }

    override fun getVoiceAutographStatus(id: String) {
        webApi.getVoiceAutographStatus(loginService.token, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<VoiceAuditBean>> {
                override fun onNext(response: ResponseBean<VoiceAuditBean>) {
                    val data = response.data
                    // Nothing is reported when the status request fails or returns no data.
                    if (response.isSuccess && data != null) view.get()?.onVoiceAutographStatus(data)
                }
            })
    }

    override fun uploadAvatar(file: File) {
        // The key joins the user id, the avatar folder, the current time in milliseconds and the
        // file extension. Each upload therefore gets a new key unless two land in the same
        // millisecond.
        val key = loginService.userId + "/avatar/" + System.currentTimeMillis() + FileUtils.getExtension(file.path)
        // Works in two stages: the file goes into object storage first, and the card is updated
        // with the key only on success. A false result or a storage error stops before any change
        // to the card.
        ossService.asyncPutImage(loginService.userId, loginService.token, key, file.path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                if (!t) {
                    view.get()?.onUploadAvatar(false, "头像上传失败")
                    return
                }
                // The card stores the object key itself, not a signed URL.
                webApi.updateClient(loginService.token, loginService.userId, body(mapOf("avatar" to key)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ResponseBean<Any>> {
                        override fun onNext(response: ResponseBean<Any>) {
                            if (response.isSuccess) {
                                // The view gets a signed URL of the new key for display, while the
                                // server keeps the raw key.
                                view.get()?.onUploadAvatar(true, ossService.signImageUrl(key))
                                loginService.refreshClient()
                            } else {
                                view.get()?.onUploadAvatar(false, response.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            view.get()?.onUploadAvatar(false, e.showCustomMsg)
                        }
                    })
            }

            override fun onError(e: Exception) {
                view.get()?.onUploadAvatar(false, "头像上传失败：" + e.showCustomMsg)
            }
        })
    }
}
