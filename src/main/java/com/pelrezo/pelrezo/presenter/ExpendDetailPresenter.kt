/*
 * Submits an appeal for a frozen spending record. The chosen images are uploaded to object storage
 * first. Then the record id, the reason and the uploaded keys go to the server in one JSON body.
 * upload handles one image at a time and calls done only after every image has succeeded, so the
 * server call never runs with a partial key list. The result reaches the view through
 * onRedeemResponse, with a fixed text on success.
 */
package com.pelrezo.pelrezo.presenter

import com.luck.picture.lib.entity.LocalMedia
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IExpendDetailPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IExpendDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The appeal (redeem) of a frozen spend: the images are uploaded one after another to
 * "<userId>/redeem/<ms>_<n>.jpg", then the reason and their keys go to the server.
 */
class ExpendDetailPresenter : BasePresenter<IExpendDetailActivity>(), IExpendDetailPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /**
     * With an empty image list, upload calls done at once, so the appeal is sent with an empty
     * images array.
     */
    override fun submitRedeem(expendId: String, content: String, images: List<LocalMedia>) {
        upload(images, 0, mutableListOf()) { keys ->
            val body = JsonUtils.paramsMap2Json(mapOf("expendId" to expendId, "content" to content, "images" to keys))
            webApi.submitRedeem(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<Any>> {
                    override fun onNext(t: ResponseBean<Any>) {
                        view.get()?.onRedeemResponse(t.isSuccess, if (t.isSuccess) "已提交申诉" else t.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.onRedeemResponse(false, e.showCustomMsg)
                    }
                })
        }
    }

    private fun upload(images: List<LocalMedia>, index: Int, keys: MutableList<String>, done: (List<String>) -> Unit) {
        if (index == images.size) {
            done(keys)
            return
        }
        val image = images[index]
        // Prefers the compressed file, then the real path, then the media's own path.
        val path = image.compressPath ?: image.realPath ?: image.path
        // Example key: user u1, time 1000 and index 2 give u1/redeem/1000_2.jpg. The index keeps
        // keys apart even when two uploads fall in the same millisecond.
        val key = loginService.userId + "/redeem/" + System.currentTimeMillis() + "_" + index + ".jpg"
        ossService.asyncPutImage(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                keys.add(key)
                upload(images, index + 1, keys, done)
            }

            // The failure is posted to the main thread before the view is touched. The chain stops
            // here, so the remaining images are not uploaded and the server is never called.
            override fun onError(e: Exception) {
                AndroidSchedulers.mainThread().scheduleDirect { view.get()?.onRedeemResponse(false, "图片上传失败") }
            }
        })
    }
}
