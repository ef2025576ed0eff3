/*
 * Extends IBasePresenter with void refresh, paging and delete calls.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMomentPresenter extends IBasePresenter {

    void refreshMoment(@NotNull String id);

    /**
     * Only the load-more call takes a page number; refreshMoment takes just the id.
     */
    void loadMoreMoment(int page, @NotNull String id);

    void closeView();
    void deleteMoment(@NotNull String momentId);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
