/*
 * View contract for a friend-request screen: it receives the shared feedback callbacks, a non-null
 * AddFriendResponse list and a single boolean result after a request is handled.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface INewFriendActivity extends IBaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    void onFriendChanged(@NotNull List<AddFriendResponse> bean);

    /**
     * Only a boolean comes back. Which entry was handled must be tracked by the caller.
     */
    void onHandleFriendComplete(boolean result1);
}
