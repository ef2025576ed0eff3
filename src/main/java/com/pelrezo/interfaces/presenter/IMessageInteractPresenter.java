/*
 * Extends IBasePresenter with void list-paging calls and an smsContact.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMessageInteractPresenter extends IBasePresenter {

    void getInteract(boolean isLoadMore);

    /**
     * Besides the load-more flag, this call needs an int position and an int messageType, whose
     * ranges the signature does not state.
     */
    void getMoreInteract(int position, int messageType, boolean isLoadMore);

    void smsContact(@NotNull Context mContext, @NotNull String userId);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
