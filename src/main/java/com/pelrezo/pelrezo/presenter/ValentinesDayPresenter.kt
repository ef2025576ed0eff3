/*
 * Loads the Valentine's Day screen's data from the web API: paged reward records, the activity
 * ranking and progress activities for a given target. Each request is made with the login token on
 * the IO scheduler and handled on the main thread. On a successful response, avatar URLs in the
 * returned list are replaced in place with signed URLs from the OSS service before the data
 * reaches the view. The view is read through view.get() with a safe call, so a missing view gets
 * no callback. curPage links requestRewardProgress, which resets it to 1, with
 * loadMoreRewardProgress, which asks for the next page.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ActivityProgressResponse
import com.pelrezo.interfaces.beans.pelrezo.ActivityRankingResponse
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressResponse
import com.pelrezo.interfaces.presenter.IValentinesDayPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IValentinesDayActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

class ValentinesDayPresenter : BasePresenter<IValentinesDayActivity>(), IValentinesDayPresenter {

    companion object {
        private val logger = Logger.getLogger(ValentinesDayPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }

    private fun initObservers() {
        // The view itself, not its context, must be a LifecycleOwner, or this cast throws during
        // onCreate.
        val lifecycleOwner = view.get() as LifecycleOwner
    }

    override fun requestRewardProgress() {
        // Asks for page 1, with the same third argument 20 that loadMoreRewardProgress passes.
        webApi.getRewardRecord(loginService.getToken(), 1, 20).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<RewardProgressResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                // Errors go only to BaseObserver's default handling, so the view gets no callback
                // on failure, and a response whose isSuccess is false is dropped in the same way.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<RewardProgressResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // Resetting here restarts paging, so the next loadMoreRewardProgress asks
                        // for page 2 even if earlier loads had reached a later page.
                        curPage = 1
                        // An empty first page reaches the view as null, not as an empty response,
                        // so the view must treat null as having no records.
                        if (response.data.list.isNotEmpty()) {
                            // An avatar that is null is passed to signImageUrl as an empty string
                            // instead of being skipped.
                            response.data.list.forEach { activityList ->
                                activityList.avatar =
                                    ossService.signImageUrl(activityList.avatar ?: "")
                            }
                            (view.get() as IValentinesDayActivity?)?.onResponseRewardProgress(
                                response.data
                            )
                        } else {
                            (view.get() as IValentinesDayActivity?)?.onResponseRewardProgress(
                                null
                            )
                        }
                    }
                }
            })
    }

    override fun requestActivityRankin() {
        webApi.getActivityRankin(loginService.getToken()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ActivityRankingResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<ActivityRankingResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {

                        // Unlike the reward request, an empty ranking list is still passed to the
                        // view.
                        response.data.list.forEach { activityList ->
                            activityList.avatar =
                                ossService.signImageUrl(activityList.avatar ?: "")
                        }
                        (view.get() as IValentinesDayActivity?)?.onResponseActivityRankin(response.data)
                    }
                }
            })
    }

    override fun requestProgressActivities(targetId: String) {
        webApi.getProgressActivities(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ActivityProgressResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<ActivityProgressResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // Null data, a null list or an empty list returns early, so the view gets
                        // no callback at all, unlike reward progress, which receives null.
                        if (response.data == null || response.data.list == null || response.data.list.isEmpty()) {
                            return
                        }

                        // Each entry has two avatars, and both are signed.
                        response.data.list.forEach { activityList ->
                            activityList.femaleAvatar =
                                ossService.signImageUrl(activityList.femaleAvatar ?: "")
                            activityList.maleAvatar =
                                ossService.signImageUrl(activityList.maleAvatar ?: "")
                        }
                        (view.get() as IValentinesDayActivity?)?.onResponseActivityProgress(response.data)
                    }
                }
            })
    }

    /**
     * Holds the last reward page loaded. For example, after the first request it is 1, load more
     * asks for page 2, and if the server reports page 2 the next load more asks for page 3.
     */
    private var curPage: Int = 1

    override fun loadMoreRewardProgress() {
        // A failed or unsuccessful load leaves curPage unchanged, so calling this again asks for
        // the same page.
        webApi.getRewardRecord(loginService.getToken(), curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<RewardProgressResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<RewardProgressResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val mList = response.data.list
                        // The page number comes from the server's response instead of being
                        // incremented here.
                        curPage = response.data.page

                        // Even an empty list is forwarded to onMoreResponseRewardProgress, so the
                        // view decides when paging has run out.
                        mList.forEach { activityList ->
                            activityList.avatar =
                                ossService.signImageUrl(activityList.avatar ?: "")
                        }
                        (view.get() as IValentinesDayActivity?)?.onMoreResponseRewardProgress(
                            response.data
                        )
                    }
                }
            })
    }

}
