/*
 * Loads the task centre from the server. tasks builds the task-list request with the token, on the
 * io scheduler with answers on the main thread, and both getCountDown and getTaskList subscribe to
 * it. getCountDown passes on the time left for novice tasks. getTaskList splits the tasks into
 * novice and daily lists. getSettings reads the server settings for the same screen.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse
import com.pelrezo.interfaces.presenter.ITaskCenterPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ITaskCenterActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter for the task centre: the server's task list split into novice tasks (is_new_user 1)
 * and daily tasks, and the time left for the novice tasks.
 */
class TaskCenterPresenter : BasePresenter<ITaskCenterActivity>(), ITaskCenterPresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    /**
     * The schedulers are applied once here, so both subscribers get their answer on the main
     * thread.
     */
    private fun tasks(): Observable<ResponseBean<TaskResponse>> =
        webApi.taskList(loginService.token, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCountDown() {
        tasks().subscribe(object : BaseObserver<ResponseBean<TaskResponse>> {
            override fun onNext(response: ResponseBean<TaskResponse>) {
                // A refusal shows the server's message. An error gets only BaseObserver's default
                // handling here.
                if (response.isSuccess) view.get()?.onNoviceTaskTime(response.data.remainTimeStamp) else view.get()?.toast(response.message)
            }
        })
    }

    override fun getTaskList() {
        tasks().subscribe(object : BaseObserver<ResponseBean<TaskResponse>> {
            override fun onNext(response: ResponseBean<TaskResponse>) {
                if (!response.isSuccess) {
                    view.get()?.toast(response.message)
                    return
                }
                // partition keeps server order within each list. Tasks with is_new_user equal to 1
                // go to novice, and every other value goes to daily. For example, flags [1, 0, 1,
                // 2] give two novice tasks and two daily tasks.
                val (novice, daily) = response.data.tasks.partition { it.is_new_user == 1 }
                // Both lists are handed over as mutable copies, novice first, and an empty list is
                // still delivered.
                view.get()?.onNoviceTask(novice.toMutableList())
                view.get()?.onDailyTask(daily.toMutableList())
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    override fun getSettings() {
        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    // The screen gets success, data and message as received. On error it gets
                    // false, null and the exception's text.
                    view.get()?.onSettingsResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })
    }
}
