/*
 * Presenter contract for a task center that fetches a countdown, the task list and settings, and
 * closes its view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface ITaskCenterPresenter extends IBasePresenter {
    void getCountDown();

    void getTaskList();

    void getSettings();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
