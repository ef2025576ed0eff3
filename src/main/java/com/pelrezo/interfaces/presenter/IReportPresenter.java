/*
 * Extends IBasePresenter with a report submit call and closeView, both void.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IReportPresenter extends IBasePresenter {
    /**
     * Both clientId and content are required to be non-null.
     */
    void submit(@NotNull String clientId, @NotNull String content);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
