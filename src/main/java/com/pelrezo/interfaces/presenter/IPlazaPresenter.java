/*
 * Extends IBasePresenter with void feed paging, like, comment and contact calls, all keyed by
 * String ids.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPlazaPresenter extends IBasePresenter {
    void refreshMoment();

    void loadMoreMoment(int page);

    void closeView();

    void dynamicLike(@NotNull String id);

    /**
     * Matches IPhotoPreviewPresenter.dynamicComment plus a publish flag; userId is the only
     * argument that may be null.
     */
    void dynamicComment(@NotNull String momentId, @Nullable String userId, @NotNull String content, boolean publish);

    void strangerHi(@NotNull String id);

    /**
     * Here smsContact takes a String id rather than a ClientBean.
     */
    void smsContact(@NotNull Context mContext, @NotNull String id);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
