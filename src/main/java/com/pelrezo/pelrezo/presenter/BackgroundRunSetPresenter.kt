/*
 * Backs the background-run settings screen. On create, it watches a sticky event-bus flag for
 * notification permission and tells the view whether to show a permission prompt. getPhotoList
 * loads a target's album and pairs each photo's stored url with a signed one before passing the
 * list to the view. The album request is subscribed on io and its result is handled on the main
 * thread.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AlbumBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.presenter.IBackgroundRunSetPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IBackgroundRunSetActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

class BackgroundRunSetPresenter : BasePresenter<IBackgroundRunSetActivity>(), IBackgroundRunSetPresenter {
    companion object {
        private val logger = Logger.getLogger(BackgroundRunSetPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    private fun initObservers() {
        // The observer is bound to the view's lifecycle, so the view must be attached and be a
        // LifecycleOwner when onCreate runs.
        val owner = view?.get() as LifecycleOwner
        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java)
                .observeSticky(owner) { enabled -> view?.get()?.onShowMsgNotifyPermission(!enabled) }
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the view reference is available for the observer.
        initObservers()
    }


    override fun getPhotoList(targetId: String) {
        webApi.getAlbum(this.loginService.getToken(), targetId, 10, 2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<AlbumBean?>> {
                    public override fun onNext(t: ResponseBean<AlbumBean?>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            // A missing data object or list returns without calling the view.
                            if (t.data?.list == null) return
                            val list = ArrayList<CoverBean>()
                            for (photo in t.data!!.list!!) {
                                // Null entries are skipped, so three photos with one null give a
                                // list of two covers.
                                if (photo != null) {
                                    val url:String = ossService.signImageUrl(photo?.url?:"")
                                    // Each cover keeps both the raw stored url and the signed url
                                    // returned by ossService.
                                    val cover = CoverBean(photo.id, photo.url, url, null, photo.status, false, false)
                                    list.add(cover)
                                }
                            }
                            view?.get()?.onPhotoResponse(list)
                        } else {
                            // On failure, only the server message is shown and no list is sent.
                            view?.get()?.toast(t.message)
                        }
                    }
                })
    }

}
