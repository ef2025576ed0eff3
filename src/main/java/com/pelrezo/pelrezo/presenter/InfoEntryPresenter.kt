/*
 * Collects the first profile after sign-up and the real-person media, sending them through the
 * card update and photo/video endpoints with the session token. Files are put into object storage
 * first, and only their keys travel in later requests. A successful save sets the submitted flag
 * and refreshes the session user. The observer registered in onCreate then clears the flag and
 * reports code 0, so the success signal waits for that event rather than for the save response.
 * Failures report the server's code, or -1 for network errors.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IInfoEntryPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IInfoEntryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import java.io.File
import javax.inject.Inject

/**
 * The base profile after registration (sex, nickname, birthday, avatar, invitation code), then
 * the real-person photo and video. Files go to object storage under "<userId>/<kind>/<millis><ext>"
 * and the profile keeps the object keys. Once the profile is saved the session reloads the user
 * ("key_info_updated"), and only then is the screen told (updateInfo(0)), so that it reads the
 * new sex.
 */
class InfoEntryPresenter : BasePresenter<IInfoEntryActivity>(), IInfoEntryPresenter {
    companion object {
        private val logger = Logger.getLogger(InfoEntryPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var configService: IConfigService

    /**
     * Set only by a successful save and cleared by the first key_info_updated event after it, so
     * events from other causes are ignored.
     */
    private var submitted = false

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        // The cast needs the weakly held view to be present at this point and to be a
        // LifecycleOwner.
        LiveEventBus.get("key_info_updated", Boolean::class.java).observe(view.get() as LifecycleOwner) {
            if (submitted) {
                submitted = false
                view.get()?.updateInfo(0)
            }
        }
    }

    private fun body(map: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
    }

    /**
     * Builds the storage key shared by photo, video and avatar uploads. The millisecond stamp
     * keeps keys of the same kind distinct across calls.
     */
    private fun objectKey(kind: String, path: String): String {
        return loginService.userId + "/" + kind + "/" + System.currentTimeMillis() + FileUtils.getExtension(path)
    }

    override fun getNickname() {
        webApi.randomNickname()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<String>> {
                override fun onNext(response: ResponseBean<String>) {
                    if (response.isSuccess) {
                        // A failed nickname request is ignored, and null data becomes an empty
                        // string.
                        view.get()?.onRandomNickname(response.data ?: "")
                    }
                }
            })
    }

    override fun uploadPhoto(path: String) {
        val key = objectKey("photo", path)
        ossService.asyncPutImage(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                // The key is reported even when the put returns false, together with the failure
                // text. Only an exception reports an empty key.
                view.get()?.onImageRegistered(t, key, if (t) "" else "照片上传失败")
            }

            override fun onError(e: Exception) {
                view.get()?.onImageRegistered(false, "", "照片上传失败：" + e.showCustomMsg)
            }
        })
    }

    override fun uploadVideo(context: Context, media: LocalMedia) {
        // realPath serves both as the source of the key's extension and as the upload source.
        val path = media.realPath
        val key = objectKey("video", path)
        ossService.asyncPutVideo(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                view.get()?.onVideoRegistered(t, key, if (t) "" else "视频上传失败")
            }

            override fun onError(e: Exception) {
                view.get()?.onVideoRegistered(false, "", "视频上传失败：" + e.showCustomMsg)
            }
        })
    }

    /**
     * Without an avatar: the screen passes its emotional state as age and its invitation code
     * last.
     */
    override fun submitInfo(gender: Int, nickName: String, birthday: String, age: Int, inviteCode: String) {
        if (nickName.isBlank()) {
            view.get()?.noNickname()
            return
        }
        // No avatar is uploaded on this path, so the saved map carries no avatar key.
        saveInfo(gender, nickName, birthday, age, null, inviteCode)
    }

    override fun submitInfo(gender: Int, nickName: String, birthday: String, age: Int, avatar: File, inviteCode: String) {
        if (nickName.isBlank()) {
            view.get()?.noNickname()
            return
        }
        // A missing file stops here with noAvatar before any upload; the blank nickname check
        // comes first.
        if (!avatar.exists()) {
            view.get()?.noAvatar()
            return
        }
        val key = objectKey("avatar", avatar.path)
        ossService.asyncPutImage(loginService.userId, loginService.token, key, avatar.path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                if (t) {
                    // The profile is saved only after the avatar is stored, with the storage key
                    // as the avatar value. A failed upload saves nothing.
                    saveInfo(gender, nickName, birthday, age, key, inviteCode)
                } else {
                    view.get()?.onUploadAvatar(false, "头像上传失败")
                }
            }

            override fun onError(e: Exception) {
                view.get()?.onUploadAvatar(false, "头像上传失败：" + e.showCustomMsg)
            }
        })
    }

    private fun saveInfo(gender: Int, nickName: String, birthday: String, maritalStatus: Int, avatarKey: String?, inviteCode: String) {
        val map = mutableMapOf<String, Any?>("sex" to gender, "nickname" to nickName, "birthday" to birthday)
        // Optional fields are left out rather than sent empty: a negative status omits
        // marital_status, a null key omits avatar and a blank code omits inviter_code. For
        // example, status -1, no avatar and code " AB12 " send only sex, nickname, birthday and
        // inviter_code "AB12".
        if (maritalStatus >= 0) map["marital_status"] = maritalStatus
        if (avatarKey != null) map["avatar"] = avatarKey
        if (inviteCode.isNotBlank()) map["inviter_code"] = inviteCode.trim()
        webApi.updateClient(loginService.token, loginService.userId, body(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        // The view is not told yet; the flag makes the key_info_updated observer
                        // report 0 when that event arrives.
                        submitted = true
                        loginService.refreshClient()
                    } else {
                        view.get()?.toast(response.message)
                        // A server refusal passes its code to updateInfo, while a network error
                        // below passes -1, so the view can tell the two apart.
                        view.get()?.updateInfo(response.code)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                    view.get()?.updateInfo(-1)
                }
            })
    }

    override fun uploadPhotoAndVideo(photoPath: String, videoPath: String) {
        webApi.uploadPhotoAndVideo(loginService.token, body(mapOf("photo" to photoPath, "video" to videoPath)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // On success, the fixed pending-review text replaces the server message.
                    view.get()?.onPhotoVideoComplete(response.isSuccess, if (response.isSuccess) "提交成功，请等待审核" else response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onPhotoVideoComplete(false, e.showCustomMsg)
                }
            })
    }

    override fun checkInvitationCode(invitationCode: String) {
        webApi.checkInvitationCode(loginService.token, invitationCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    if (response.isSuccess) {
                        // Only an explicit true counts as a valid code. A refused request shows a
                        // toast instead of reporting false.
                        view.get()?.onInvitationCode(response.data == true)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }
            })
    }

    /**
     * The invitation code the install link carried (kept by the sign-in screen).
     */
    override fun getInvitationCode() {
        view.get()?.onInvitationCodeResponse(SPStaticUtils.getString("sharetrace_invite_code") ?: "")
    }

    override fun customerService(context: Context) {
        // With no stored system user id, nothing happens. Otherwise the IM service updates its
        // system user before the conversation with that id opens.
        if (Utils.getSystemUserId().isNullOrBlank()) {
            return
        }
        imService.updateSystemUser()
        imService.startConversation(context, Utils.getSystemUserId())
    }
}
