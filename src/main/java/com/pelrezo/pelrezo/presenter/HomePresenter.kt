/*
 * Drives the home fragment: each method sends one web request with the session token and passes
 * the result to the weakly held view, skipping the call if the view is gone. onCreate ties a
 * banner observer to the fragment's lifecycle and then starts the banner and gift-marquee loads.
 * Banner images are signed through the storage service before they are shown. The other sections
 * load only when the fragment asks for them.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.presenter.IHomePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IPopupService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IHomeFragment
import javax.inject.Inject

/**
 * The home page: banners (from the suggest service's "key_banner"), the marquee of the day's
 * gifts, the task entry (open daily tasks), the Valentine's entry, free video cards and settings.
 */
class HomePresenter : BasePresenter<IHomeFragment>(), IHomePresenter {

    @Inject
    lateinit var suggestService: ISuggestService

    @Inject
    lateinit var popupService: IPopupService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        // The parameter named view shadows the presenter's field. The cast therefore uses the
        // lifecycle owner passed in, while the callback reaches the fragment through this.view.
        // The observer is attached before loadBanner is called, so it is already listening when
        // that load starts.
        LiveEventBus.get<List<AdvertisementBean>>("key_banner").observe(view as LifecycleOwner) { list ->
            list.forEach { it.image = ossService.sign(it.image) }
            this.view.get()?.onBannerChanged(list)
        }
        loadBanner()
        getGiftsPopup()
    }

    override fun loadBanner() {
        suggestService.getBanner(true)
    }

    override fun getTaskState() {
        // Failures are ignored. A null mission or a null incompleted count reports 0.
        webApi.requestMission(loginService.getToken()).fetch({}) { mission ->
            view.get()?.onTaskState((mission?.incompleted ?: 0).toLong())
        }
    }

    /**
     * The Valentine's entry shows while the event's ranking answers.
     */
    override fun valentineCheckEnable() {
        webApi.getActivityRankin(loginService.getToken()).fetch({
            view.get()?.onValentineEnableResponse(false)
        }) {
            view.get()?.onValentineEnableResponse(true)
        }
    }

    override fun freeVideo() {
        // Only an explicit true shows the tip; null and false both report false.
        webApi.freeVideo(loginService.getToken()).fetch({}) { has ->
            view.get()?.onFreeVideoTips(has == true)
        }
    }

    override fun getGiftsPopup() {
        // On failure the marquee gets false with a new empty list. A null success body still
        // reports true, with an empty list.
        webApi.getGiftsPopup(loginService.getToken(), 20).fetch({
            view.get()?.onGiftsPopupChanged(false, mutableListOf())
        }) { gifts ->
            view.get()?.onGiftsPopupChanged(true, gifts ?: mutableListOf())
        }
    }

    override fun getSettings() {
        webApi.getSettings(loginService.getToken()).fetch({ msg ->
            view.get()?.onSettingsResponse(false, null, msg)
        }) { settings ->
            view.get()?.onSettingsResponse(true, settings, "")
        }
    }

    override fun getAvatarUrl(filePath: String): String = ossService.signImageUrl(filePath)
}
