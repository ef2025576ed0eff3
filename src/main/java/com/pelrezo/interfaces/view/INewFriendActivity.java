package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse;

import java.util.List;

import config.BaseView;
import config.DialogCallback;

import org.jetbrains.annotations.NotNull;

/**
 * View contract for the new friend list.
 */
public interface INewFriendActivity extends BaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, DialogCallback okCallback, DialogCallback cancelCallback);

    void showMessage(String message, DialogCallback okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    /**
     * Annotated non-null, so an empty request list arrives as an empty list.
     */
    void onFriendChanged(@NotNull List<AddFriendResponse> bean);

    void onHandleFriendComplete(boolean result1);
}
